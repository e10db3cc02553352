/*
 * Passes its constructor bytes to ch, and FM returns bytes produced by g.dE.
 */
package com.google.android.gms.common;

final class dk extends ch {
    dk(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
