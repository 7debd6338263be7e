/*
 * Inflates a small item whose root is a FrameLayout and returns a binding to an inner frame and a
 * text view. inflate looks up the frame first and then the nickText view, reporting the first
 * absent id by name. getRoot returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class FrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView titleText;

  public FrameTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout iconFrame,
      @NonNull TextView nickText) {
    this.rootView = rootView;
    this.frame = iconFrame;
    this.titleText = nickText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.frame_text_item, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block jumps to the throw with id set to the lookup that failed. For
    // example, id is R.id.nickText when the frame exists but the text does not.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = view.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView titleText = view.findViewById(R.id.nickText);
      if (titleText == null) {
        break missingId;
      }

      // The view with id nickText becomes the titleText field.
      return new FrameTextBinding((FrameLayout) view, frame, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
