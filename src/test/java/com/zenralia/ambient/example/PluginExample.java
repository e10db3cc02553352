/*
 * Binds both example plug-ins through PluginHost and prints each binder reply in call order,
 * addressing methods by transaction code under each interface descriptor. The caller-info run
 * enables, looks up a known number and a malformed one, blocks, checks, unblocks, checks and
 * disables. The ride-sharing run authenticates, reads status, types and estimates, and requests a
 * ride twice to pass the surge check. It then reads the current ride, tries the map and receipt,
 * cancels, and reads the current ride again.
 */
package com.zenralia.ambient.example;

import static com.zenralia.ambient.example.PluginHost.args;
import static com.zenralia.ambient.example.PluginHost.block;
import static com.zenralia.ambient.example.PluginHost.call;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ResultReceiver;

import com.zenralia.ambient.callerinfo.extension.CallerInfo;
import com.zenralia.ambient.callerinfo.extension.LookupRequest;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideId;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Binds the example plug-ins as the core app would and prints each reply (README, "Examples").
 * Run: mvn -B -q test -Dtest=PluginExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
    private static final String CALLER_INFO =
            "com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin";
    private static final String RIDE_SHARING =
            "com.zenralia.ambient.ridesharing.extension.IRideSharingPlugin";

    private static void print(String call, PluginHost.Reply reply) {
        // String.valueOf keeps a null reply from throwing; a null reply is printed as "(no reply)"
        // instead.
        String text = String.valueOf(reply);
        // A CallerInfo value is shown field by field by swapping its own string form within the
        // reply text for the getter values.
        if (reply != null && reply.value instanceof CallerInfo) {
            CallerInfo info = (CallerInfo) reply.value;
            text = text.replace(String.valueOf(info), "{name=" + info.getName() + ",number="
                    + info.getNumber() + ",country=" + info.getCountry() + ",spam=" + info.isSpam() + "}");
        }
        System.out.println(call + ": " + (reply != null ? text : "(no reply)"));
    }

    @Test
    public void callerInfo() throws RemoteException {
        IBinder plugin = PluginHost.bind(ExampleCallerInfoPlugin.class);
        print("enable", call(plugin, CALLER_INFO, 6, args()));
        print("isEnabled", call(plugin, CALLER_INFO, 5, args()));
        print("lookup +4930901820", call(plugin, CALLER_INFO, 1,
                args(new LookupRequest("+4930901820", 0))));
        print("lookup call-me", call(plugin, CALLER_INFO, 1, args(new LookupRequest("call-me", 0))));
        print("block +4915100000", call(plugin, CALLER_INFO, 2, p -> p.writeString("+4915100000")));
        print("isNumberBlocked +4915100000",
                call(plugin, CALLER_INFO, 4, p -> p.writeString("+4915100000")));
        print("unblock +4915100000", call(plugin, CALLER_INFO, 3, p -> p.writeString("+4915100000")));
        print("isNumberBlocked +4915100000",
                call(plugin, CALLER_INFO, 4, p -> p.writeString("+4915100000")));
        print("disable", call(plugin, CALLER_INFO, 7, args()));
    }

    @Test
    public void rideSharing() throws RemoteException {
        IBinder plugin = PluginHost.bind(ExampleRideSharingPlugin.class);
        Location from = new Location(52.5219, 13.4132, "Alexanderplatz");
        Location to = new Location(52.3667, 13.5033, "Airport BER");
        // the outcome of authenticate goes to the receiver, not into a reply
        print("authenticate", call(plugin, RIDE_SHARING, 1, args(new ResultReceiver(null))));
        print("getAvailabilityStatus", call(plugin, RIDE_SHARING, 2, args()));
        print("getAuthenticationStatus", call(plugin, RIDE_SHARING, 3, args()));
        print("getRideTypes", call(plugin, RIDE_SHARING, 4, args(from)));
        // The arguments are written in the order this call sends them: the component and both
        // locations first, then the ride type appended through andThen.
        print("getRideEstimates", call(plugin, RIDE_SHARING, 5, block(p -> {
            p.writeParcelable(new ComponentName("com.example.rides", ".Plugin"), 0);
            p.writeParcelable(from, 0);
            p.writeParcelable(to, 0);
        }).andThen(args(ExampleRideSharingPlugin.POOL))));
        // The lambdas below hold this map itself, so the entry put after the first pass is written
        // in the second.
        HashMap<String, String> options = new HashMap<>();
        // The first pass sends empty options and gets the surge refusal. The second carries the
        // confirmation id and books ride-1.
        for (int i = 0; i < 2; i++) {
            print("requestRide", call(plugin, RIDE_SHARING, 6, block(p -> {
                p.writeParcelable(from, 0);
                p.writeParcelable(to, 0);
                p.writeParcelable(ExampleRideSharingPlugin.POOL, 0);
                p.writeMap(options);
            })));
            // the host confirms the surge price with the id that came back
            options.put(ExampleRideSharingPlugin.SURGE_OPTION, ExampleRideSharingPlugin.SURGE_ID);
        }
        // Reads ride-1, the ride booked in the second pass.
        print("getCurrentRideDetail", call(plugin, RIDE_SHARING, 7, args()));
        print("getRideMap", call(plugin, RIDE_SHARING, 9, args(new RideId("ride-1"))));
        print("getRideReceipt", call(plugin, RIDE_SHARING, 10, args(new RideId("ride-1"))));
        // Cancels ride-1 by id, leaving no current ride, so the last getCurrentRideDetail finds
        // none.
        print("cancelRide", call(plugin, RIDE_SHARING, 8, block(p -> {
            p.writeString("ride-1");
            p.writeBundle(new Bundle());
        })));
        print("getCurrentRideDetail", call(plugin, RIDE_SHARING, 7, args()));
    }
}
