/*
 * Subclass of ch that hands its byte array to ch unchanged and overrides FM to return what g.dE
 * produces.
 */
package com.google.android.gms.common;

final class bG extends ch {
    bG(byte[] codes) {
        super(codes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
