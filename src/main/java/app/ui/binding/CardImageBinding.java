/*
 * Binds a card-image layout rooted in a ConstraintLayout: bind looks up card, image, ratio image
 * and two text views by id under a given root and builds the binding only if every one is found.
 * The lookups run in a fixed order, and the first missing one ends the search with an exception
 * naming that id. The ratio image is the library's RatioImageView, and a lookup of the wrong type
 * fails on assignment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.melvitix.tools.widget.RatioImageView;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled in bind from the same root object as rootView, so both fields name one view when the
   * binding comes from bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatioImageView ratioImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public CardImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView card, @NonNull ImageView image,
      @NonNull RatioImageView ratioImage, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.ratioImage = ratioImage;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all five ids; otherwise it throws,
   * and it never returns null.
   */
  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Any break out of this labelled block skips the return and falls through to the error, with
    // id still holding the id that was not found.
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // if all the child views exist.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.card;
      // A CardView is required here, so bind throws when it is absent, even though the constructor
      // keeps no card field.
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ratio_image_view;
      // findViewById is generic, so if this id holds a view that is not a RatioImageView the
      // assignment throws ClassCastException instead of returning null.
      RatioImageView ratioImage = rootView.findViewById(id);
      if (ratioImage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new CardImageBinding((ConstraintLayout) rootView, constraintLayout, card, image,
          ratioImage, text1, text2);
    }
    // For example, if text1 is absent, id equals R.id.text1 here, and the message names that
    // resource rather than any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
