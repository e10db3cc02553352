/*
 * Subclass of ch that hands its constructor bytes to ch and overrides FM to return the result of
 * g.dE.
 */
package com.google.android.gms.common;

final class bc extends ch {

    bc(byte[] certificate) {
        super(certificate);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }

}
