/*
 * Lists the two distance units; toString returns a short label instead of the constant name.
 */
package com.zenralia.ambient.ridesharing.core;

public enum DistanceUnit {
    MILES("miles"), KILOMETERS("kms");

    private final String unit;

    DistanceUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return unit;
    }
}
