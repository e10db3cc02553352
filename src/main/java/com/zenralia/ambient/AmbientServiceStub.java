package com.zenralia.ambient;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Reaches the core app's client service through a bound IBinder.
 */
public final class AmbientServiceStub {

    private static final String DESCRIPTOR = "com.zenralia.ambient.IAmbientClientService";

    private AmbientServiceStub() {
    }

    /**
     * Cast an IBinder object into an IAmbientClientService interface, generating a proxy
     * if needed.
     */
    public static IAmbientClientService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
        if (iin instanceof IAmbientClientService) {
            return (IAmbientClientService) iin;
        }
        return new AmbientClientServiceProxy(binder);
    }
}
