package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Groups a search field, a FrameLayout, a list and two text views under one LinearLayout root.
 */
public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  /**
   * emptyText and countText are both TextView and come last, so the compiler cannot catch them
   * being passed in the wrong order.
   */
  public SearchListBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatEditText searchField, @NonNull FrameLayout frameContainer,
      @NonNull RecyclerView itemsList, @NonNull TextView emptyText,
      @NonNull TextView countText) {
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.frameContainer = frameContainer;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
