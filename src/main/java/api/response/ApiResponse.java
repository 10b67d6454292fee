/*
 * Generic envelope that Gson fills from each decrypted server answer. getDataOrThrow turns any
 * code other than the success code into an exception, so callers' map steps only ever handle good
 * data.
 */
package api.response;

import app.config2.AppConstants;

import util.NetworkError;

/**
 * Envelope of every server answer: a result code, its message and the data.
 */
public class ApiResponse<T> {

    public int code;

    public String msg;

    public T data;

    /**
     * The data when the code is success, otherwise a ServerError carrying the code and message.
     */
    public T getDataOrThrow() {
        if (code != AppConstants.RESULT_CODE_SUCCESS) {
            throw new NetworkError.ServerError(code, msg);
        }
        return data;
    }
}
