/*
 * Static helper, never instantiated, that hands one usage event to a Tracker.
 */
package util;

import app.Tracker;

public final class Reporter {

    private Reporter() {
    }

    /**
     * Records one usage event on the tracker.
     */
    public static void report(Tracker tracker) {
        tracker.record();
    }
}
