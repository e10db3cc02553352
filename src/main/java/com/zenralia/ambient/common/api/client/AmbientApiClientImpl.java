/*
 * Manages one client's connection to the ambient core service and to each requested API. connect()
 * checks availability and then binds the core service through a ConnectServiceConnection. That
 * connection obtains a token, marks the client ready in ApiExecutor and fills pendingConnectApis,
 * after which each API reports back through reportApiConnecting and reportApiConnectionStatus.
 * When the pending set empties, unavailable APIs are dropped and the connected callback is posted
 * to the main looper. The state shared with the helper classes (connecting, mToken,
 * pendingConnectApis) is guarded by lock, and disconnect() cancels outstanding calls and binds
 * again to destroy the token.
 */
package com.zenralia.ambient.common.api.client;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.zenralia.ambient.common.AmbientAvailability;
import com.zenralia.ambient.common.ConnectionResult;
import com.zenralia.ambient.common.DebugFlags;
import com.zenralia.ambient.common.ErrorStrings;
import com.zenralia.ambient.common.api.AbstractApi;
import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ApiDefinition;
import com.zenralia.ambient.common.api.CancelListener;
import com.zenralia.ambient.common.api.ConnectionCallbacks;
import com.zenralia.ambient.common.api.ConnectionFailedListener;
import com.zenralia.ambient.common.api.StatusCodes;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class AmbientApiClientImpl extends AmbientApiClient {

    /**
     * One binder shared by every instance in the process; it is passed with each createClientToken
     * request.
     */
    static final Binder clientBinder = new Binder();

    final Set<ApiDefinition> apis = new HashSet<>();
    /**
     * Holds AbstractApi objects, not definitions, that are still connecting.
     * ConnectServiceConnection and reportApiConnecting fill it and reportApiConnectionStatus
     * drains it; being connected requires it to be empty.
     */
    final Set pendingConnectApis = new HashSet();

    /**
     * Definitions whose scopes cover an API reported unavailable; they are removed from apis once
     * nothing is pending.
     */
    private final Set unavailableApis = new HashSet();

    /**
     * Backed by a ConcurrentHashMap so listeners can be added from any thread while callbacks
     * iterate the set.
     */
    final Set<ConnectionCallbacks> connectionCallbacks =
            Collections.newSetFromMap(new ConcurrentHashMap());

    private final Set<ConnectionFailedListener> connectionFailedListeners =
            Collections.newSetFromMap(new ConcurrentHashMap());

    private final Set<CancelListener> cancelListeners =
            Collections.newSetFromMap(new ConcurrentHashMap());

    final Context mContext;
    final Context mAppContext;

    /**
     * These runnables are reused for every post, and each rechecks the client state under lock
     * when it runs, so a post that has gone stale does nothing.
     */
    private final ConnectedCallbackRunnable connectedRunnable =
            new ConnectedCallbackRunnable(this);
    private final ConnectingCallbackRunnable connectingRunnable =
            new ConnectingCallbackRunnable(this);

    /**
     * Lock used when performing most operations.
     */
    final Object lock = new Object();

    /**
     * A latch counted down once no API is pending connection any more.
     */
    private final AtomicReference<CountDownLatch> blockingLatch = new AtomicReference<>(null);

    /**
     * Token returned by the core service; it is null until ConnectServiceConnection sets it and
     * becomes null again in disconnect().
     */
    IBinder mToken = null;

    /**
     * True from connect() until disconnect() or a reported failure, and it stays true once
     * connected because isConnected() requires it.
     */
    boolean connecting = false;

    /**
     * Explicit component intent for the core service, used both to create and to destroy the
     * token.
     */
    private static final Intent serviceIntent = new Intent().setClassName("com.zenralia.ambient.core",
                "com.zenralia.ambient.core.AmbientClientService");

    /**
     * Requires a non-null context and a non-empty API set. The callback and listener sets are
     * copied with addAll, so a null for either of them fails there with NullPointerException
     * instead of the IllegalArgumentException.
     */
    public AmbientApiClientImpl(Context ctx, Set apiDefinitions,
            Set connectionCallbacks, Set connectionFailedListeners) {

        if (ctx == null || apiDefinitions == null) {
            throw new IllegalArgumentException("Neither ctx nor apis may be null");
        }

        if (apiDefinitions.isEmpty()) {
            throw new IllegalArgumentException("Must specify at least one API to connect to");
        }

        mContext = ctx;
        // The application context supplies availability, resources and the package name, while the
        // given context binds, unbinds and loads error strings.
        mAppContext = ctx.getApplicationContext();
        this.apis.addAll(apiDefinitions);
        this.connectionCallbacks.addAll(connectionCallbacks);
        this.connectionFailedListeners.addAll(connectionFailedListeners);
    }

    /**
     * Returns true only when the availability code is 0. Otherwise it logs, maps 1 to
     * SERVICE_MISSING, 2 to SERVICE_VERSION_UPDATE_REQUIRED and any other code to 0, and notifies
     * failure listeners. For example, code 2 reaches listeners as SERVICE_VERSION_UPDATE_REQUIRED.
     */
    private boolean checkAvailability() {
        int errorCode = 1;
        int ambientAvailability = AmbientAvailability.getAvailabilityCode(mAppContext);
        if (ambientAvailability != 0) {
            Log.e("MOD.AmbientApiClientImp",
                    mContext.getString(ErrorStrings.getErrorStringResId(ambientAvailability)));
            switch (ambientAvailability) {
                case 1:
                    errorCode = StatusCodes.SERVICE_MISSING;
                    break;
                case 2:
                    errorCode = StatusCodes.SERVICE_VERSION_UPDATE_REQUIRED;
                    break;
                default:
                    errorCode = 0;
            }
            notifyConnectionFailed(errorCode, null);
            return false;
        }
        return true;
    }

    /**
     * Listeners run synchronously on the caller's thread while lock is held, and connecting is
     * cleared first so isConnected() and isConnecting() both report false.
     */
    void notifyConnectionFailed(int statusCode, PendingIntent pendingIntent) {
        synchronized (lock) {
            connecting = false;

            ConnectionResult connectionResult = new ConnectionResult(statusCode, pendingIntent);
            for (ConnectionFailedListener listener
                    : connectionFailedListeners) {
                listener.onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConnected() {
        synchronized (lock) {
            // Both states require connecting. Connected also needs the token and no API pending;
            // right after connect(), before the token arrives, the client is still connecting.
            return connecting && mToken != null && pendingConnectApis.isEmpty();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isConnecting() {
        synchronized (lock) {
            // Example: the token is set and two APIs are still pending, so the client is
            // connecting and not connected.
            return connecting && (mToken == null || !pendingConnectApis.isEmpty());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks listener) {
        connectionCallbacks.add(listener);

        // If already connected, the new listener is called at once on the calling thread with null
        // as argument.
        if (isConnected()) {
            listener.onConnected(null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerConnectionFailedListener(ConnectionFailedListener listener) {
        connectionFailedListeners.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerCancelListener(CancelListener listener) {
        cancelListeners.add(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterCancelListener(CancelListener listener) {
        cancelListeners.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IBinder getToken() {
        return mToken;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Context getAppContext() {
        return mAppContext;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void connect() {
        // Scopes of all definitions are merged before the lock is taken; a second call while
        // connecting returns without binding.
        if (checkAvailability()) {
            ServiceConnection connection;
            HashSet<String> scopeSet = new HashSet<>();
            for (ApiDefinition definition : apis) {
                scopeSet.addAll(definition.getApi().getScopes());
            }
            connection = new ConnectServiceConnection(this, scopeSet);

            synchronized (lock) {
                if (connecting) {
                    return;
                }
                connecting = true;

                // The bind completes asynchronously, and
                // ConnectServiceConnection.onServiceConnected then creates the token and unbinds
                // itself.
                mContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reportApiConnectionStatus(AbstractApi api, ApiConnectionStatus status) {
        // Reports are ignored once connecting is false. If the API is unavailable, every
        // definition whose scopes contain all of that API's scopes is marked. For example, an API
        // with scopes {a} marks a definition with {a,b} but not one with {c}.
        synchronized (lock) {
            if (!connecting) {
                return;
            }
            pendingConnectApis.remove(api);
            if (status == ApiConnectionStatus.API_UNAVAILABLE) {
                HashSet apiScopes = new HashSet();
                apiScopes.addAll(api.getScopes());
                for (ApiDefinition apiDefinition : apis) {
                    HashSet availableApiScopes = new HashSet();
                    availableApiScopes.addAll(apiDefinition.getApi().getScopes());
                    if (availableApiScopes.containsAll(apiScopes)) {
                        unavailableApis.add(apiDefinition);
                    }
                }
            }
            // After the last pending API reports, the marked definitions leave apis for the rest
            // of this client's life, the connected callback is posted, and a waiting latch, if
            // any, is released.
            if (pendingConnectApis.isEmpty()) {
                apis.removeAll(unavailableApis);
                if (DebugFlags.debugLogging) {
                    Log.d("MOD.AmbientApiClientImp", "Removing/disabling APIs permanently for this client: " + api.getScopes());
                }
                new Handler(Looper.getMainLooper()).post(connectedRunnable);

                CountDownLatch latch = blockingLatch.get();
                if (latch != null) {
                    latch.countDown();
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disconnect() {
        // Order matters here. Clearing connecting makes late reports and token callbacks ignored,
        // and the token is captured into the connection before being nulled. Marking the client
        // not ready makes the worker defer its calls, and the cancel listeners end pending results
        // with CANCELED.
        synchronized (lock) {
            connecting = false;

            // Remove ourselves from all the services
            for (ApiDefinition apiDefinition : apis) {
                apiDefinition.removeClient(this);
            }

            DisconnectServiceConnection connection =
                    new DisconnectServiceConnection(this, mToken);
            mToken = null;
            ApiExecutor.instance.markClientNotReady(this);
            for (CancelListener listener : cancelListeners) {
                listener.cancel();
            }
            // A fresh bind hands the captured token to destroyClientToken; if no token was ever
            // obtained, that connection only unbinds.
            mContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void reportApiConnecting(AbstractApi api) {
        // The connecting runnable is posted only when the pending set goes from empty to
        // non-empty, so a burst of reconnecting APIs triggers one post.
        synchronized (lock) {
            if (pendingConnectApis.isEmpty()) {
                new Handler(Looper.getMainLooper()).post(connectingRunnable);
            }
            pendingConnectApis.add(api);
        }
    }
}
