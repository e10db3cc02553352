/*
 * Passes its constructor bytes to ch and overrides FM with g.dE's result, so a dP can be stored in
 * dN's g array.
 */
package com.google.android.gms.common;

final class dP extends ch {
    dP(final byte[] signatureBytes) {
        super(signatureBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
