/*
 * Toggles reading settings on a ComicReadActivityV2: each click flips one flag on the activity,
 * applies it, saves it to SharedPreferences and calls the matching refresh method. Brightness uses
 * a file and key both named "brightnessMode", and night mode uses a file and key both named
 * "night".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyraren.comicmanhua.mvvm.view.activity.ComicReadActivityV2;

/**
 * actionId 0 toggles the brightness mode and actionId 1 toggles night mode; both save the new state and
 * refresh the activity.
 */
public final class BrightnessClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object comment;

    @Override
    public final void onClick(View it) {
        switch(actionId) {
            case 0:
                ComicReadActivityV2 activity = (ComicReadActivityV2) this.comment;
                // Only mode 0 switches to the reader's level; any other stored mode, such as 2,
                // falls to the else branch and becomes 0.
                if (activity.brightnessMode == 0) {
                    // Use the reader's own brightness level
                    activity.brightnessMode = 1;
                    int brightness = activity.brightness;
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Window brightness is a fraction from 0 to 1, so the 0 to 255 level is
                    // divided by 255: 204 becomes 0.8.
                    attributes.screenBrightness = brightness / 255.0F;
                    window.setAttributes(attributes);
                } else {
                    // Go back to the system brightness
                    activity.brightnessMode = 0;
                    // 127 is used when the system setting cannot be found, which scales to about
                    // 0.5.
                    int systemBrightness = Settings.System.getInt(activity.getContentResolver(), "screen_brightness", 127);
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = systemBrightness / 255.0F;
                    window.setAttributes(attributes);
                }

                Context context = (Context)((ComicReadActivityV2) this.comment);
                // The mode is read back from the activity after the toggle, so the saved value is
                // the one just applied.
                int mode = ((ComicReadActivityV2) this.comment).brightnessMode;
                // Mode 0 is Context.MODE_PRIVATE; apply writes in the background, so
                // refreshBrightness runs without waiting for the disk.
                SharedPreferences preferences = context.getSharedPreferences("brightnessMode", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("brightnessMode", mode);
                editor.apply();
                ((ComicReadActivityV2) this.comment).refreshBrightness();
                return;
            case 1:
                if (((ComicReadActivityV2) this.comment).nightMode) {
                    ((ComicReadActivityV2) this.comment).nightMode = false;
                } else {
                    ((ComicReadActivityV2) this.comment).nightMode = true;
                }

                Context nightContext = (Context)((ComicReadActivityV2) this.comment);
                boolean nightMode = ((ComicReadActivityV2) this.comment).nightMode;
                // Reuses the preferences variable declared in case 0, which Java allows because
                // switch cases share one scope and it is assigned here first.
                preferences = nightContext.getSharedPreferences("night", 0);

                SharedPreferences.Editor nightEditor = preferences.edit();
                nightEditor.putBoolean("night", nightMode);
                nightEditor.apply();
                ((ComicReadActivityV2) this.comment).refreshNightMode();
                return;
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }

    public BrightnessClickListener(int actionId, Object comment) {
        this.actionId = actionId;
        this.comment = comment;
    }
}
