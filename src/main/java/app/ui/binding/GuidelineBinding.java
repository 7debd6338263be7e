/*
 * Holds fixed references to a ConstraintLayout root, three ImageViews and two TextViews; the
 * constructor also takes two line views and a Guideline in a set argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Argument order is strict: line1, image1, guideline, image2, image3, text1, text2, then line2.
   * Several of these share a type, so a swap still compiles.
   */
  public GuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ImageView image1, @NonNull Guideline guideline, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull View line2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
