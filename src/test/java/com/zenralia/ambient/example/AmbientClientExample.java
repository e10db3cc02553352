/*
 * Runs an app's use of the SDK from start to end and prints each outcome. A client holding the
 * analytics and ride-sharing APIs connects to AmbientCore, submits an event, connects to the
 * declared ride-sharing plug-in, reads its provider info, and then disconnects. Connect and
 * disconnect each need the main looper idled, because the token and its release arrive there. The
 * two remote calls only await their pending results.
 */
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
import com.zenralia.ambient.ridesharing.RideSharing;
import com.zenralia.ambient.ridesharing.RideSharingApiTest;
import com.zenralia.ambient.ridesharing.provider.ProviderInfoResult;

import java.util.Arrays;
import java.util.HashSet;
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
        // The core is installed before connect(); without it the client reports a connection
        // failure instead of getting a token.
        AmbientCore.install(1);
        RideSharingApiTest.declarePlugin();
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
        // Both APIs are requested through a single client and a single connect call.
        AmbientApiClient client = new AmbientApiClientImpl(context,
                new HashSet<>(Arrays.asList(new ApiDefinition(AnalyticsApis.AMBIENT_API),
                        new ApiDefinition(RideSharing.API))),
                new HashSet<>(Arrays.asList(callbacks)), new HashSet<>(Arrays.asList(failed)));

        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("token from the core: " + client.getToken());

        Result submitted = AnalyticsApis.ANALYTICS_API.submit(client,
                new EventBuilder("example", "run").putCustomField("step", "submit").build())
                .await(5, TimeUnit.SECONDS).getResult();
        System.out.println("event submitted: " + submitted.getStatusCode() + " "
                + submitted.getStatusMessage());

        // The ride-sharing connect result is cast to ProviderInfoResult to reach the provider
        // info; its status code sits on the nested result.
        ProviderInfoResult provider = (ProviderInfoResult) RideSharing.getRideSharingApi()
                .connect(client, RideSharingApiTest.PLUGIN).await(5, TimeUnit.SECONDS);
        System.out.println("ride-sharing provider: " + provider.getResult().getStatusCode() + " "
                + RideSharingApiTest.describe(provider.getProviderInfo()));

        client.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        // After disconnect and idle the client no longer holds a token, so this prints null.
        System.out.println("disconnected; token: " + client.getToken());
    }
}
