/*
 * Holds fixed references to a SpringLayout root with a LinearLayout, a RecyclerView and a second
 * SpringLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringRecyclerBinding implements ViewBinding {
  @NonNull
  public final SpringLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * springLayout and rootView have the same type and are stored separately, so they may or may not
   * be the same object.
   */
  @NonNull
  public final SpringLayout springLayout;

  public SpringRecyclerBinding(@NonNull SpringLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    // Nothing here links the recycler to either spring layout; any such wiring must be done by the
    // code that uses this binding.
    this.springLayout = springLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
