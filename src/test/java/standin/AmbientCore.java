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
    public static final String PACKAGE = "com.zenralia.ambient.core";

    private AmbientCore() {
    }

    public static CoreClientService install(int versionCode) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
        CoreClientService clients = new CoreClientService();
        register(CoreClientService.COMPONENT, clients);
        return clients;
    }

    /** Has a bindService to that component connect to that binder. */
    public static void register(ComponentName component, IBinder binder) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(component), component, binder);
    }
}
