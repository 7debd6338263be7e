/*
 * Keeps a root TextView and a body TextView supplied by the caller and exposes the root through
 * getRoot. No view lookup or inflation happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextPanelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView bodyText;

  public DualTextPanelBinding(@NonNull TextView rootView, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
