package com.mellarex.cylcproperty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mellarex.cylcproperty.base.AppInfo;
import com.mellarex.cylcproperty.model.LoginModel;
import com.mellarex.cylcproperty.web.AppHttpRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.PropertyServer;

/**
 * Job tests: a fresh back-end stand-in for each test class, the server setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static PropertyServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PropertyServer.start(0);
        System.setProperty(AppHttpRequest.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(AppHttpRequest.SERVER_PROPERTY);
        server.stop();
    }

    /**
     * ButterKnife turns clicks back on by a post to the main looper; it runs before the next test.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: answers come back from worker threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in through the app's own LoginModel, as the login screen does, and waits for the stored user.
     */
    protected static void login(String account, String password, int mode) {
        AppInfo.clearAllUserInfo(RuntimeEnvironment.getApplication());
        new LoginModel().login(RuntimeEnvironment.getApplication(), account, password, "", "", "-1", mode, null);
        waitFor(() -> AppInfo.isLogin(RuntimeEnvironment.getApplication()));
    }
}
