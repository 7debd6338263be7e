/*
 * Gives typed access to a LinearLayout row made of two images, a rounded image, four texts and a
 * divider. bind() checks eight ids in sequence, each nested inside the success of the one before.
 * It returns a fully populated binding or throws a NullPointerException naming the first id that
 * was not found. getRoot() hands back the same LinearLayout that bind() received.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

public final class LinearRoundImageBinding implements ViewBinding {
  @NonNull 
  public final LinearLayout root;

  @NonNull 
  public final View divider;

  @NonNull 
  public final ImageView firstImage, secondImage;

  @NonNull 
  public final RoundImageView roundImage;

  @NonNull 
  public final TextView captionText, footerText, subtitleText, titleText;

  /**
   * The parameter order differs from the field declaration order; callers must follow this
   * signature, in which titleText comes before subtitleText, footerText and captionText.
   */
  public LinearRoundImageBinding(
      @NonNull LinearLayout root,
      @NonNull ImageView firstImage,
      @NonNull ImageView secondImage,
      @NonNull RoundImageView roundImage,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText,
      @NonNull TextView captionText,
      @NonNull View divider) {

    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.roundImage = roundImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.divider = divider;
  }

  @Override
  @NonNull 
  public View getRoot() {
    return root;
  }

  /**
   * parent is not annotated here, and bind(null) fails with a NullPointerException on the first
   * findViewById rather than with the descriptive message.
   */
  public static LinearRoundImageBinding bind(View parent) {
        // Find all required views by id
        int id = R.id.firstImage;
        ImageView firstImage = parent.findViewById(R.id.firstImage);
        if (firstImage != null) {
            id = R.id.secondImage;
            ImageView secondImage = parent.findViewById(R.id.secondImage);
            if (secondImage != null) {
                id = R.id.roundImage;
                RoundImageView roundImage = parent.findViewById(R.id.roundImage);
                if (roundImage != null) {
                    id = R.id.tvContent;
                    // titleText comes from tvContent, and the divider below is looked up as
                    // divider2, so the layout must use exactly these ids.
                    TextView titleText = parent.findViewById(R.id.tvContent);
                    if (titleText != null) {
                        id = R.id.subtitleText;
                        TextView subtitleText = parent.findViewById(R.id.subtitleText);
                        if (subtitleText != null) {
                            id = R.id.footerText;
                            TextView footerText = parent.findViewById(R.id.footerText);
                            if (footerText != null) {
                                id = R.id.captionText;
                                TextView captionText = parent.findViewById(R.id.captionText);
                                if (captionText != null) {
                                    id = R.id.divider2;
                                    View divider = parent.findViewById(R.id.divider2);
                                    // Example: a layout lacking captionText ends with id equal to
                                    // R.id.captionText, so the message names it and divider2 is
                                    // never searched.
                                    if (divider != null) {
                                        return new LinearRoundImageBinding((LinearLayout) parent, firstImage,
                                                secondImage, roundImage, titleText, subtitleText, footerText,
                                                captionText, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
