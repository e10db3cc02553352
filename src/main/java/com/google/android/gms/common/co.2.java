/*
 * Extends ch, forwarding constructor bytes to ch; FM overrides with a g.dE result.
 */
package com.google.android.gms.common;

final class co extends ch {
    co(byte[] sigBytes) {
        super(sigBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
