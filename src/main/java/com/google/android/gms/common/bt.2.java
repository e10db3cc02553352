/*
 * Hands its bytes to ch's constructor; FM yields the array g.dE returns.
 */
package com.google.android.gms.common;

final class bt extends ch {
    bt(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
