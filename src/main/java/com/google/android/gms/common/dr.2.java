/*
 * Hands the certificate bytes to the superclass and overrides FM to return the result of g.dE on a
 * constant argument.
 */
package com.google.android.gms.common;

final class dr extends ch {

    dr(byte[] certificateBytes) {
        super(certificateBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
