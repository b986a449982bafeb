package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import a3.a_2;

/**
 * Holds the views of one inflated layout. Every field is final and set once, so a binding never
 * switches to other views.
 */
public final class ListToolbarBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * toolbarInclude is a nested binding, not a view. Reach its views through its own fields.
   */
  @NonNull
  public final CtaButtonsBinding toolbarInclude;

  @NonNull
  public final Toolbar toolbar;

  public ListToolbarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull CtaButtonsBinding toolbarInclude, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.toolbarInclude = toolbarInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
