/*
 * Stores a LinearLayout root and returns it from getRoot, which is the whole ViewBinding contract
 * this layout needs here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
