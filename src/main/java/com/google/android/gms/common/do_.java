/*
 * Forwards its constructor bytes to ch and overrides FM to return the result of g.dE.
 */
package com.google.android.gms.common;

final class do_ extends ch {
    do_(byte[] keyBytes) {
        super(keyBytes);
    }

    @Override
    protected byte[] FM() {
        return g.dE("");
    }
}
