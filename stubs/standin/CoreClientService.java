/*
 * Stand-in for the ambient core app's client service (com.zenralia.ambient.core/.AmbientClientService),
 * an app that can't be had here. It answers the SDK's IAmbientClientService over a Binder, with the
 * descriptor and transactions that com.zenralia.ambient.AmbientClientServiceProxy sends: each
 * createClientToken hands out a new token, kept with the package and scopes it was made for, and
 * destroyClientToken from that package forgets it. The tests and the example register it for that
 * component (src/test/java/standin/AmbientCore).
 */
package standin;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreClientService extends Binder {
    public static final ComponentName COMPONENT = new ComponentName("com.zenralia.ambient.core",
            "com.zenralia.ambient.core.AmbientClientService");
    private static final String DESCRIPTOR = "com.zenralia.ambient.IAmbientClientService";

    /** What a token was handed out for. */
    public static final class Client {
        public final int sdkVersion;
        public final String packageName;
        public final List<String> scopes;

        Client(int sdkVersion, String packageName, String[] scopes) {
            this.sdkVersion = sdkVersion;
            this.packageName = packageName;
            this.scopes = Arrays.asList(scopes);
        }
    }

    private final Map<IBinder, Client> mClients = new ConcurrentHashMap<>();

    /** The client a live token belongs to, or null for a token destroyed or never handed out. */
    public Client clientOf(IBinder token) {
        return token == null ? null : mClients.get(token);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case FIRST_CALL_TRANSACTION: {
                data.enforceInterface(DESCRIPTOR);
                int sdkVersion = data.readInt();
                String packageName = data.readString();
                String[] scopes = data.createStringArray();
                data.readStrongBinder(); // the client's process binder
                IBinder token = new Binder();
                mClients.put(token, new Client(sdkVersion, packageName, scopes));
                reply.writeNoException();
                reply.writeStrongBinder(token);
                return true;
            }
            case FIRST_CALL_TRANSACTION + 1: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                IBinder token = data.readStrongBinder();
                Client client = clientOf(token);
                if (client != null && client.packageName.equals(packageName)) {
                    mClients.remove(token);
                }
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
