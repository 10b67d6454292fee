/*
 * A null argument comes back as null, so callers must still handle it.
 */
package util;

/**
 * The code's way of naming its strings: both methods return their argument unchanged.
 */
public final class StringUtil {

    public static String transform(String value) {
        return value;
    }

    public static String text(String value) {
        return value;
    }
}
