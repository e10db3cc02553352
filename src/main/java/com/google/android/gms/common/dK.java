/*
 * Passes its constructor bytes unchanged to ch and overrides FM to return g.dE's result.
 */
package com.google.android.gms.common;

final class dK extends ch {
    dK(final byte[] signatureBytes) {
        super(signatureBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
