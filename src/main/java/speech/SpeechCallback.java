/*
 * Empty listener for speech synthesis callbacks: every method shown does nothing, so a subclass
 * overrides only the ones it needs.
 */
package speech;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Synthesizer listener that does nothing; callers override the callbacks they need.
 */
public class SpeechCallback implements SynthesizerListener {

    @Override
    public void onSpeakBegin() {
    }

    @Override
    public void onSpeakPaused() {
    }

    @Override
    public void onSpeakResumed() {
    }

    @Override
    public void onCompleted(SpeechError error) {
    }
}
