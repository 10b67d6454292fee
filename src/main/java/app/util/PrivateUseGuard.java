package app.util;

/**
 * Guards that always reject a call from outside its private use.
 */
public final class PrivateUseGuard {

    /**
     * Always throws, and the argument is ignored, so every call fails whatever it is given.
     */
    public static final void failPrivateUse(Object obj) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
    
    public static final void failPrivateUseAlt(Object obj) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
