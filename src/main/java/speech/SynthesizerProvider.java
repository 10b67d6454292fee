/*
 * Returns the speech synthesizer the SDK already holds, or else creates one on the application
 * context with no init listener.
 */
package speech;

import com.iflytek.cloud.SpeechSynthesizer;

import app.AppContext;

/**
 * Hands out the speech synthesizer, created on first use.
 */
public final class SynthesizerProvider {

    private SynthesizerProvider() {
    }

    public static SpeechSynthesizer getSynthesizer() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(AppContext.getContext(), null);
        }
        return synthesizer;
    }
}
