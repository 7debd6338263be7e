package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a message and two buttons inside a FrameLayout root.
 */
public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button buttonNegative;

    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final TextView textMessage;

    /**
     * layoutButtons is required here but not stored, so it is reachable only through the view
     * tree.
     */
    public ButtonPairBinding(@NonNull FrameLayout root,
                              @NonNull Button buttonNegative, @NonNull Button buttonPositive,
                              @NonNull LinearLayout layoutButtons, @NonNull TextView textMessage) {
        this.root = root;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.textMessage = textMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the layout with no parent and without attaching, so the caller must add the root to
     * a container itself.
     */
    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131427422, null, false);
        // i tracks the current lookup so the exception can name whichever view is missing.
        int i = 2131230805;
        Button buttonNegative = ((Button) root.findViewById(2131230805));
        if (buttonNegative != null) {
            i = 2131230806;
            Button buttonPositive = ((Button) root.findViewById(2131230806));
            if (buttonPositive != null) {
                i = 2131231104;
                // The button row is checked for presence even though the binding keeps no field
                // for it.
                LinearLayout layoutButtons = ((LinearLayout) root.findViewById(2131231104));
                if (layoutButtons != null) {
                    i = 2131231404;
                    TextView textMessage = ((TextView) root.findViewById(2131231404));
                    if (textMessage != null) {
                        // The inflated root must be a FrameLayout or this cast throws.
                        return new ButtonPairBinding((FrameLayout) root, buttonNegative, buttonPositive, layoutButtons, textMessage);
                    }
                }
            }
        }
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
