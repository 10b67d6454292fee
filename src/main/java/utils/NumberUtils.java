/*
 * Unboxes a nullable Long into a primitive without a NullPointerException.
 */
package utils;

public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * A null value counts as 0.
     */
    public static long toLong(Long value) {
        return value == null ? 0 : value;
    }
}
