/*
 * Contract for a one-time start; callers can check isStarted before calling start.
 */
package app.base;

/**
 * Something started at most once; isStarted tells whether start has run.
 */
public interface Startable {

    void start();

    boolean isStarted();
}
