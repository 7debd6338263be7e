/*
 * Click handler for SetUpEditActivity. It stores the chosen sex value in the activity's userInfo
 * and shows the matching label in the hintText view. It always closes the dialog, even when there
 * is no userInfo to update.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.cyraren.comicmanhua.mvvm.view.activity.SetUpEditActivity;

import kotlin.jvm.internal.Intrinsics;
import app.base.ui.widget.ComicReadController;

/**
 * actionId 0 sets sex to 1 and actionId 1 sets it to 2; comment must be a SetUpEditActivity and dialog a
 * ComicReadController.
 */
public final class SexClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object comment;
    public final Object dialog;

    @Override
    public final void onClick(View it) {
        switch(actionId) {
            case 0:
                UserInfo userInfo = ((SetUpEditActivity) this.comment).userInfo;
                if (userInfo != null) {
                    Intrinsics.checkNotNull(userInfo);
                    // syncSex runs only when the choice differs from the stored value: stored 2
                    // with case 0 syncs, and stored 1 does not. It runs before setSex, so at that
                    // point userInfo still holds the old value.
                    if(userInfo.getSex()!=1){
                        SetUpEditActivity.syncSex((SetUpEditActivity) this.comment);
                    }
                    // The field is read again after syncSex, and checkNotNull throws a
                    // NullPointerException if it is null by then.
                    userInfo = ((SetUpEditActivity) this.comment).userInfo;
                    Intrinsics.checkNotNull(userInfo);
                    userInfo.setSex(1);
                    TextView sexView = SetUpEditActivity.getBinding((SetUpEditActivity) this.comment).hintText;
                    SetUpEditActivity activity = (SetUpEditActivity) this.comment;
                    userInfo = activity.userInfo;
                    Intrinsics.checkNotNull(userInfo);
                    // The label comes from the value just stored, so the text and userInfo agree.
                    sexView.setText(SetUpEditActivity.getSexText(activity, userInfo.getSex()));
                }

                ((ComicReadController) this.dialog).hide();
                return;
            case 1:
                userInfo = ((SetUpEditActivity) this.comment).userInfo;
                if (userInfo != null) {
                    Intrinsics.checkNotNull(userInfo);
                    // Same rule as case 0 with the value 2: stored 1 syncs, and stored 2 does not.
                    if(userInfo.getSex()!=2){
                        SetUpEditActivity.syncSex((SetUpEditActivity) this.comment);
                    }
                    userInfo = ((SetUpEditActivity) this.comment).userInfo;
                    Intrinsics.checkNotNull(userInfo);
                    userInfo.setSex(2);
                    TextView sexView = SetUpEditActivity.getBinding((SetUpEditActivity) this.comment).hintText;
                    SetUpEditActivity activity = (SetUpEditActivity) this.comment;
                    userInfo = activity.userInfo;
                    Intrinsics.checkNotNull(userInfo);
                    sexView.setText(SetUpEditActivity.getSexText(activity, userInfo.getSex()));
                }

                ((ComicReadController) this.dialog).hide();
                return;
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }

    /**
     * Stores arguments unchecked; wrong types fail at click time through the casts.
     */
    public SexClickListener(int actionId, Object comment, Object dialog) {
        this.actionId = actionId;
        this.comment = comment;
        this.dialog = dialog;
    }
}
