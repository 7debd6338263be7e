/*
 * Binds an already inflated ConstraintLayout-rooted view by searching it for seven required
 * children, among them a CardView, a RatioImageView and a TagView, in a fixed order. The first
 * missing id ends the search and is reported by resource name in a NullPointerException. When all
 * seven are present, they go with the root to the constructor. The root also fills clContainer, so
 * that field and rootView are one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ComicCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivBgChoose;

  @NonNull
  public final TextView tvChooseLeft;

  @NonNull
  public final TagView tagContainer;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResultMid;

  public ComicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CardView cardView,
      @NonNull RatioImageView ivBgChoose, @NonNull TextView tvChooseLeft,
      @NonNull LinearLayout llTitleContainer, @NonNull TagView tagContainer,
      @NonNull TextView tvNumber, @NonNull TextView tvResultMid) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivBgChoose = ivBgChoose;
    this.tvChooseLeft = tvChooseLeft;
    this.tagContainer = tagContainer;
    this.tvNumber = tvNumber;
    this.tvResultMid = tvResultMid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * cardView and llTitleContainer are required too: if either is missing, bind throws just as it
   * does for the others. For example, a layout with every id except tagContainer passes the first
   * four checks and then throws, naming tagContainer.
   */
  @NonNull
  public static ComicCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBgChoose;
      RatioImageView ivBgChoose = rootView.findViewById(id);
      if (ivBgChoose == null) {
        break missingId;
      }

      id = R.id.tvChooseLeft;
      TextView tvChooseLeft = rootView.findViewById(id);
      if (tvChooseLeft == null) {
        break missingId;
      }

      id = R.id.llTitleContainer;
      LinearLayout llTitleContainer = rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      TagView tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvResultMid;
      TextView tvResultMid = rootView.findViewById(id);
      if (tvResultMid == null) {
        break missingId;
      }

      return new ComicCardBinding((ConstraintLayout) rootView, clContainer, cardView, ivBgChoose,
          tvChooseLeft, llTitleContainer, tagContainer, tvNumber, tvResultMid);
    }
    // Only a break out of the labelled block reaches here; a successful bind returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
