/*
 * Another ch subclass: constructor bytes go to ch, and FM delegates to g.dE.
 */
package com.google.android.gms.common;

final class dE 
        extends ch {

    dE(byte[] sb) {
        super(sb);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
