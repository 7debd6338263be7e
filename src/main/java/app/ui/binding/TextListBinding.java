/*
 * Binds seven views under a ConstraintLayout root by id: bind finds text1 to text7 in order and
 * builds the binding only if all are present. It reports the first missing id through an exception
 * that names it. text3 is typed as a plain View, so it may be any widget, while the others must be
 * TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class TextListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  /**
   * Declared as View even though it is named text3, so callers must cast it before using any
   * TextView methods.
   */
  @NonNull
  public final View text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  public TextListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull View text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding all seven ids; it throws rather than return
   * null.
   */
  @NonNull
  public static TextListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Leaving this block early skips the return and reaches the error path with id set to the view
    // that was not found.
    missingId: {
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // text2 must exist for bind to succeed, even though the binding has no text2 field.
      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      // Because the target is View, any widget under this id is accepted and no cast can fail
      // here.
      View text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      // The remaining lookups are TextView typed, so a different widget under text4 to text7
      // throws ClassCastException on assignment.
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups pass, so a missing view is reported
      // before a wrong root type.
      return new TextListBinding((ConstraintLayout) rootView, text1, text2, text3, text4, text5,
          text6, text7);
    }
    // For example, if only text5 is missing, id equals R.id.text5 and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
