/*
 * Drives ExampleCallerInfoPlugin through its binder the way a host would, using PluginHost.
 * Transaction 1 looks up a number, 2 and 3 block and unblock it, 4 reports whether it is blocked,
 * 6 and 7 enable and disable, and 5 reports the enabled state. Failures come back inside the
 * reply, and a call under another interface descriptor is refused.
 */
package com.zenralia.ambient.example;

import static com.zenralia.ambient.example.PluginHost.args;
import static com.zenralia.ambient.example.PluginHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;

import com.zenralia.ambient.callerinfo.extension.CallerInfo;
import com.zenralia.ambient.callerinfo.extension.LookupRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallerInfoPluginTest {
    private static final String DESCRIPTOR =
            "com.zenralia.ambient.callerinfo.extension.ICallerInfoPlugin";
    private static final String NUMBER = "+4915100000";

    @Test
    public void theHostCallsThePluginThroughItsBinder() throws Exception {
        IBinder plugin = PluginHost.bind(ExampleCallerInfoPlugin.class);

        // This number is in the plug-in's table and marked spam, so all four fields come back
        // filled.
        PluginHost.Reply found = call(plugin, DESCRIPTOR, 1, args(new LookupRequest(NUMBER, 0)));
        assertEquals(0, found.code);
        CallerInfo info = (CallerInfo) found.value;
        assertEquals("Prize Draw", info.getName());
        assertEquals(NUMBER, info.getNumber());
        assertEquals("DE", info.getCountry());
        assertTrue(info.isSpam());

        // Block and unblock each return code 0, and the next isNumberBlocked call shows the
        // change.
        assertEquals(0, call(plugin, DESCRIPTOR, 2, p -> p.writeString(NUMBER)).code);
        assertEquals(true, call(plugin, DESCRIPTOR, 4, p -> p.writeString(NUMBER)).value);
        assertEquals(0, call(plugin, DESCRIPTOR, 3, p -> p.writeString(NUMBER)).code);
        assertEquals(false, call(plugin, DESCRIPTOR, 4, p -> p.writeString(NUMBER)).value);

        // For enable and disable the helper returns no reply object at all, unlike block and
        // unblock.
        assertNull(call(plugin, DESCRIPTOR, 6, args()));
        assertEquals(true, call(plugin, DESCRIPTOR, 5, args()).value);
        assertNull(call(plugin, DESCRIPTOR, 7, args()));
        assertEquals(false, call(plugin, DESCRIPTOR, 5, args()).value);
    }

    @Test
    public void errorsComeBackAsResultsAndForeignCallsAreRefused() throws Exception {
        IBinder plugin = PluginHost.bind(ExampleCallerInfoPlugin.class);

        // The plug-in's CallerInfoException arrives as reply code 2 with its message and no value,
        // instead of being thrown to the caller.
        PluginHost.Reply error = call(plugin, DESCRIPTOR, 1, args(new LookupRequest("call-me", 0)));
        assertEquals(2, error.code);
        assertEquals("Not a phone number: call-me", error.message);
        assertNull(error.value);

        assertThrows(SecurityException.class,
                () -> call(plugin, "com.example.IOther", 4, p -> p.writeString(NUMBER)));
    }
}
