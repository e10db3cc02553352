package com.zenralia.ambient.common;

public final class DebugFlags {

    /**
     * Logs the client's binding and API decisions at debug level when set.
     */
    public static boolean debugLogging = false;

    private DebugFlags() {
    }
}
