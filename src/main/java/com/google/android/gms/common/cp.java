/*
 * Extends ch, forwarding constructor bytes to ch; FM overrides with a g.dE result.
 */
package com.google.android.gms.common;

final class cp extends ch {
    cp(byte[] sigBytes) {
        super(sigBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
