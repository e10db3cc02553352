package com.zenralia.ambient.discovery.nudge;

/**
 * Written with writeSerializable, so the constant names are part of the parcel format.
 */
public enum DialogNudge$SubheadPosition {
    TOP,
    BOTTOM;
}
