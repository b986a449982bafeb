package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Outer and inner lists are both RecyclerViews. getRoot returns the outer one.
 */
public final class DualListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView innerList;

  public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView innerList) {
    this.rootView = rootView;
    this.innerList = innerList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
