/*
 * Binds a four-cell grid of images and captions inside an existing ConstraintLayout: bind finds
 * four images and then four texts by id in a fixed order. The first missing id ends the search
 * with an exception that names it. It does not inflate anything, so it suits a tree that is
 * already built, such as the nested content of the banner pager binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ImageTextGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * image1 to image4 pair by number with text1 to text4 only through the ids image_01 to image_04
   * and text_01 to text_04 used in bind.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  public ImageTextGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes the grid's own root, not an ancestor; findViewById searches the subtree, but the final
   * cast needs rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static ImageTextGridBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this block to the shared error path; only full success
    // reaches the return inside it.
    missingId: {
      // Images are checked before texts, so if both image_03 and text_01 are absent the error
      // names image_03.
      id = R.id.image_01;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_02;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_03;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_04;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      // Reached only after all four images are found.
      id = R.id.text_01;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_02;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_03;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_04;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // Unlike the card binding, the cast here happens only after all lookups, so a missing view
      // is reported before a wrong root type.
      return new ImageTextGridBinding((ConstraintLayout) rootView, image1, image2, image3, image4,
          text1, text2, text3, text4);
    }
    // id still holds the failed lookup's value, because each id is assigned just before its lookup
    // and the block is left at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
