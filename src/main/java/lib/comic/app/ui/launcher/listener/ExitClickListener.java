package lib.comic.app.ui.launcher.listener;

import android.view.View;

import com.cyraren.comicmanhua.mvvm.view.activity.LauncherActivity;

import app.base.ui.widget.ComicReadController;

/**
 * The exit dialog's button: closes the dialog and ends the app, whose privacy terms were refused.
 */
public final class ExitClickListener implements View.OnClickListener {
    private final LauncherActivity activity;
    private final ComicReadController dialog;

    public ExitClickListener(LauncherActivity activity, ComicReadController dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog goes first, so its window does not outlive the activity.
        dialog.dismiss();
        // Ends this activity and those below it in the task with the same affinity.
        activity.finishAffinity();
    }
}
