/*
 * Binds an existing view tree with a ConstraintLayout root to its image, header RelativeLayout,
 * footer LinearLayout and badge image. bind looks each one up in order and stops at the first
 * missing id with a NullPointerException that names it. Otherwise it builds the binding, whose
 * fields expose the image, the header and the badge.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ImageRelativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView badgeImage;

  public ImageRelativeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.imageView = coverImage;
    this.headerLayout = headerLayout;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRelativeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order imageView, headerLayout, footerLayout, badgeImage. A break carries
    // the current id to the throw, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = rootView.findViewById(R.id.footerLayout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = rootView.findViewById(R.id.badgeImage);
      if (badgeImage == null) {
        break missingId;
      }

      // The root is cast only after all four views are found, so a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new ImageRelativeBinding((ConstraintLayout) rootView, imageView, headerLayout,
          footerLayout, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
