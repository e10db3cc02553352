/*
 * Event priorities, stored in parcels by ordinal, so declaration order matters.
 */
package com.zenralia.ambient.analytics;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    CRITICAL
}
