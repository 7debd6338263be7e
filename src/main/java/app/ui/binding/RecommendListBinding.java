/*
 * Keeps the LinearLayout root of a layout together with a FrameLayout, a SpaceRecyclerView and a
 * SpringLayout passed in by the caller, and returns the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecommendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flErrorContainer;

  @NonNull
  public final SpaceRecyclerView rvPlaceContainer;

  @NonNull
  public final SpringLayout springLayout;

  /**
   * Each parameter after the root has a distinct type, so a misordered call fails to compile
   * rather than binding the wrong view. Values are stored as given.
   */
  public RecommendListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flErrorContainer, @NonNull SpaceRecyclerView rvPlaceContainer,
      @NonNull SpringLayout springLayout) {
    this.rootView = rootView;
    this.flErrorContainer = flErrorContainer;
    this.rvPlaceContainer = rvPlaceContainer;
    this.springLayout = springLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
