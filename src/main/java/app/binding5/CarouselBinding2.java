/*
 * Holds a LinearLayout root containing a RecyclerView and a ScrollingPagerIndicator. The binding
 * only stores the views; it does not connect the indicator to the list and leaves that to callers.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class CarouselBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  public CarouselBinding2(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
