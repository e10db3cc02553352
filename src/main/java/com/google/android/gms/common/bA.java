/*
 * Subclass of ch that passes its byte array to the parent constructor and overrides FM to return
 * the bytes that g.dE produces.
 */
package com.google.android.gms.common;

final class bA extends ch {
    bA(byte[] codes) {
        super(codes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
