/*
 * Holds a RecyclerView root and one list exposed under two field names, built only through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstList;

  /** The list the widget views fill: the same view as firstList. */
  @NonNull
  public final RecyclerView secondList;

  /**
   * rootView and firstList are separate parameters, so the caller decides whether they are the
   * same view.
   */
  public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = firstList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
