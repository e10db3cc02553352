package com.zenralia.ambient.discovery.nudge;

/**
 * The int values are what writeToParcel sends; fromValue must map each back and throws on any
 * other value.
 */
public enum Nudge$Type {
    IMMEDIATE(0),
    TIMEBOXED(1),
    PERSISTENT(2);
    private int mValue;

    Nudge$Type(int value) {
        this.mValue = value;
    }

    public final int getValue() {
        return this.mValue;
    }

    public static Nudge$Type fromValue(int value) {
        switch (value) {
            case 0:
                return IMMEDIATE;
            case 1:
                return TIMEBOXED;
            case 2:
                return PERSISTENT;
        }
        throw new IllegalArgumentException("Invalid Type value.");
    }
}
