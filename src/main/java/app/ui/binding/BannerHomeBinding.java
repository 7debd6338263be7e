/*
 * Holds direct references to the views of a home screen: a banner, a title, a card, a draggable
 * floating button, a frame with two images, a list inside a spring layout, and footer text, all
 * under a ConstraintLayout root. Nothing is inflated or looked up here. The caller passes every
 * view to the constructor, reads them back from the public final fields, and hands the view from
 * getRoot to whatever displays the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class BannerHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final DragFloatActionView floatButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Each kept field is set once from the argument of the same name. Because the fields are final,
   * the binding can never be pointed at other views afterwards. The non-null annotations are not
   * checked at runtime, so a null passed here shows up only when that field is used.
   */
  public BannerHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView titleText, @NonNull ConstraintLayout frameLayout,
      @NonNull CardView cardView, @NonNull DragFloatActionView floatButton,
      @NonNull FrameLayout frame, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView listView, @NonNull SpringLayout springLayout,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.banner = banner;
    this.titleText = titleText;
    this.cardView = cardView;
    this.floatButton = floatButton;
    this.frame = frame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.listView = listView;
    this.springLayout = springLayout;
    this.footerText = footerText;
  }

  /**
   * The ConstraintLayout passed as the first constructor argument is the view returned here for
   * the caller to attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
