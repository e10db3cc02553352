/*
 * Hands its constructor bytes to ch, and its FM override returns bytes from g.dE.
 */
package com.google.android.gms.common;

final class dp extends ch {
    dp(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
