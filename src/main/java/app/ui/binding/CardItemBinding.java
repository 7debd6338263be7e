/*
 * Inflates a layout whose root is a LinearLayout, finds nine child views by id, and wraps them
 * with the root in a binding whose getRoot hands the root back. inflate does all the work: it
 * looks up the ids in the fixed order of its array, throws on the first one missing, and casts
 * each hit to the type of the matching constructor parameter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.melvitix.tools.widget.RoundImageView;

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

    /**
     * With a null parent, the root's layout attributes from the XML produce no LayoutParams, so
     * the parent that later adds the view supplies its defaults. The inflated root must be a
     * LinearLayout, or the cast at the end throws ClassCastException.
     */
    public static CardItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_comment, null, false);
        // Position i in ids fills v[i], which becomes constructor argument i + 1, so ivIcon comes
        // from v[0] and tvDescription from v[8]. Reordering this array without reordering the
        // casts below puts views in the wrong fields.
        int[] ids = {R.id.ivIcon, R.id.ivArrow, R.id.llContainer, R.id.llFooter, R.id.ivAvatar, R.id.tvTitle, R.id.tvValue, R.id.tvNumber, R.id.tvDescription};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new CardItemBinding((LinearLayout) root, (ImageView) v[0], (ImageView) v[1], (LinearLayout) v[2], (LinearLayout) v[3], (RoundImageView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8]);
    }
}
