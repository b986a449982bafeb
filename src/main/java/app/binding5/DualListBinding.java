/*
 * Holds a RecyclerView root together with a nested RecyclerView. The two-argument constructor sets
 * secondList to the root itself, while the three-argument one lets the caller supply it.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView innerList;

  @NonNull
  public final RecyclerView secondList;

  public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView innerList) {
    this.rootView = rootView;
    this.innerList = innerList;
    // The layout's root is itself the list with the secondList id, so no child carries it.
    this.secondList = rootView;
  }

  /**
   * Stores the third list as given, with no check that it differs from rootView.
   */
  public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView innerList, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.innerList = innerList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
