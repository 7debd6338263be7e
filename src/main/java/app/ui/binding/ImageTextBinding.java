/*
 * Binds an existing layout whose root ConstraintLayout holds an image and a label. bind finds the
 * view with id imageView, which is stored as iconImage, and then the label text. It throws a
 * NullPointerException naming the first of the two that is not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public ImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logoLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.container = logoLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the container. It is cast before any lookup, so a root of the
      // wrong type fails with ClassCastException before anything is searched.
      ConstraintLayout logoLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView iconImage = rootView.findViewById(R.id.imageView);
      if (iconImage == null) {
        break missingId;
      }

      // id is updated before each lookup so that the throw below names the lookup that returned
      // null.
      id = R.id.labelText;
      TextView labelText = rootView.findViewById(R.id.labelText);
      if (labelText == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, logoLayout, iconImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
