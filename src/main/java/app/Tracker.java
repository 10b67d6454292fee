/*
 * Process-wide singleton counter. record and getCount both hold the instance lock, so concurrent
 * calls to record never lose an increment.
 */
package app;

/**
 * Counts the usage events reported through util.Reporter, one for each question sent.
 */
public final class Tracker {

    private static final Tracker INSTANCE = new Tracker();

    private int count;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public synchronized void record() {
        count++;
    }

    public synchronized int getCount() {
        return count;
    }
}
