/*
 * A ch subclass used in eJ's array; it passes its byte array to ch, and FM returns g.dE("").
 */
package com.google.android.gms.common;

final class eK extends ch {
    eK(byte[] hash) {
        super(hash);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
