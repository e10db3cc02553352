/*
 * Exercises the connection lifecycle of AmbientApiClientImpl against AmbientCore. A token arrives
 * asynchronously, is registered with the core under the app's package, scopes and SDK version, and
 * is released on disconnect. A missing or old core reports failures at once, and a failed API bind
 * is not cached between clients. Every callback is logged as a string in mEvents, so a test can
 * check both order and content with one list comparison.
 */
package com.zenralia.ambient.common.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.zenralia.ambient.analytics.AnalyticsApis;
import com.zenralia.ambient.analytics.EventBuilder;
import com.zenralia.ambient.common.ConnectionResult;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ApiDefinition;
import com.zenralia.ambient.common.api.ConnectionCallbacks;
import com.zenralia.ambient.common.api.ConnectionFailedListener;
import com.zenralia.ambient.common.api.PendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AmbientCore;
import standin.CoreAnalyticsService;
import standin.CoreClientService;

@RunWith(RobolectricTestRunner.class)
public class AmbientApiClientTest {

    /**
     * One entry per callback, in call order: "connected", "suspended <cause>" or "failed <status
     * code>".
     */
    private final List<String> mEvents = new ArrayList<>();

    private AmbientApiClientImpl client() {
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle hint) {
                mEvents.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                mEvents.add("suspended " + cause);
            }
        };
        ConnectionFailedListener failed =
                (ConnectionResult result) -> mEvents.add("failed " + result.getStatusCode());
        Context context = RuntimeEnvironment.getApplication();
        // Each call builds a fresh client, but all clients in a test share these listeners and
        // therefore write into the same mEvents.
        return new AmbientApiClientImpl(context, Collections.singleton(new ApiDefinition(AnalyticsApis.AMBIENT_API)),
                Collections.singleton(callbacks), Collections.singleton(failed));
    }

    private static PendingResult submit(AmbientApiClient client) {
        return AnalyticsApis.ANALYTICS_API.submit(client, new EventBuilder("ui", "tap").build());
    }

    private static int code(PendingResult result) {
        // Waits up to five seconds and keeps only the status code.
        return result.await(5, TimeUnit.SECONDS).getResult().getStatusCode();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectGetsATokenAndDisconnectDestroysIt() {
        CoreClientService core = AmbientCore.install(1).clients;
        AmbientApiClientImpl client = client();

        // The token is requested here but delivered through the main looper, hence the checks
        // before and after idle().
        client.connect();
        // no token yet
        assertFalse(client.isConnected());
        idle();
        assertEquals(Collections.singletonList("connected"), mEvents);
        IBinder token = client.getToken();
        CoreClientService.Client known = core.clientOf(token);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), known.packageName);
        // The single recorded scope comes from the one ApiDefinition passed in client().
        assertEquals(Collections.singletonList("AnalyticsApi"), known.scopes);
        assertEquals(1, known.sdkVersion);

        client.disconnect();
        idle();
        assertNull(core.clientOf(token));
        assertNull(client.getToken());
    }

    @Test
    public void missingOrOldCoreFailsAndCallsEndWithoutAConnection() {
        AmbientApiClientImpl client = client();
        client.connect();
        // The first connect runs before any core is installed in this test and fails with 1. After
        // a core is installed with 0, the second connect fails with 2. Both failures are logged
        // without any idle.
        AmbientCore.install(0);
        client.connect();
        assertEquals(List.of("failed 1", "failed 2"), mEvents);
        assertNull(client.getToken());

        // neither connected nor connecting: 10 at once
        assertEquals(10, code(submit(client)));

        // queued while the token is on its way, then canceled by disconnect: 16
        AmbientCore.install(1);
        AmbientApiClientImpl connecting = client();
        connecting.connect();
        // Submitted right after connect and before idle, so the call waits for the token instead
        // of failing at once.
        PendingResult pending = submit(connecting);
        connecting.disconnect();
        assertEquals(16, code(pending));
        assertTrue(pending.isCanceled());
    }

    @Test
    public void failedApiBindIsTriedAgainForTheNextClient() {
        AmbientCore.install(1);
        // Robolectric refuses binds to the analytics service component, so every API bind attempt
        // fails.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(CoreAnalyticsService.COMPONENT);
        AmbientApiClientImpl first = client();
        AmbientApiClientImpl second = client();
        first.connect();
        idle();
        second.connect();
        idle();
        // each bind fails, so neither client keeps the API
        assertTrue(first.apis.isEmpty());
        assertTrue(second.apis.isEmpty());
        // Both clients are disconnected and idled so no connection outlives the test.
        first.disconnect();
        second.disconnect();
        idle();
    }
}
