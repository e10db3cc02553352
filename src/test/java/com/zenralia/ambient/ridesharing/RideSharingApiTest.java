package com.zenralia.ambient.ridesharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.Parcel;

import com.zenralia.ambient.AmbientServiceStub;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ApiDefinition;
import com.zenralia.ambient.common.api.ComponentResult;
import com.zenralia.ambient.common.api.PendingResult;
import com.zenralia.ambient.common.api.ResultHolder;
import com.zenralia.ambient.common.api.client.AmbientApiClientImpl;
import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.ridesharing.provider.ProviderInfoResult;
import com.zenralia.ambient.ridesharing.util.ProviderInfo;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AmbientCore;

@RunWith(RobolectricTestRunner.class)
public class RideSharingApiTest {
    /**
     * The package and class are kept separate; declarePlugin uses them so that
     * CoreRideSharingService's getServiceInfo lookup finds this component.
     */
    public static final ComponentName PLUGIN = new ComponentName("com.android.messaging",
            "com.zenralia.ambient.example.ExampleRideSharingPlugin");

    /**
     * The core is kept so that a test can reach its client service directly, as
     * unknownComponentOrTokenGives13 does.
     */
    private AmbientCore mCore;
    private AmbientApiClient mClient;

    /** Declares the plug-in service to the package manager. */
    public static void declarePlugin() {
        ServiceInfo plugin = new ServiceInfo();
        plugin.packageName = PLUGIN.getPackageName();
        plugin.name = PLUGIN.getClassName();
        // loadLabel returns nonLocalizedLabel when it is set, so this label becomes the
        // ProviderInfo name.
        plugin.nonLocalizedLabel = "Example Rides";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateService(plugin);
    }

    /**
     * The client declares one API and leaves the other two sets empty; the looper is idled so the
     * queued binding work runs before the client is used.
     */
    private static AmbientApiClient connect() {
        declarePlugin();
        AmbientApiClient client = new AmbientApiClientImpl(RuntimeEnvironment.getApplication(),
                Collections.singleton(new ApiDefinition(RideSharing.API)),
                Collections.emptySet(), Collections.emptySet());
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    /** The name and component that a ProviderInfo carries, read from its parcel. */
    public static String describe(ProviderInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelHelper.createReader(parcel).start();
        String name = parcel.readString();
        for (int i = 0; i < 3; i++) {
            parcel.readString();
        }
        for (int i = 0; i < 4; i++) {
            parcel.readParcelable(null);
        }
        parcel.readInt();
        parcel.readInt();
        ComponentName component = parcel.readParcelable(ComponentName.class.getClassLoader());
        parcel.recycle();
        // For PLUGIN this gives "Example Rides
        // com.android.messaging/com.zenralia.ambient.example.ExampleRideSharingPlugin", with the
        // full class name because the class name does not start with the package name.
        return name + " " + component.flattenToShortString();
    }

    private static ResultHolder await(PendingResult pending) {
        // The wait is bounded at 5 seconds so a reply that never arrives cannot hang the test.
        return pending.await(5, TimeUnit.SECONDS);
    }

    @Before
    public void setUp() {
        // The core is installed before connect so that its package and service binders already
        // exist when the client binds.
        mCore = AmbientCore.install(1);
        mClient = connect();
    }

    @After
    public void tearDown() {
        mClient.disconnect();
        // Idling lets the unbinding queued by disconnect run before the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectGivesTheProviderInfoAndDisconnectItsComponent() {
        RideSharingApi api = RideSharing.getRideSharingApi();
        ProviderInfoResult info = (ProviderInfoResult) await(api.connect(mClient, PLUGIN));
        assertTrue(info.getResult().isSuccess());
        assertEquals("Example Rides " + PLUGIN.flattenToShortString(),
                describe(info.getProviderInfo()));

        // Disconnect answers the component that connect stored for this token, so it relies on the
        // connect above.
        ComponentResult component = (ComponentResult) await(api.disconnect(mClient));
        assertTrue(component.getResult().isSuccess());
        assertEquals(PLUGIN, component.component);
    }

    @Test
    public void unknownComponentOrTokenGives13() throws Exception {
        RideSharingApi api = RideSharing.getRideSharingApi();
        // This class was never declared, so getServiceInfo fails and the core writes an exception,
        // which the API reports as code 13.
        ComponentName unknown = new ComponentName("com.android.messaging", "NoSuchPlugin");
        assertEquals(13, await(api.connect(mClient, unknown)).getResult().getStatusCode());

        // The token is destroyed from the app's own package, which must match the package the
        // token was made for; after that, checkToken throws and disconnect gets code 13.
        AmbientServiceStub.asInterface(mCore.clients).destroyClientToken(
                RuntimeEnvironment.getApplication().getPackageName(), mClient.getToken());
        assertEquals(13, await(api.disconnect(mClient)).getResult().getStatusCode());
    }
}
