/*
 * Makes the ambient core app present under Robolectric: install records its package and version
 * code in the package manager, then maps each service component to a binder. All three services
 * share one CoreClientService, so the analytics and ride-sharing services accept only the tokens
 * it has handed out.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;

/** Makes the ambient core app present: installs its package and registers its services' binders. */
public final class AmbientCore {
    private static final String PACKAGE = "com.zenralia.ambient.core";

    /**
     * Fields are initialized in the order written, so clients exists before the other two services
     * receive it.
     */
    public final CoreClientService clients = new CoreClientService();
    public final CoreAnalyticsService analytics = new CoreAnalyticsService(clients);
    public final CoreRideSharingService rideSharing =
            new CoreRideSharingService(RuntimeEnvironment.getApplication(), clients);

    private AmbientCore() {
    }

    /**
     * Call install before any client connects; it returns the core so tests can reach its
     * services.
     */
    public static AmbientCore install(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
        AmbientCore core = new AmbientCore();
        register(CoreClientService.COMPONENT, core.clients);
        register(CoreAnalyticsService.COMPONENT, core.analytics);
        register(CoreRideSharingService.COMPONENT, core.rideSharing);
        return core;
    }

    /** Has a bindService to that component connect to that binder. */
    private static void register(ComponentName component, IBinder binder) {
        // A bindService for an intent naming just this component connects to the given binder
        // instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(component), component, binder);
    }
}
