package com.zenralia.ambient.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.zenralia.ambient.analytics.AnalyticsApis;
import com.zenralia.ambient.analytics.EventBuilder;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ApiDefinition;
import com.zenralia.ambient.common.api.ConnectionCallbacks;
import com.zenralia.ambient.common.api.ConnectionFailedListener;
import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.client.AmbientApiClientImpl;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AmbientCore;

/**
 * An app's use of the ambient SDK, against the stand-in core app:
 * mvn -B -q test -Dtest=AmbientClientExample
 */
@RunWith(RobolectricTestRunner.class)
public class AmbientClientExample {

    @Test
    public void run() {
        AmbientCore.install(1);
        Context context = RuntimeEnvironment.getApplication();
        ConnectionCallbacks callbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle hint) {
                System.out.println("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                System.out.println("connection suspended: " + cause);
            }
        };
        ConnectionFailedListener failed =
                result -> System.out.println("connection failed: " + result.getStatusCode());
        AmbientApiClient client = new AmbientApiClientImpl(context,
                Collections.singleton(new ApiDefinition(AnalyticsApis.AMBIENT_API)),
                Collections.singleton(callbacks), Collections.singleton(failed));

        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("token from the core: " + client.getToken());

        Result submitted = AnalyticsApis.ANALYTICS_API.submit(client,
                new EventBuilder("example", "run").putCustomField("step", "submit").build())
                .await(5, TimeUnit.SECONDS).getResult();
        System.out.println("event submitted: " + submitted.getStatusCode() + " "
                + submitted.getStatusMessage());

        client.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("disconnected; token: " + client.getToken());
    }
}
