package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an input field with its frame, icon, label and verify text under a ConstraintLayout root;
 * it has no bind method, so callers supply every view.
 */
public final class ConstraintEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final FrameLayout frameEdit;

    @NonNull
    public final ImageView imageDrawable;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textVerify;

    public ConstraintEditBinding(@NonNull ConstraintLayout root, @NonNull EditText editInput,
                                  @NonNull FrameLayout frameEdit, @NonNull ImageView imageDrawable,
                                  @NonNull TextView textLabel, @NonNull TextView textVerify) {
        this.root = root;
        this.editInput = editInput;
        this.frameEdit = frameEdit;
        this.imageDrawable = imageDrawable;
        this.textLabel = textLabel;
        this.textVerify = textVerify;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


}
