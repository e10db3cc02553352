/*
 * Forwards its byte array to ch's constructor and overrides FM with g.dE's result.
 */
package com.google.android.gms.common;

final class bi extends ch {
    bi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
