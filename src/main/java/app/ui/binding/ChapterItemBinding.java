/*
 * Binds an already inflated FrameLayout-rooted view. bind searches it for four required children,
 * reports the first missing one by resource name through a NullPointerException, and otherwise
 * builds the binding. The root is stored twice, as rootView and as lockContainer, so both fields
 * refer to one object, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ChapterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout lockContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvChapterView;

  @NonNull
  public final TextView tvStatus;

  public ChapterItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lockContainer,
      @NonNull ImageView ivAvatar, @NonNull TextView tvChapterTitle,
      @NonNull TextView tvChapterView, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.lockContainer = lockContainer;
    this.ivAvatar = ivAvatar;
    this.tvChapterTitle = tvChapterTitle;
    this.tvChapterView = tvChapterView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is ivAvatar, tvChapterTitle, tvChapterView, tvStatus, so a root lacking the last
   * two reports tvChapterView. A root that is not a FrameLayout fails with ClassCastException at
   * the first cast, before any id is checked.
   */
  @NonNull
  public static ChapterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      FrameLayout lockContainer = (FrameLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = rootView.findViewById(id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tvChapterView;
      TextView tvChapterView = rootView.findViewById(id);
      if (tvChapterView == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ChapterItemBinding((FrameLayout) rootView, lockContainer, ivAvatar, tvChapterTitle,
          tvChapterView, tvStatus);
    }
    // getResourceName turns the failed int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
