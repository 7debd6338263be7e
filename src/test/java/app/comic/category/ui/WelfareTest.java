/*
 * Drives the welfare screen's task list and daily sign-in through its views, then checks the
 * outcome by reading the backend directly through MyRepository. welfare() opens the activity and
 * returns its fragment once the normal-task list has rows. tapTask taps a row found by task id,
 * and gold() reads the user's current score. Every test except the signed-out ones signs in before
 * opening the screen.
 */
package app.comic.category.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.view.activity.CategoryActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.LoginSmsActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.MainActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.WalletActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.WelfareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.network.api.MyRepository;
import testing.BackendTestCase;

/** WelfareActivity's WelfareFragment against the stand-in: tasks, the daily sign-in and task gold. */
public class WelfareTest extends BackendTestCase {
    /**
     * Reads backend state without going through the fragment, so the assertions don't depend on
     * what the screen happens to show.
     */
    private final MyRepository my = new MyRepository();

    /**
     * Finds the fragment in the frame container and returns only after its normal adapter holds at
     * least one item, so callers can index its rows safely.
     */
    private static WelfareFragment welfare() throws InterruptedException {
        WelfareActivity activity = open(WelfareActivity.class);
        WelfareFragment fragment = (WelfareFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        await(() -> fragment.getNormalAdapter() != null && fragment.getNormalAdapter().getItemCount() > 0);
        return fragment;
    }

    /** Taps the normal task with that id. */
    private static void tapTask(WelfareFragment fragment, String taskId) throws InterruptedException {
        // tap takes a row position, so the loop index must follow the adapter's item order. An id
        // with no matching row fails the test and names that id.
        for (int i = 0; i < fragment.getNormalAdapter().items.size(); i++) {
            Task.Item item = fragment.getNormalAdapter().items.get(i);
            if (taskId.equals(item.getTask_id())) {
                tap(fragment.binding.listOne, i);
                return;
            }
        }
        throw new AssertionError("no task " + taskId);
    }

    /**
     * Needs a signed-in user; the score is read with a blocking call.
     */
    private int gold() {
        return my.getMyInfo().blockingFirst().getData().getScore();
    }

    @Test
    public void theDialogsReceiveSignsInOnceADay() throws InterruptedException {
        signIn("13800000001", "secret1");
        WelfareFragment fragment = welfare();
        // A day count ending in "0天" shows that no sign-in has happened yet.
        await(() -> fragment.binding.textThree.getText().toString().endsWith("0天"));
        assertTrue(fragment.binding.textTwo.isShown());
        int before = gold();

        // The click opens a dialog, and its child view confirms the sign-in.
        fragment.binding.textTwo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.child).performClick();
        await(() -> my.getSignInState().blockingFirst().getData().getDays() == 1);
        // Each sign-in adds 5 gold, so a score of 100 becomes 105.
        assertEquals(before + 5, gold());

        // The same day again: the stand-in refuses, and nothing more is added.
        fragment.binding.textTwo.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.child).performClick();
        // A refused request changes nothing there is to wait for, so a fixed pause lets it finish
        // before the test checks that nothing changed.
        Thread.sleep(500);
        assertEquals(1, my.getSignInState().blockingFirst().getData().getDays());
        assertEquals(before + 5, gold());
    }

    @Test
    public void aCompletedTasksGoldIsAdded() throws InterruptedException {
        signIn("13800000001", "secret1");
        // The task is finished on the backend before the screen opens, so its row offers gold.
        // before is read after finishing it, so only the gold claimed from the row counts.
        my.finishTask("3").blockingFirst();
        int before = gold();
        WelfareFragment fragment = welfare();
        tapTask(fragment, "3");
        ShadowDialog.getLatestDialog().findViewById(R.id.child).performClick();
        // Claiming task 3 adds 10 gold.
        await(() -> gold() == before + 10);
    }

    @Test
    public void anOpenTaskOpensItsScreen() throws InterruptedException {
        signIn("13800000001", "secret1");
        WelfareFragment fragment = welfare();
        // Task 2 leads to the category screen and task 10 leads to the wallet.
        tapTask(fragment, "2");
        started(CategoryActivity.class);
        tapTask(fragment, "10");
        started(WalletActivity.class);
    }

    @Test
    public void aVisitorsPageShowsThePromptAndStopsAsking() throws InterruptedException {
        // No user is signed in, so the welfare page shows its visitor prompt.
        open(MainActivity.class);
        WelfareFragment fragment = welfare();
        await(() -> fragment.binding.textOne.isShown());
        // The request count is taken once the prompt shows. Waiting and then advancing the main
        // looper by 2 seconds must not raise it, so the page sends no further requests.
        int loaded = backend.requests();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(loaded, backend.requests());
    }

    @Test
    public void signedOutATaskOpensTheLogin() throws InterruptedException {
        // No user is signed in, so tapping a task leads to the SMS login instead of the task's
        // screen.
        tapTask(welfare(), "2");
        started(LoginSmsActivity.class);
    }
}
