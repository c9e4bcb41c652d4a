package com.fensavik.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.fensavik.app.utility.PrefManager;
import com.fensavik.app.webapi.ApiClient;
import com.fensavik.stubserver.ApiServer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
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

    /**
     * Static state that outlives a test in this process: FileProvider keeps the folders of its
     * authority, while each test gets its own external storage folder; ButterKnife shuts clicks
     * after one until the main looper runs, which a test may end before.
     */
    @Before
    public void resetStaticState() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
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

    /** Runs the main looper until every request sent so far has had its reply handled. */
    protected static void waitForReplies() {
        final OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
