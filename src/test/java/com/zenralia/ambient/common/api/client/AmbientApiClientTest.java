package com.zenralia.ambient.common.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.zenralia.ambient.common.ConnectionResult;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ApiDefinition;
import com.zenralia.ambient.common.api.ConnectionCallbacks;
import com.zenralia.ambient.common.api.ConnectionFailedListener;
import com.zenralia.ambient.common.api.PendingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AmbientCore;
import standin.CoreClientService;

@RunWith(RobolectricTestRunner.class)
public class AmbientApiClientTest {

    /** An API of the core whose service is a plain binder; its one call answers success. */
    private static final class EchoApi extends ServiceApi {
        static final ComponentName COMPONENT =
                new ComponentName(AmbientCore.PACKAGE, "com.zenralia.ambient.core.EchoService");

        EchoApi() {
            AmbientCore.register(COMPONENT, new Binder());
        }

        @Override
        protected Intent getServiceIntent() {
            return new Intent().setComponent(COMPONENT);
        }

        @Override
        protected IInterface asInterface(IBinder binder) {
            return () -> binder;
        }

        @Override
        public Set<String> getScopes() {
            return Collections.singleton("EchoApi");
        }

        PendingResult echo(AmbientApiClient client) {
            return enqueueCall(new BinderServiceOperation(this, client, new ResultHolderImpl()) {
                @Override
                protected void invokeService(Object service, ResultHolderImpl holder) {
                }
            });
        }
    }

    private final List<String> mEvents = new ArrayList<>();

    private AmbientApiClientImpl client(EchoApi api) {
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
        return new AmbientApiClientImpl(context, Collections.singleton(new ApiDefinition(api)),
                Collections.singleton(callbacks), Collections.singleton(failed));
    }

    private static int code(PendingResult result) {
        return result.await(5, TimeUnit.SECONDS).getResult().getStatusCode();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectGetsATokenAndDisconnectDestroysIt() {
        CoreClientService core = AmbientCore.install(1).clients;
        EchoApi api = new EchoApi();
        AmbientApiClientImpl client = client(api);

        client.connect();
        idle();
        assertEquals(Collections.singletonList("connected"), mEvents);
        IBinder token = client.getToken();
        CoreClientService.Client known = core.clientOf(token);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), known.packageName);
        assertEquals(Collections.singletonList("EchoApi"), known.scopes);
        assertEquals(1, known.sdkVersion);
        assertEquals(0, code(api.echo(client)));

        client.disconnect();
        idle();
        assertNull(core.clientOf(token));
        assertNull(client.getToken());
    }

    @Test
    public void missingOrOldCoreFailsAndCallsEndWithoutAConnection() {
        EchoApi echo = new EchoApi();
        AmbientApiClientImpl client = client(echo);
        client.connect();
        AmbientCore.install(0);
        client.connect();
        assertEquals(List.of("failed 1", "failed 2"), mEvents);
        assertNull(client.getToken());

        // neither connected nor connecting: 10 at once
        assertEquals(10, code(echo.echo(client)));

        // queued while the token is on its way, then canceled by disconnect: 16
        AmbientCore.install(1);
        EchoApi api = new EchoApi();
        AmbientApiClientImpl connecting = client(api);
        connecting.connect();
        PendingResult pending = api.echo(connecting);
        connecting.disconnect();
        assertEquals(16, code(pending));
        assertTrue(pending.isCanceled());
    }
}
