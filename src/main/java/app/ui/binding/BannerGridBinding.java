/*
 * Binds an already inflated ConstraintLayout-rooted view. bind looks up each required child by id,
 * stops at the first one it cannot find and throws with that view's resource name, and otherwise
 * passes everything to the constructor. The root itself fills two slots, rootView and clArg, so
 * both fields refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class BannerGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArg;

  @NonNull
  public final ImageView ivBannerId2;

  @NonNull
  public final ImageView ivBannerId3;

  @NonNull
  public final ImageView ivBannerId4;

  @NonNull
  public final TextView tvName;

  public BannerGridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clArg,
      @NonNull ImageView ivBannerId2, @NonNull ImageView ivBannerId3, @NonNull ImageView ivBannerId4,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clArg = clArg;
    this.ivBannerId2 = ivBannerId2;
    this.ivBannerId3 = ivBannerId3;
    this.ivBannerId4 = ivBannerId4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root must already be a ConstraintLayout, or the first cast throws ClassCastException
   * before any lookup runs. Lookups run in field order, so with both ivBannerId3 and tvName absent
   * the error names ivBannerId3, because the break fires at the first miss.
   */
  @NonNull
  public static BannerGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      ConstraintLayout clArg = (ConstraintLayout) rootView;

      id = R.id.ivBannerId2;
      ImageView ivBannerId2 = rootView.findViewById(id);
      if (ivBannerId2 == null) {
        break missingId;
      }

      id = R.id.ivBannerId3;
      ImageView ivBannerId3 = rootView.findViewById(id);
      if (ivBannerId3 == null) {
        break missingId;
      }

      id = R.id.ivBannerId4;
      ImageView ivBannerId4 = rootView.findViewById(id);
      if (ivBannerId4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new BannerGridBinding((ConstraintLayout) rootView, clArg, ivBannerId2, ivBannerId3,
          ivBannerId4, tvName);
    }
    // Only a break reaches this line; a full pass returns inside the labelled block, so the throw
    // never runs when every view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
