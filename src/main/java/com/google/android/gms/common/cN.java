/*
 * Subclass of ch whose FM returns g.dE applied to an empty string.
 */
package com.google.android.gms.common;

final class cN extends ch {
    cN(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }

}
