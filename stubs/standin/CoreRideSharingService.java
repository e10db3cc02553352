/*
 * Stand-in for the ambient core app's ride-sharing service
 * (com.zenralia.ambient.core/.ridesharing.RideSharingService), an app that can't be had here. It
 * answers the SDK's RideSharingService over a Binder, with the descriptor and transactions that the
 * interface names: getProviderInfo builds the ProviderInfo of a plug-in service from what the
 * package manager says of it (its label, its package and class) and remembers that component for
 * the token; getComponent answers the component remembered for the token. A token that the core's
 * client service (CoreClientService) does not know, or a component that the package manager does
 * not know, comes back as an exception. Registered for that component by
 * src/test/java/standin/AmbientCore.
 */
package standin;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenralia.ambient.incall.extension.ParcelHelper;
import com.zenralia.ambient.incall.extension.ParcelWriter;
import com.zenralia.ambient.ridesharing.core.RideSharingService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreRideSharingService extends Binder {
    public static final ComponentName COMPONENT = new ComponentName("com.zenralia.ambient.core",
            "com.zenralia.ambient.core.ridesharing.RideSharingService");

    private final Context mContext;
    private final CoreClientService mClients;
    private final Map<IBinder, ComponentName> mComponents = new ConcurrentHashMap<>();

    public CoreRideSharingService(Context context, CoreClientService clients) {
        mContext = context;
        mClients = clients;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case RideSharingService.TRANSACTION_getProviderInfo: {
                data.enforceInterface(RideSharingService.DESCRIPTOR);
                IBinder token = data.readStrongBinder();
                ComponentName component = data.readInt() != 0
                        ? ComponentName.CREATOR.createFromParcel(data) : null;
                ServiceInfo service;
                try {
                    checkToken(token);
                    service = mContext.getPackageManager().getServiceInfo(component, 0);
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    reply.writeException(new IllegalArgumentException("No plug-in service " + component));
                    return true;
                }
                mComponents.put(token, component);
                reply.writeNoException();
                reply.writeInt(1);
                writeProviderInfo(reply, service.loadLabel(mContext.getPackageManager()).toString(),
                        new ComponentName(service.packageName, service.name));
                return true;
            }
            case RideSharingService.TRANSACTION_getComponent: {
                data.enforceInterface(RideSharingService.DESCRIPTOR);
                IBinder token = data.readStrongBinder();
                try {
                    checkToken(token);
                } catch (SecurityException e) {
                    reply.writeException(e);
                    return true;
                }
                ComponentName component = mComponents.get(token);
                reply.writeNoException();
                if (component != null) {
                    reply.writeInt(1);
                    component.writeToParcel(reply, 0);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private void checkToken(IBinder token) {
        if (mClients.clientOf(token) == null) {
            throw new SecurityException("Unknown client token");
        }
    }

    /** ProviderInfo's parcel layout (version 0) with the name and component; the rest left empty. */
    private static void writeProviderInfo(Parcel out, String name, ComponentName component) {
        ParcelWriter writer = ParcelHelper.createWriter(out);
        writer.start(0);
        out.writeString(name);
        out.writeString(null); // description
        out.writeString(null); // website
        out.writeString(null); // support phone
        out.writeParcelable(null, 0); // logo uri
        out.writeParcelable(null, 0); // banner uri
        out.writeParcelable(null, 0); // logo
        out.writeParcelable(null, 0); // banner
        out.writeInt(0); // min seats
        out.writeInt(0); // max seats
        out.writeParcelable(component, 0);
        writer.finish();
    }
}
