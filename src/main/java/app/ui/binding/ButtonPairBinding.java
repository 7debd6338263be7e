/*
 * Inflates one layout and holds typed references to its FrameLayout root, two buttons and a
 * message text. inflate() builds the tree with no parent, then looks up each child by id in a
 * fixed order. It returns a binding only when all four lookups succeed, and otherwise throws an
 * error naming the first missing id. The caller has to attach getRoot() somewhere itself.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button buttonNegative;

    @NonNull
    public final Button buttonPositive;

    @NonNull
    public final TextView textMessage;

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

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout_* attributes have no LayoutParams to apply to,
        // so sizing is decided by whichever container later receives getRoot().
        View root = inflater.inflate(R.layout.dialog_tips_new_edition, null, false);
        // i is reassigned before every lookup, so when a null result drops out of the nested ifs
        // it holds the missing view's id; for example, a missing button row leaves i at R.id.ll.
        int i = R.id.buttonNegative;
        Button buttonNegative = root.findViewById(R.id.buttonNegative);
        if (buttonNegative != null) {
            i = R.id.buttonPositive;
            Button buttonPositive = root.findViewById(R.id.buttonPositive);
            if (buttonPositive != null) {
                i = R.id.ll;
                LinearLayout layoutButtons = root.findViewById(R.id.ll);
                if (layoutButtons != null) {
                    i = R.id.tvContent;
                    TextView textMessage = root.findViewById(R.id.tvContent);
                    if (textMessage != null) {
                        // This cast throws ClassCastException if the layout's top element is not a
                        // FrameLayout, and it runs only after all four children were found.
                        return new ButtonPairBinding((FrameLayout) root, buttonNegative, buttonPositive, layoutButtons, textMessage);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry form for the
        // message.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
