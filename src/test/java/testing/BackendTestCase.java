package testing;

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import app.comic.core.manager.UserManager;
import app.network.api.UserApiImpl;
import backend.BackendStub;

/**
 * Runs the app under Robolectric against a fresh stand-in backend for each test, started in this
 * JVM at the port that the base URL setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    private static int port;
    protected BackendStub backend;

    @BeforeClass
    public static void pointTheAppAtTheBackend() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startBackend() throws IOException {
        backend = BackendStub.start(port);
    }

    @After
    public void stopBackend() {
        UserManager.userInfo = null;
        backend.stop();
    }

    /** Signs in with a seed user's password, as the app keeps the user. */
    protected static UserInfo signIn(String mobile, String password) {
        UserInfo user = new UserApiImpl().loginWithPassword(mobile, password).blockingFirst().getData();
        UserManager.userInfo = user;
        return user;
    }
}
