/*
 * Holds a LinearLayout root with a scrolling pager indicator, an inner LinearLayout and a recycler
 * view, each stored as the constructor receives it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order is root, indicator, inner layout, recycler. Nothing is looked up or checked, so
   * the caller supplies views from the inflated layout.
   */
  public PagerRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull LinearLayout innerLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
