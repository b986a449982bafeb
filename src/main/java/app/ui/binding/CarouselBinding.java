/*
 * Holds the views of a carousel layout rooted in a CardView, including three RecyclerViews and a
 * nested ShareInfoHeaderBinding for the header section. The constructor stores each argument once
 * and then copies four of them into second fields, so each of those pairs is one view reached
 * under two names. Nothing here inflates or looks up views; the caller builds and passes every
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Carousel binding
 */
public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding, not a view; its own getRoot gives the header section's top view.
   */
  @NonNull
  public final ShareInfoHeaderBinding header;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView imageView;

  // The same views under the layout ids the technical analysis widget (technical_analysis_widget)
  // reads them by.
  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ScrollingPagerIndicator indicatorDorreVia;

  @NonNull
  public final TextView toggleCta;

  @NonNull
  public final ImageView toggleIc;

  public CarouselBinding(@NonNull CardView root, @NonNull RecyclerView recyclerViewTop,
      @NonNull TextView titleText, @NonNull ShareInfoHeaderBinding header,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull RecyclerView recyclerViewTwo,
      @NonNull RecyclerView recyclerViewOne, @NonNull TextView footerText,
      @NonNull ImageView imageView) {
    this.root = root;
    this.recyclerViewTop = recyclerViewTop;
    this.titleText = titleText;
    this.header = header;
    this.pagerIndicator = pagerIndicator;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.footerText = footerText;
    this.imageView = imageView;
    // Each alias takes the same parameter as its partner, so both names always refer to one view;
    // setting text through toggleCta, for example, changes what footerText shows.
    this.disclaimer = titleText;
    this.indicatorDorreVia = pagerIndicator;
    this.toggleCta = footerText;
    this.toggleIc = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
