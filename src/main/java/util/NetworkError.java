/*
 * Unchecked error types for failed server calls. ServerError adds the server's numeric result code
 * to the message, and getErrorMessage returns that same message through getMessage.
 */
package util;

/**
 * Errors of a server call that reach ResultCallback.onError.
 */
public abstract class NetworkError extends RuntimeException {

    public NetworkError(String message) {
        super(message);
    }

    /**
     * The server answered with a result code other than success (AppConstants.RESULT_CODE_1000 to
     * RESULT_CODE_1003) and the message to show for it.
     */
    public static class ServerError extends NetworkError {

        /**
         * This field is public and final, so callers can read the code directly or through
         * getCode, but can never change it.
         */
        public final int code;

        public ServerError(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getErrorMessage() {
            return getMessage();
        }
    }
}
