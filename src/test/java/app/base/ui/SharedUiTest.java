/*
 * Robolectric tests of SpringLayout's thresholds, UserManager's saved user and ActivityRouter. The
 * SpringLayout tests build a 400 by 800 layout with one child and record listener calls in calls.
 * drag feeds it a down, ten moves and an up, then idles the main looper, so the spring-back and
 * posted work finish before the asserts. The static user is cleared after each test.
 */
package app.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.ui.router.ActivityRouter;
import app.comic.core.manager.UserManager;
import app.lib.common.util.CacheUtils;

/** The rules that the shared UI layer holds for the screens. */
@RunWith(RobolectricTestRunner.class)
public class SharedUiTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @After
    public void signOut() {
        // The field is static and would otherwise carry a signed-in user into the next test.
        UserManager.userInfo = null;
    }

    private SpringLayout springLayout() {
        SpringLayout layout = new SpringLayout(RuntimeEnvironment.getApplication());
        // This plain View becomes the content. It cannot scroll either way, so any pull past the
        // slop starts a drag.
        layout.addView(new View(layout.getContext()));
        // Measuring and laying out give the refresh view a height before the drag.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 800);
        // Only refresh and load-more are recorded, in order.
        layout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("loadMore");
            }
        });
        return layout;
    }

    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        // x stays at 200; only y matters to the layout.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps, so the final move reaches toY exactly.
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 11, MotionEvent.ACTION_UP, 200, toY, 0));
        // One second covers the 200 ms spring-back animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void springLayoutRefreshesAndLoadsMoreOnlyPastItsThreshold() {
        SpringLayout layout = springLayout();
        layout.setRefreshEnabled(true);
        layout.setLoadMoreEnabled(true);
        // A finger distance of pull/2 gives an offset of (threshold - slop) / 2, below threshold.
        // A distance of pull + 60 gives threshold + (60 - slop) / 2, which passes it while the
        // slop is under 60px.
        float pull = layout.getThreshold() * 2;

        drag(layout, 300, 300 + pull / 2);
        drag(layout, 600, 600 - pull / 2);
        // Short pulls in either direction trigger nothing.
        assertTrue(calls.isEmpty());

        drag(layout, 100, 100 + pull + 60);
        drag(layout, 700, 700 - pull - 60);
        // Down asks for a refresh, up for the next page.
        assertEquals(List.of("refresh", "loadMore"), calls);
    }

    @Test
    public void springLayoutOnlyReportsOverscrollWhenRefreshIsOff() {
        // Refresh and load-more are off by default.
        SpringLayout layout = springLayout();
        List<Float> offsets = new ArrayList<>();
        layout.setOnOutOfBoundsListener(offsets::add);
        // Pulled well past the threshold, but with refresh off the release only springs back.
        drag(layout, 100, 100 + layout.getThreshold() * 4);
        assertTrue(calls.isEmpty());
        // The listener heard every non-zero offset during the drag and the spring-back.
        assertFalse(offsets.isEmpty());
    }

    @Test
    public void userIsKeptAcrossARestart() {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.setId("5");
        user.setAccess_token("token-5");
        // Saving updates the static userId and posts a result with code 200.
        UserManager.INSTANCE.saveUser(context, user);
        assertEquals("5", UserManager.userId);
        assertEquals(200, UserManager.userLiveData.getValue().getCode());

        // A restart keeps only what the preference holds.
        UserManager.userInfo = null;
        // The anonymous TypeToken subclass keeps UserInfo's type for Gson.
        UserInfo restored = CacheUtils.getObject(context, "userInfo", new TypeToken<UserInfo>() {});
        assertEquals("token-5", restored.getAccess_token());
    }

    @Test
    public void routerStartsTheNamedActivityWithItsExtrasFromTheCurrentOne() {
        // setup drives the activity to resumed.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ActivityRouter.isActivityOpen(Activity.class));
        Bundle extras = new Bundle();
        extras.putString("id", "104");

        // No context is passed; the intent is sent from the current activity, as its shadow shows.
        ActivityRouter.start(OtherActivity.class, extras);

        Intent started = shadowOf(current).getNextStartedActivity();
        assertEquals(OtherActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("104", started.getStringExtra("id"));
        // Robolectric only records the started intent, so OtherActivity never opens.
        assertFalse(ActivityRouter.isActivityOpen(OtherActivity.class));
    }

    /**
     * Public and static so the intent's component can name it.
     */
    public static class OtherActivity extends Activity {
    }
}
