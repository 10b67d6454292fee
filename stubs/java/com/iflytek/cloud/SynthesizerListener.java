// Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SynthesizerListener: the callbacks the
// app's speech.SpeechCallback implements.
package com.iflytek.cloud;

/**
 * Lacks onBufferProgress, onSpeakProgress and onEvent, which the SDK's listener also declares.
 */
public interface SynthesizerListener {

    void onSpeakBegin();

    void onSpeakPaused();

    void onSpeakResumed();

    void onCompleted(SpeechError error);
}
