/*
 * Forwards its constructor bytes to ch and overrides FM to return what g.dE yields for a fixed
 * literal.
 */
package com.google.android.gms.common;

final class dZ extends ch {
    dZ(byte[] b) {
        super(b);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
