/*
 * Binds a card item layout whose root is a ConstraintLayout. bind looks up the card, images, info
 * layout and texts under an already inflated root and passes them to the constructor, which keeps
 * them in final fields. If any view is missing, bind throws a NullPointerException that names the
 * first absent id. getRoot returns the same root that was bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  public CardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardView imageLayout, @NonNull ImageView badgeImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.container = container;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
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
  public static CardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. For example, if imageLayout is found but imageView is not,
    // id is R.id.imageView, the message names that id, and the later ids are never searched.
    missingId: {
      // The root doubles as container. This cast runs before any lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageLayout;
      CardView imageLayout = rootView.findViewById(R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView badgeImage = rootView.findViewById(R.id.imageView);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = rootView.findViewById(R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = rootView.findViewById(R.id.infoLayout);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView titleText = rootView.findViewById(R.id.nameText);
      if (titleText == null) {
        break missingId;
      }

      // The view with id countText is stored as subtitleText, and the view with id descText below
      // is stored as countText, so field names and layout ids differ in these two lookups.
      id = R.id.countText;
      TextView subtitleText = rootView.findViewById(R.id.countText);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView countText = rootView.findViewById(R.id.descText);
      if (countText == null) {
        break missingId;
      }

      return new CardInfoBinding((ConstraintLayout) rootView, container, imageLayout, badgeImage,
          iconImage, infoLayout, titleText, subtitleText, countText);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
