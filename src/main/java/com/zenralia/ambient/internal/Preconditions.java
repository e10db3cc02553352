package com.zenralia.ambient.internal;

/**
 * Provides static methods for common precondition checks.
 */
public final class Preconditions {

    /* Throws a {@link NullPointerException} if the passed in {@code obj} is null. */
    public static Object checkNotNull(Object obj) {
        // A null name selects the generic message.
        return checkNotNullWithName(obj, null);
    }

    /**
     * Throws a {@link NullPointerException} if the passed in {@code obj} is null.
     *
     * @param obj      any object
     * @param argument human readable name to identify the argument.
     */
    public static Object checkNotNullWithName(Object obj, String argument) {
        if (obj == null) {
            // With argument "event" the message reads: parameter 'event' must not be null.
            String message = (argument == null) ? "Parameter must not be null" :
                    String.format("parameter '%s' must not be null", argument);
            throw new NullPointerException(message);
        }
        // Returning obj lets the check wrap an assignment. Callers cast the result.
        return obj;
    }
}
