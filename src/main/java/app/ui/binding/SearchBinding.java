/*
 * Holds final references to a search bar's root ConstraintLayout, two text inputs, a clear area,
 * two icons and three labels, set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText input;
    public final EditText query;
    public final FrameLayout clear;
    public final ImageView searchIcon;
    public final ImageView backIcon;
    public final TextView hint;
    public final TextView cancel;
    public final TextView result;

    /**
     * Parameter names differ from field names: each field takes the argument at its own position,
     * so input receives the parameter named clear, clear receives cancel, and hint receives
     * backBtn.
     */
    public SearchBinding(final ConstraintLayout root, final ConstraintLayout start, final EditText clear, final EditText edit, final FrameLayout cancel, final ImageView icon, final ImageView hint, final TextView backBtn, final TextView searchBtn, final TextView resultView) {
        this.root = root;
        this.input = clear;
        this.query = edit;
        this.clear = cancel;
        this.searchIcon = icon;
        this.backIcon = hint;
        this.hint = backBtn;
        this.cancel = searchBtn;
        this.result = resultView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
