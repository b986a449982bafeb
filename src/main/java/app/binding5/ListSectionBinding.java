/*
 * Holds a ConstraintLayout root with a nested ConstraintLayout, a RecyclerView and a title, all
 * supplied by the caller. Nothing is looked up or checked; getRoot returns the outer layout, and
 * contentLayout is a separate view inside it.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView titleText;

  public ListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
