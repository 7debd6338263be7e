/*
 * Binds a tag card item under a ConstraintLayout root: an image inside a card, a tag view, and
 * title, subtitle and count text. bind finds the six child views by id in a fixed order and throws
 * a NullPointerException naming the first absent one. Otherwise the constructor stores them in
 * final fields, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class TagCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  public TagCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardView imageLayout, @NonNull RatioImageView image, @NonNull TagView tagView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.tagView = tagView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still set.
    // For example, with imageLayout and image present but tagView missing, the message names
    // R.id.tagView and the text views are never searched.
    missingId: {
      // The root also serves as container. The cast comes first, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageLayout;
      CardView imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image;
      RatioImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = rootView.findViewById(R.id.tagView);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(R.id.subtitleText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = rootView.findViewById(R.id.countText);
      if (countText == null) {
        break missingId;
      }

      // Here each text field comes from the id of the same name, so titleText, subtitleText and
      // countText match their layout ids.
      return new TagCardBinding((ConstraintLayout) rootView, container, imageLayout, image,
          tagView, titleText, subtitleText, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
