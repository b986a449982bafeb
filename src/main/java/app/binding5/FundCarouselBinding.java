/*
 * Wraps a ConstraintLayout layout holding a scrolling page indicator, an inner container, a list
 * and a title. The indicator and the title are each exposed under two field names that point at
 * the same objects.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FundCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /** The pager indicator under the name the fund carousel uses. */
  @NonNull
  public final ScrollingPagerIndicator cardsIndicator;

  /**
   * Same object as titleView, so text set through either field shows in the one view.
   */
  @NonNull
  public final AppCompatTextView title;

  public FundCarouselBinding(@NonNull ConstraintLayout root,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull ConstraintLayout container,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleView) {
    this.root = root;
    this.pagerIndicator = pagerIndicator;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    // These two assignments make the aliases; no extra views are created.
    this.cardsIndicator = pagerIndicator;
    this.title = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
