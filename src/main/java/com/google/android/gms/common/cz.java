/*
 * Passes its byte array to ch and answers FM with g.dE's result.
 */
package com.google.android.gms.common;

final class cz 
        extends ch {

    cz(byte[] fb) {
        super(fb);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
