package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

/**
 * Binding for a card list item whose root is a LinearLayout. It stores every view it receives, so
 * each constructor argument maps one to one to a field.
 */
public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvDescription;

  /**
   * Arguments are positional and several share a type, such as the two ImageViews, two
   * LinearLayouts and four TextViews, so their order must match the field meaning.
   */
  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFooter, @NonNull RoundImageView ivAvatar, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull TextView tvNumber, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.llContainer = llContainer;
    this.llFooter = llFooter;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvNumber = tvNumber;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
