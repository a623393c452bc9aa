package com.zy.ly;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import network.ServerConfig;
import stubserver.TravelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the backend stand-in on a free loopback port and points ServerConfig at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected TravelServer server;

    @Before
    public void startServer() throws Exception {
        server = TravelServer.start(0);
        ServerConfig.getInstance().baseUrl = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds: OkHttp answers on its own threads, then posts to the main looper. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }
}
