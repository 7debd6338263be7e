/*
 * Starts BackendStub on a free port, points the app at it through the app.baseUrl system property,
 * then walks the first run: launcher, consent dialog, agree, splash and main screen. It saves a
 * PNG of the consent dialog and one of the main screen. settle() pairs looper idling with real
 * sleeps, so both main-thread work and background threads get time. Each move to the next screen
 * takes the intent the previous activity started and builds that activity with it.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.view.activity.LauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendStub;

/**
 * The README's start: the backend's stand-in on this machine, then the app in its host as a device
 * starts it, App and the launcher activity. Each screen reached is kept as a PNG in target/screens.
 * Surefire leaves it out of the test run; -Dtest=AppStart runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
    /**
     * A path relative to the working directory; keep() creates it when it saves the first screen.
     */
    private static final File SCREENS = new File("target/screens");

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free port. The property is set in @BeforeClass so it is
        // in place before the app reads its base URL.
        BackendStub backend = BackendStub.start(0);
        System.setProperty("app.baseUrl", backend.baseUrl());
        System.out.println("[start] backend at " + backend.baseUrl());
    }

    private static void settle() throws InterruptedException {
        // Twenty rounds of 200 ms of looper time and 100 ms of real sleep give about 4 s of
        // main-thread time and 2 s of wall time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
    }

    private static void keep(View view, String name) throws Exception {
        SCREENS.mkdirs();
        // Math.max keeps the bitmap at least 1×1, because createBitmap rejects a zero size for a
        // view that has not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen kept: target/screens/" + name + ".png");
    }

    private static Activity open(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(shadowOfClass(intent), intent).setup().get();
        settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> shadowOfClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The consent dialog is read only after faking window focus and settling.
        launcher.onWindowFocusChanged(true);
        settle();
        keep(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1-privacy");

        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        // Each next screen is built from the intent that the previous screen started.
        Activity splash = open(shadowOf(launcher).getNextStartedActivity());
        Activity main = open(shadowOf(splash).getNextStartedActivity());
        settle();
        keep(main.getWindow().getDecorView(), "2-main");
    }
}
