/*
 * Connects to a bound analytics service and submits events to it, each tagged with an install id.
 * `submit` wraps the event in an `InsertEventOperation` and hands it to `enqueueCall`. The binder
 * for the component named by `getServiceIntent` is turned into an `AnalyticsService` by
 * `asInterface` through `createService`. When the operation runs, it asks `getInstallId` for the
 * id. That id is loaded from a private file, or created on first use, then cached in `installId`.
 */
package com.zenralia.ambient.analytics.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.zenralia.ambient.analytics.AnalyticsApi;
import com.zenralia.ambient.analytics.AnalyticsService;
import com.zenralia.ambient.analytics.AnalyticsServiceStub;
import com.zenralia.ambient.analytics.Event;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.PendingResult;
import com.zenralia.ambient.common.api.client.ResultHolderImpl;
import com.zenralia.ambient.common.api.client.ServiceApi;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public class AnalyticsClient extends ServiceApi implements AnalyticsApi {

    /**
     * Stays null until a load or generation succeeds, so a failed attempt is retried on the next
     * call.
     */
    private String installId;

    @Override
    protected IInterface asInterface(IBinder service) {
        return createService(service);
    }

    @Override
    public PendingResult submit(AmbientApiClient apiClient, Event event) {
        // The same client is passed twice: once to the base operation, and once as the client
        // whose token and context are sent with the event.
        return enqueueCall(new InsertEventOperation(this, apiClient, new ResultHolderImpl(), apiClient, event));
    }

    public synchronized String getInstallId(Context context) {
        if (installId == null) {
            File file = context.getFileStreamPath("ambient_analytics_installid");
            DataInputStream stream = null;
            try {
                try {
                    stream = new DataInputStream(new FileInputStream(file));
                    // The file holds exactly two longs, the most significant half first, matching
                    // the write order below. A file shorter than 16 bytes throws `EOFException`,
                    // which is handled as an `IOException`.
                    long msb = stream.readLong();
                    long lsb = stream.readLong();
                    installId = new UUID(msb, lsb).toString();
                } catch (FileNotFoundException e) {
                    // No stored id yet: system apps derive one, others persist a random one
                    if (isSystemApp(context)) {
                        // This derived id is never written to the file. It is recomputed whenever
                        // `installId` is null, and it is a Base64 string rather than UUID text.
                        installId = InstallIdGenerator.computeInstallId(context);
                    } else {
                        UUID uuid = UUID.randomUUID();
                        // Opening with `false` truncates any existing content before the 16 bytes
                        // are written.
                        DataOutputStream output = new DataOutputStream(new FileOutputStream(file, false));
                        try {
                            output.writeLong(uuid.getMostSignificantBits());
                            output.writeLong(uuid.getLeastSignificantBits());
                            installId = uuid.toString();
                        } finally {
                            output.close();
                        }
                    }
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            } catch (IOException e) {
                // In this case `installId` stays null and null is returned. Deleting the file
                // means the next call finds no file and generates a fresh id.
                Log.e("MOD.Analytics", "Failed to load or generate install id", e);
                if (!file.delete()) {
                    Log.e("MOD.Analytics", "Also failed to clean up install id file");
                }
            }
        }
        return installId;
    }

    protected AnalyticsService createService(IBinder binder) {
        return AnalyticsServiceStub.asInterface(binder);
    }

    @Override
    protected Intent getServiceIntent() {
        // An explicit package and class name, so only that one component is bound.
        return new Intent().setClassName("com.zenralia.ambient.core", "com.zenralia.ambient.core.analytics.AnalyticsServiceV2");
    }

    @Override
    public Set<String> getScopes() {
        return Collections.singleton("AnalyticsApi");
    }

    private static boolean isSystemApp(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            // If the package lookup throws, `applicationInfo` stays null and the app counts as
            // non-system.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {}
        return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

}
