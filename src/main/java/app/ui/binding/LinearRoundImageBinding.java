package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

/**
 * Holds the nine views of a linear layout found by id; every field is set once and never null
 * after bind succeeds.
 */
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
   * Looks up eight children in order and stops at the first absent one; parent must be a
   * LinearLayout, otherwise the cast throws ClassCastException.
   */
  public static LinearRoundImageBinding bind(View parent) {
        // Find all required views by id
        int id = 2131231037;
        // Each step reassigns id before its lookup so the failure message can report exactly which
        // view was absent.
        ImageView firstImage = (ImageView) parent.findViewById(2131231037);
        if (firstImage != null) {
            id = 2131231081;
            ImageView secondImage = (ImageView) parent.findViewById(2131231081);
            if (secondImage != null) {
                id = 2131231236;
                RoundImageView roundImage = (RoundImageView) parent.findViewById(2131231236);
                if (roundImage != null) {
                    id = 2131231404;
                    TextView titleText = (TextView) parent.findViewById(2131231404);
                    if (titleText != null) {
                        id = 2131231418;
                        TextView subtitleText = (TextView) parent.findViewById(2131231418);
                        if (subtitleText != null) {
                            id = 2131231436;
                            TextView footerText = (TextView) parent.findViewById(2131231436);
                            if (footerText != null) {
                                id = 2131231479;
                                TextView captionText = (TextView) parent.findViewById(2131231479);
                                if (captionText != null) {
                                    id = 2131231515;
                                    // The divider is kept as a plain View, so any view type with
                                    // this id is accepted.
                                    View divider = parent.findViewById(2131231515);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the exception.
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
