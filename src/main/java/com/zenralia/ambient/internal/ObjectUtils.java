package com.zenralia.ambient.internal;

/**
 * Small utility class for common operations on Object.
 */
public final class ObjectUtils {

    /**
     * Compares two object for equality. Allows nulls to be passed in.
     *
     * @param first  the first object to be compared
     * @param second the second object to be compared
     * @return true if the two object are the same (or true if both objects are null).
     */
    public static boolean equals(Object first, Object second) {
        // Two nulls are equal. Otherwise first.equals decides, so argument order matters if that
        // equals is asymmetric.
        return (first == null) ? (second == null) : first.equals(second);
    }

    /**
     * Return the hash code of an object, return 0 when passed a null value.
     *
     * @param object the object for which we want to determine the hashcode
     * @return the result of .hashCode() for objects, 0 for null
     */
    public static int hashCode(Object object) {
        // 0 for null stays consistent with equals, where two nulls compare equal.
        return (object == null) ? 0 : object.hashCode();
    }
}
