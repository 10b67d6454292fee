package com.prisavia.chatgpt;

import app.di2.NetworkModule;
import stubserver.StandInServer;

/**
 * Starts the stand-in server from stubs/ once per JVM on a free port and points the app at it.
 */
public final class StubServers {

    private static int port;

    private StubServers() {
    }

    public static synchronized int start() throws java.io.IOException {
        if (port == 0) {
            port = StandInServer.start(0);
        }
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        return port;
    }
}
