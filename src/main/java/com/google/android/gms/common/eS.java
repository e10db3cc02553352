/*
 * A ch subclass used in eR's array; it passes its byte array to ch, and FM returns g.dE("").
 */
package com.google.android.gms.common;

final class eS extends ch {
    eS(byte[] hash) {
        super(hash);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
