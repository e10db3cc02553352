/*
 * Subclass of ch that forwards its bytes to super and overrides FM to return g.dE("").
 */
package com.google.android.gms.common;

final class s extends ch {
    s(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
