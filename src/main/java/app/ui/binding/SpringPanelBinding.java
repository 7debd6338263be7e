/*
 * Holds a SpringLayout root together with an image and a text view passed in by the caller. The
 * rightAvatar argument is kept as imageView and nickText as titleText, and getRoot returns the
 * SpringLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringPanelBinding implements ViewBinding {
  @NonNull
  public final SpringLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public SpringPanelBinding(@NonNull SpringLayout rootView, @NonNull ImageView rightAvatar,
      @NonNull ImageView leftAvatar, @NonNull ImageView topAvatar, @NonNull TextView nickText) {
    this.rootView = rootView;
    this.imageView = rightAvatar;
    this.titleText = nickText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
