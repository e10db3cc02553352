/*
 * Subclass of ch that forwards its constructor bytes to ch and returns g.dE output from its FM
 * override.
 */
package com.google.android.gms.common;

final class bF extends ch {
    bF(byte[] codes) {
        super(codes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
