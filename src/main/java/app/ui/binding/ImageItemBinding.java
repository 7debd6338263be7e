/*
 * Inflates a single-image item layout and binds its one ImageView, failing with the missing id's
 * resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  public ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root, for example as an
    // adapter item view.
    View root = inflater.inflate(R.layout.item_image, null, false);
    int id = R.id.image;
    ImageView image = root.findViewById(id);
    // A missing image id throws here, so a returned binding always has a non-null image.
    if (image == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ImageItemBinding((ConstraintLayout) root, image);
  }
}
