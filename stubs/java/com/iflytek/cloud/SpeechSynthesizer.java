// Stand-in for the iFlytek speech SDK's com.iflytek.cloud.SpeechSynthesizer (the SDK is not
// served). No audio is made: an utterance "plays" on the main looper for a time that grows with
// the text's length, keeping the speaking state and calling the listener back as the SDK does.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    /** Playback time per character, about the pace of read-out speech. */
    private static final long MILLIS_PER_CHAR = 200;

    /** The SDK's ErrorCode.SUCCESS. */
    private static final int SUCCESS = 0;

    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SynthesizerListener listener;
    private Runnable begin;
    private Runnable complete;
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    /**
     * The context is ignored and onInit always gets SUCCESS before this returns, where the SDK
     * uses the context to start its engine.
     */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        if (initListener != null) {
            initListener.onInit(SUCCESS);
        }
        return instance;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return instance;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        this.listener = listener;
        speaking = true;
        begin = () -> {
            if (listener != null) {
                listener.onSpeakBegin();
            }
        };
        complete = () -> finish(null);
        handler.post(begin);
        handler.postDelayed(complete, text.length() * MILLIS_PER_CHAR);
        return SUCCESS;
    }

    /** Ends the current utterance; its listener is told it completed. */
    public void stopSpeaking() {
        if (speaking) {
            finish(null);
        }
    }

    public boolean isSpeaking() {
        return speaking;
    }

    private void finish(SpeechError error) {
        handler.removeCallbacks(begin);
        handler.removeCallbacks(complete);
        speaking = false;
        SynthesizerListener done = listener;
        listener = null;
        if (done != null) {
            done.onCompleted(error);
        }
    }
}
