/*
 * Opens MainActivity's Home tab against the test backend and waits until both pages list comics
 * and the floating ad button is visible. The tests tap a comic, the search icon and the ad, each
 * checked by the activity it starts. They also check the Int show count written when the hot tab
 * is reselected.
 */
package app.comic.category.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.comicmanhua.mvvm.view.activity.ComicDetailsActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.LoginSmsActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.MainActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import app.comic.core.manager.UserManager;
import app.ui.binding.TabPagerBinding3;
import testing.BackendTestCase;

/** The Home tab in MainActivity against the stand-in: its two pages, the search icon and the floating ad. */
public class HomeTest extends BackendTestCase {

    private static HomeFragment home() throws InterruptedException {
        MainActivity activity = open(MainActivity.class);
        // The Home tab is the first fragment of MainActivity.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Both lists and the ad arrive asynchronously, so all three are awaited together.
        await(() -> count(home.getHotFragment().getBinding().listView) > 0
                && count(home.getRecommendFragment().getBinding().listView) > 0
                && home.getBinding().dragButton.getVisibility() == View.VISIBLE);
        return home;
    }

    @Test
    public void pagesShowTheSeedAndAComicOpensItsDetails() throws InterruptedException {
        HomeFragment home = home();
        RecyclerView list = home.getHotFragment().getBinding().listView;
        // The rows of the ConcatAdapter's first adapter come before the comics, so their count is
        // the first comic's position.
        int firstComic = ((ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount();
        list.scrollToPosition(firstComic);
        // The holder exists only after a later layout pass, so it is awaited.
        await(() -> list.findViewHolderForAdapterPosition(firstComic) != null);

        list.findViewHolderForAdapterPosition(firstComic).itemView.performClick();

        Intent details = started(ComicDetailsActivity.class);
        // Any non-empty id passes; which comic comes first is not fixed here.
        assertTrue(details.getStringExtra("id").length() > 0);
    }

    @Test
    public void searchIconAndFloatingAdOpenTheirScreens() throws InterruptedException {
        HomeFragment home = home();
        TabPagerBinding3 binding = home.getBinding();
        binding.imageView.performClick();
        started(SearchActivity.class);

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap rather than a drag.
        binding.dragButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        binding.dragButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        started(LoginSmsActivity.class);
    }

    @Test
    public void hotTabCountsItsShowApartFromTheTeenagerStatus() throws InterruptedException {
        HomeFragment home = home();
        // Switching away and back shows the hot tab again.
        home.getBinding().tabLayout.getTabAt(1).select();
        home.getBinding().tabLayout.getTabAt(0).select();
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The show count is kept as an Int under teenagerStatusPref.
        assertEquals(1, context.getSharedPreferences(UserManager.teenagerStatusPref, 0).getInt(UserManager.teenagerStatusPref, 0));

        // The fragments read their Boolean status without meeting the Int count.
        MainActivity again = open(MainActivity.class);
        // Runs the queued fragment transactions so the Home fragment exists before it is read.
        again.getSupportFragmentManager().executePendingTransactions();
        assertEquals(false, ((HomeFragment) again.getSupportFragmentManager().getFragments().get(0)).teenagerMode);
    }
}
