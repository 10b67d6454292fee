// Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechError, the error handed to
// SynthesizerListener.onCompleted (null when the utterance ended without error).
package com.iflytek.cloud;

/**
 * Holds no error code or description, unlike the SDK's SpeechError, which offers getErrorCode and
 * getErrorDescription.
 */
public class SpeechError extends Exception {
}
