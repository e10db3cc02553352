/*
 * Extends ch, forwarding constructor bytes to ch; FM overrides with a g.dE result.
 */
package com.google.android.gms.common;

final class cx extends ch {
    cx(byte[] sigBytes) {
        super(sigBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
