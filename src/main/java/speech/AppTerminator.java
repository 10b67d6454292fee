package speech;

import com.iflytek.cloud.SpeechSynthesizer;

import app.AppContext;

/**
 * Hands out the speech synthesizer, created on first use. Not to be confused with
 * app.AppTerminator, which ends the app.
 */
public final class AppTerminator {

    private AppTerminator() {
    }

    public static SpeechSynthesizer getSynthesizer() {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getSynthesizer();
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(AppContext.getContext(), null);
        }
        return synthesizer;
    }
}
