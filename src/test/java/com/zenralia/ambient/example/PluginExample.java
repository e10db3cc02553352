package com.zenralia.ambient.example;

import static com.zenralia.ambient.example.PluginHost.args;
import static com.zenralia.ambient.example.PluginHost.call;

import android.os.IBinder;
import android.os.RemoteException;

import com.zenralia.ambient.callerinfo.extension.CallerInfo;
import com.zenralia.ambient.callerinfo.extension.LookupRequest;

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

    private static void print(String call, PluginHost.Reply reply) {
        String text = String.valueOf(reply);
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
}
