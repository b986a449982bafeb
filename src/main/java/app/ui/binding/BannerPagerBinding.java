package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.recyclerview.widget.RecyclerView;
import in.raltanex.R;

/**
 * Holds the views of a banner pager layout, including a dots indicator. Every field is final, so
 * the view references stay fixed for the binding's life.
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

  @NonNull
  public final RecyclerView viewpagerHowitworks;

  public BannerPagerBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView startImage, @NonNull ImageView endImage, @NonNull TextView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.startImage = startImage;
    this.endImage = endImage;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewpagerHowitworks = c.a_2.i(rootView, R.id.viewpagerHowitworks);
  }

  public BannerPagerBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView startImage, @NonNull ImageView endImage, @NonNull TextView titleView,
      @NonNull ViewPager2 viewPager, @NonNull RecyclerView viewpagerHowitworks) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.startImage = startImage;
    this.endImage = endImage;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.viewpagerHowitworks = viewpagerHowitworks;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
