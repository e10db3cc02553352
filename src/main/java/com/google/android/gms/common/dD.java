/*
 * Forwards its byte array to ch; FM returns whatever g.dE yields.
 */
package com.google.android.gms.common;

final class dD 
        extends ch {

    dD(byte[] pb) {
        super(pb);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
