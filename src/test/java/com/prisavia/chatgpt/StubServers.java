/*
 * Keeps one local server per JVM, tracked in a static port. start() launches it on first use and
 * on every call points the app's base URL property at it. waitFor() pumps the main looper in short
 * rounds until a condition holds, then asserts it.
 */
package com.prisavia.chatgpt;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.di2.NetworkModule;
import stubserver.StandInServer;

/**
 * Starts the stand-in server from stubs/ once per JVM on a free port and points the app at it, and
 * waits for the app's answers.
 */
public final class StubServers {

    /**
     * Zero means the server has not been started yet in this JVM.
     */
    private static int port;

    private StubServers() {
    }

    /**
     * Synchronized, so two concurrent first calls cannot start two servers.
     */
    public static synchronized int start() throws java.io.IOException {
        if (port == 0) {
            // Port 0 asks for any free port; the port actually bound is returned and kept.
            port = StandInServer.start(0);
        }
        // Set on every call, not only the first, so each test gets the property back even if
        // something changed it in between.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        return port;
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 250 rounds of a 20 ms looper idle plus a 20 ms sleep; the sleep gives background
        // threads time to deliver. This is about 5 s of sleeping in total.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything that is due, and the condition is then checked a final time.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
