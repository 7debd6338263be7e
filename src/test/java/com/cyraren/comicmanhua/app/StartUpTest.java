/*
 * Runs the manifest's App under Robolectric against an HttpServer the test starts on a free local
 * port, passed to the app through the app.baseUrl system property. The server keeps the last
 * request's headers and answers every path with HTTP 200 and a JSON body whose code is answerCode.
 * This lets tests check the headers the app sends and which codes become EventBus events. After
 * each test, the user and answer code are reset.
 */
package com.cyraren.comicmanhua.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import app.comic.core.manager.UserManager;
import app.lib.common.event.EventMessage;
import app.network.api.AboutApiImpl;

/** The app's start-up through the manifest's App, against a server that the test starts. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * The server thread writes these and the test thread reads them, hence volatile.
     */
    private static volatile Headers lastHeaders;
    /**
     * Only the JSON code varies; the HTTP status is always 200.
     */
    private static volatile int answerCode = 200;
    private final List<Integer> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastHeaders = exchange.getRequestHeaders();
            byte[] body = ("{\"code\":" + answerCode + ",\"msg\":\"\",\"data\":{}}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Set once for the whole class, before any test's request is made.
        System.setProperty("app.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void signOut() {
        // Resets the shared statics, so one test's user or error code can't leak into the next.
        UserManager.userInfo = null;
        answerCode = 200;
    }

    /**
     * Records each event's code in arrival order; it only receives events while registered.
     */
    @Subscribe
    public void onEvent(EventMessage<Object> event) {
        events.add(event.getCode());
    }

    @Test
    public void headerIsFilledFromTheResources() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String name = app.getString(R.string.app_name);
        // The expected md5 header is the MD5 of the channel string followed by the app name.
        byte[] digest = MessageDigest.getInstance("MD5")
                .digest((app.getString(com.melvitix.tools.R.string.channel) + name).getBytes(UTF_8));
        // %032x keeps leading zeros, so a digest starting with byte 0x0a is rendered as "0a…", not
        // "a…".
        assertEquals(String.format("%032x", new BigInteger(1, digest)), app.getHeader().getMd5());
        StringJoiner codes = new StringJoiner(",");
        // appName carries the name's char codes joined by commas; for example, "AB" becomes
        // "65,66".
        name.chars().forEach(c -> codes.add(String.valueOf(c)));
        assertEquals(codes.toString(), app.getHeader().getAppName());
    }

    @Test
    public void requestCarriesTheHeaderAndTheSignedInUser() {
        App.Header header = ((App) RuntimeEnvironment.getApplication()).getHeader();
        UserInfo user = new UserInfo();
        user.setId("7");
        user.setAccess_token("token-7");
        UserManager.userInfo = user;

        Bean<?> bean = new AboutApiImpl().getConfig().blockingFirst();

        assertEquals(200, bean.getCode());
        assertEquals(header.getMd5(), lastHeaders.getFirst("md5"));
        assertEquals(header.getAppName(), lastHeaders.getFirst("appName"));
        // The version code sent is 57.
        assertEquals("57", lastHeaders.getFirst("versionCode"));
        assertEquals(header.getChannel(), lastHeaders.getFirst("channel"));
        assertEquals("7", lastHeaders.getFirst("userId"));
        assertEquals("token-7", lastHeaders.getFirst("token"));
    }

    @Test
    public void answers401And402AreTurnedIntoEvents() {
        EventBus.getDefault().register(this);
        try {
            // Code 500 is also answered, but only 401 and 402 must produce events. The unregister
            // sits in finally, so a failing call can't leave the test subscribed.
            for (int code : new int[] {401, 402, 500}) {
                answerCode = code;
                new AboutApiImpl().getConfig().blockingFirst();
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(List.of(401, 402), events);
    }
}
