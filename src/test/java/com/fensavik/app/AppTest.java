package com.fensavik.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fensavik.app.utility.PrefManager;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.stubserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Runs the app in Robolectric against the stub API server, which each test gets fresh on a free
 * port. The privacy policy counts as agreed, as after a user's first start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.getPort() + "/api/";
        new PrefManager(RuntimeEnvironment.getApplication()).setPrivacyPolicyAgree();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, as the device would, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
