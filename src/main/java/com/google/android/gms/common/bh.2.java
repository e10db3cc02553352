/*
 * Passes constructor bytes up to ch; FM returns bytes produced by g.dE.
 */
package com.google.android.gms.common;

final class bh extends ch {
    bh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
