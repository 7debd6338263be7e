package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.cyraren.comicmanhua.mvvm.view.activity.MainActivity;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.comic.core.manager.UserManager;
import app.network.api.UserApiImpl;
import app.ui.binding.BookshelfBinding;
import backend.BackendStub;
import lib.comic.app.data.db.DaoHolder;

/**
 * Runs the app under Robolectric against a fresh stand-in backend for each test, started in this
 * JVM at the port that the base URL setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    private static int port;
    private static final List<ActivityController<?>> opened = new ArrayList<>();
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
        // Closed screens leave EventBus, so the next test's events reach only its own.
        for (ActivityController<?> controller : opened) controller.close();
        opened.clear();
        UserManager.userInfo = null;
        UserManager.config = new Config();
        UserManager.userId = "";
        UserManager.accessToken = "";
        UserManager.userLiveData.setValue(new Bean<>());
        UserManager.INSTANCE.setLastSmsTime(0);
        UserManager.chapterCache.clear();
        DaoHolder.daoSession = null;
        backend.stop();
    }

    /** Starts a screen as the system does, to be closed after the test. */
    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Starts a screen with the extras that its caller puts in the intent. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Leaves the screen for another app and comes back to it, as after a payment app. */
    protected static void leaveAndReturn(Activity activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) controller.pause().stop().restart().start().resume();
        }
    }

    /** The screen started last, which must be of that class; its intent. */
    protected static Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** MainActivity opened on the bottom tab at that index, and that tab's fragment. */
    protected static <T extends Fragment> T mainTab(int index, Class<T> type) {
        MainActivity activity = open(MainActivity.class);
        ((BookshelfBinding) activity.getBinding()).bottomBar.getItems().get(index).getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Runs the main looper while the stand-in answers, until the condition holds; fails if it never does. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Pulls the list up past its end, as a finger does for the next page, and waits for it to spring back. */
    protected static void loadMore(SpringLayout layout) throws InterruptedException {
        View list = layout.getChildAt(layout.getChildCount() - 1);
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) list.scrollBy(0, 1000);
        long t = SystemClock.uptimeMillis();
        int[] ys = {600, 350, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], 100, ys[i], 0));
        }
        await(() -> !layout.animating);
    }

    /** Taps a list's row as a finger does, once the list has laid it out. */
    protected static void tap(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The rows a list's adapter holds, 0 before it has one. */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Signs in with a seed user's password, as the app keeps the user. */
    protected static UserInfo signIn(String mobile, String password) {
        UserInfo user = new UserApiImpl().loginWithPassword(mobile, password).blockingFirst().getData();
        UserManager.INSTANCE.saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }
}
