/*
 * Wraps a page whose FrameLayout root holds one RecyclerView. inflate builds the page layout,
 * finds the list and returns a binding. Its listView field gives the caller the list, and getRoot
 * gives the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listView;

  public RecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.listView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a page that is one list.
   */
  @NonNull
  public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.page_list, null, false);
    RecyclerView listView = root.findViewById(R.id.listView);
    // A missing list throws before the root is cast, so a layout without the list reports that id
    // rather than failing on the FrameLayout cast.
    if (listView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(root.getResources().getResourceName(R.id.listView)));
    }
    return new RecyclerFrameBinding((FrameLayout) root, listView);
  }
}
