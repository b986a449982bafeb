package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of a banner pager layout, including a dots indicator. Every field is final, so
 * the view references stay fixed for the binding's life. The how-it-works sheet
 * (bottomsheet_how_it_works) names the same views after its layout ids: indicatorHowitworks,
 * ivClose, logo, title1 and viewpagerHowitworks.
 */
public final class BannerPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /** The same view as dotsIndicator. */
  @NonNull
  public final DotsIndicator indicatorHowitworks;

  /** The same view as startImage. */
  @NonNull
  public final ImageView ivClose;

  /** The same view as endImage. */
  @NonNull
  public final ImageView logo;

  /** The same view as titleView. */
  @NonNull
  public final TextView title1;

  /** The same view as viewPager. */
  @NonNull
  public final ViewPager2 viewpagerHowitworks;

  public BannerPagerBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView startImage, @NonNull ImageView endImage, @NonNull TextView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.startImage = startImage;
    this.endImage = endImage;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.indicatorHowitworks = dotsIndicator;
    this.ivClose = startImage;
    this.logo = endImage;
    this.title1 = titleView;
    this.viewpagerHowitworks = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
