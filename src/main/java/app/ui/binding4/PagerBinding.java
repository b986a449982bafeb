/*
 * Holds a ConstraintLayout screen built around a ViewPager2 with a scrolling page indicator, plus
 * a banner image, close, back and help controls, and two Group helpers. Two constructors set the
 * same nine fields. The six-view one looks up the back, help and btnsGroup views beneath the root,
 * while the nine-view one receives all of them. Views reach the binding only through these
 * constructors, so callers must inflate the layout and find them first.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class PagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides those members together.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final AppCompatImageView bannerImage;

  /**
   * The binding stores the indicator and the pager side by side but does not connect them; linking
   * the indicator to viewPager is up to the caller.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View backButton;

  @NonNull
  public final View helpButton;

  @NonNull
  public final Group btnsGroup;

  public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView closeIcon,
      @NonNull Group groupView, @NonNull AppCompatImageView bannerImage,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.groupView = groupView;
    this.bannerImage = bannerImage;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
    // Looked up by id among rootLayout's descendants, so rootLayout must already hold its inflated
    // children when this constructor runs.
    this.backButton = ViewBindings.findChildViewById(rootLayout, R.id.backButton);
    this.helpButton = ViewBindings.findChildViewById(rootLayout, R.id.helpButton);
    this.btnsGroup = ViewBindings.findChildViewById(rootLayout, R.id.btnsGroup);
  }

  /**
   * Nine-view form: every field comes from the caller and no lookup is made.
   */
  public PagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView closeIcon,
      @NonNull Group groupView, @NonNull AppCompatImageView bannerImage,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull ViewPager2 viewPager, @NonNull View backButton, @NonNull View helpButton, @NonNull Group btnsGroup) {
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.groupView = groupView;
    this.bannerImage = bannerImage;
    this.pagerIndicator = pagerIndicator;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.btnsGroup = btnsGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
