/*
 * Handles clicks in the comic reader, with the behavior chosen by an integer action code fixed at
 * construction and applied to a reader activity held as a plain Object. Codes 0 and 4 send the
 * user to one screen when their account has the weekly VIP flag, and otherwise to the VIP screen
 * with the current comic id. Both then refresh the reader controller. Codes 1 and 3 only refresh,
 * and code 2 switches the reader mode before refreshing. Any other code ends in an exception.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cyraren.comicmanhua.mvvm.view.activity.ComicReadActivityV2;
import com.cyraren.comicmanhua.mvvm.view.activity.SpecialEventActivity;
import com.cyraren.comicmanhua.mvvm.view.activity.VipActivityV3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.base.ui.router.ActivityRouter;
import app.base.ui.widget.ComicReadController;
import app.comic.core.manager.UserManager;

public final class ComicReadClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; only 0 through 4 are handled.
     */
    public final int action;
    /**
     * Every branch casts this to ComicReadActivityV2, so any other type fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object activity;

    public ComicReadClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        if (i == 0) {
            UserManager userManager = UserManager.INSTANCE;
            // Reads the weekly VIP flag from the user info held statically on UserManager, so the
            // result reflects login state at click time.
            if (UserManager.userInfo.isWeekVip()) {
                ActivityRouter.start(com.cyraren.comicmanhua.mvvm.view.activity.SpecialEventActivity.class);
            } else {
                String comicId = ((ComicReadActivityV2) activity).comicId;
                Bundle bundle = new Bundle();
                // Tags the VIP screen launch with the source value "valueSpecial" alongside the
                // comic being read.
                bundle.putString("form", "valueSpecial");
                bundle.putString("comicId", comicId);
                ActivityRouter.start(VipActivityV3.class, bundle);
            }
            ComicReadController controller = ((ComicReadActivityV2) activity).comicReadController;
            // In codes 0, 1 and 3 a missing controller is tolerated and the refresh is skipped.
            if (controller != null) {
                controller.refresh();
            }
            Objects.requireNonNull((ComicReadActivityV2) activity);
            HashMap map = new HashMap();
            Date curDate = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = formatter.format(curDate);
            Intrinsics.checkExpressionValueIsNotNull(time, "formatter.format(curDate)");
            map.put("time", time);
        } else if (i == 1) {
            ComicReadController controller = ((ComicReadActivityV2) activity).comicReadController;
            if (controller != null) {
                controller.refresh();
            }
        } else if (i == 2) {
            ((ComicReadActivityV2) activity).setCurrentMode(1);
            // The mode is set to 1 before the refresh so the controller redraws under the new
            // mode.
            ComicReadController controller = ((ComicReadActivityV2) activity).comicReadController;
            // Codes 2 and 4 require a controller; checkNotNull throws if the activity has none.
            Intrinsics.checkNotNull(controller);
            controller.refresh();
        } else if (i == 3) {
            ComicReadController controller = ((ComicReadActivityV2) activity).comicReadController;
            if (controller != null) {
                controller.refresh();
            }
        } else if (i == 4) {
            UserManager userManager = UserManager.INSTANCE;
            if (UserManager.userInfo.isWeekVip()) {
                ActivityRouter.start(com.cyraren.comicmanhua.mvvm.view.activity.SpecialEventActivity.class);
            } else {
                String comicId = ((ComicReadActivityV2) activity).comicId;
                Bundle bundle = new Bundle();
                bundle.putString("form", "valueSpecial");
                bundle.putString("comicId", comicId);
                ActivityRouter.start(VipActivityV3.class, bundle);
            }
            Objects.requireNonNull((ComicReadActivityV2) activity);
            HashMap map = new HashMap();
            Date curDate = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = formatter.format(curDate);
            Intrinsics.checkExpressionValueIsNotNull(time, "formatter.format(curDate)");
            map.put("time", time);
            // Code 4 refreshes after the routing, like code 0, but unlike code 0 it fails when no
            // controller exists.
            ComicReadController controller = ((ComicReadActivityV2) activity).comicReadController;
            Intrinsics.checkNotNull(controller);
            controller.refresh();
        } else {
            throw null;
        }
    }
}
