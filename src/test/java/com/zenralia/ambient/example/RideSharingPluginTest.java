/*
 * These tests drive ExampleRideSharingPlugin through PluginHost as the core app would: bind it,
 * send calls by transaction code with arguments in the stubs' parcel layout, and check each
 * reply's status code, message and payload. The first test runs a successful sequence in which
 * later calls depend on earlier ones: it books ride-1, reads it back and then cancels it. The
 * second checks that failures come back as status codes with messages rather than as exceptions.
 */
package com.zenralia.ambient.example;

import static com.zenralia.ambient.example.ExampleRideSharingPlugin.POOL;
import static com.zenralia.ambient.example.PluginHost.args;
import static com.zenralia.ambient.example.PluginHost.block;
import static com.zenralia.ambient.example.PluginHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.ridesharing.core.CancelConfirmation;
import com.zenralia.ambient.ridesharing.core.Location;
import com.zenralia.ambient.ridesharing.core.RideId;
import com.zenralia.ambient.ridesharing.core.RideRequestResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies working Parcel, Bundle and ComponentName classes, so every
 * argument really goes through a parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class RideSharingPluginTest {
    /**
     * PluginHost.call writes this as the interface token ahead of every call's arguments.
     */
    private static final String DESCRIPTOR =
            "com.zenralia.ambient.ridesharing.extension.IRideSharingPlugin";
    /**
     * Both tests build their expected rides from these two locations, so the values compared come
     * from the same objects.
     */
    private static final Location FROM = new Location(52.5219, 13.4132, "Alexanderplatz");
    private static final Location TO = new Location(52.3667, 13.5033, "Airport BER");

    /**
     * The booking request is one block holding from, to, the POOL ride type and the options map;
     * passing null writes a null map, which the second test uses to get the surge answer.
     */
    private static Consumer<Parcel> rideRequest(Map<String, String> options) {
        return block(p -> {
            p.writeParcelable(FROM, 0);
            p.writeParcelable(TO, 0);
            p.writeParcelable(POOL, 0);
            p.writeMap(options);
        });
    }

    /**
     * The cancel request block holds the ride id string followed by an empty Bundle.
     */
    private static Consumer<Parcel> cancelRequest(String rideId) {
        return block(p -> {
            p.writeString(rideId);
            p.writeBundle(new Bundle());
        });
    }

    @Test
    public void theHostCallsThePluginThroughItsBinder() throws Exception {
        IBinder plugin = PluginHost.bind(ExampleRideSharingPlugin.class);

        // Code 4 takes one flagged Location and answers a List equal to [POOL].
        assertEquals(Arrays.asList(POOL), call(plugin, DESCRIPTOR, 4, args(FROM)).value);
        // andThen appends a flagged POOL argument after the block, so the parcel holds the token,
        // the block, then 1 and POOL.
        assertEquals(Arrays.asList(ExampleRideSharingPlugin.estimate()),
                call(plugin, DESCRIPTOR, 5, block(p -> {
                    p.writeParcelable(new ComponentName("com.example.rides", ".Plugin"), 0);
                    p.writeParcelable(FROM, 0);
                    p.writeParcelable(TO, 0);
                }).andThen(args(POOL))).value);

        // With the surge option set to SURGE_ID, the booking succeeds with code 0 and the plug-in
        // names the ride "ride-1".
        PluginHost.Reply booked = call(plugin, DESCRIPTOR, 6, rideRequest(Collections.singletonMap(
                ExampleRideSharingPlugin.SURGE_OPTION, ExampleRideSharingPlugin.SURGE_ID)));
        assertEquals(0, booked.code);
        assertEquals(new RideRequestResponse(ExampleRideSharingPlugin.ride("ride-1", FROM, TO)),
                booked.value);
        // Code 7 takes no arguments and answers the ride just booked, so it must follow the
        // booking.
        assertEquals(ExampleRideSharingPlugin.ride("ride-1", FROM, TO),
                call(plugin, DESCRIPTOR, 7, args()).value);

        // Cancelling "ride-1" only succeeds because the booking above created that ride.
        assertEquals(new CancelConfirmation(new RideId("ride-1"), true, new Bundle()),
                call(plugin, DESCRIPTOR, 8, cancelRequest("ride-1")).value);
    }

    @Test
    public void errorsComeBackWithTheirCodes() throws Exception {
        IBinder plugin = PluginHost.bind(ExampleRideSharingPlugin.class);

        // Without the options map, the booking answers code 6 with "High demand" and a response
        // carrying the surge details.
        PluginHost.Reply surge = call(plugin, DESCRIPTOR, 6, rideRequest(null));
        assertEquals(6, surge.code);
        assertEquals("High demand", surge.message);
        // the response holds each value in its own field: detail, message, id, url, multiplier
        Parcel response = Parcel.obtain();
        ((RideRequestResponse) surge.value).writeToParcel(response, 0);
        // Rewinding is needed because writeToParcel leaves the position at the end.
        response.setDataPosition(0);
        // The reader's start pairs with the writer's start that RideRequestResponse writes, so the
        // fields read next begin right after the block header.
        ParcelHelper.createReader(response).start();
        // The detail is null because the surge answer carries no ride.
        assertNull(response.readParcelable(getClass().getClassLoader()));
        assertEquals("High demand", response.readString());
        assertEquals(ExampleRideSharingPlugin.SURGE_ID, response.readString());
        assertEquals(ExampleRideSharingPlugin.SURGE_URL, response.readString());
        // A delta of 0 requires exactly 1.5.
        assertEquals(1.5, response.readDouble(), 0);

        // Code 9 with a RideId is answered with status 17, "Unsupported API".
        PluginHost.Reply map = call(plugin, DESCRIPTOR, 9, args(new RideId("ride-1")));
        assertEquals(17, map.code);
        assertEquals("Unsupported API", map.message);

        // No ride "ride-9" was booked, so the answer is code 13.
        PluginHost.Reply cancel = call(plugin, DESCRIPTOR, 8, cancelRequest("ride-9"));
        assertEquals(13, cancel.code);
        assertEquals("No ride ride-9", cancel.message);
        // The plug-in writes nothing after the message, so Reply finds no data left and sets value
        // to null.
        assertNull(cancel.value);
    }
}
