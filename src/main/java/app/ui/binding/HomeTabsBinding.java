/*
 * Gives direct fields for a screen's views: back, help and search icons, a heading, label, value
 * and subvalue texts, an empty-state title, subtitle and action, an analysis list, and a
 * horizontal list, tabs and a pager. The binding does no lookups of its own; it only stores the
 * twenty-seven views its constructor receives. Views are matched to fields purely by argument
 * position, so the caller's order decides what each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.utils.SwipeRefreshMotionLayout;

/**
 * Home tabs binding: the views of the mini-app portfolio layout, which
 * MiniAppsPortfolioBaseFragment looks up itself and passes in by position. The layout root is
 * itself the swipe motion layout, so rootView and bottomSwipeLayout are the same view.
 */
public final class HomeTabsBinding implements ViewBinding {
  /**
   * The view getRoot returns; it has the same type as bottomSwipeLayout, so one object can fill
   * both parameters.
   */
  @NonNull
  public final SwipeRefreshMotionLayout rootView;

  @NonNull
  public final MaterialTextView analysisCta;

  @NonNull
  public final RecyclerView analysisRv;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialTextView emptyViewCta;

  @NonNull
  public final MaterialTextView emptyViewSubtitleTv;

  @NonNull
  public final MaterialTextView emptyViewTitleTv;

  @NonNull
  public final MaterialTextView headingTv;

  @NonNull
  public final AppCompatImageView help;

  @NonNull
  public final MaterialTextView info1SubvalueTv;

  @NonNull
  public final MaterialTextView info1ValueTv;

  @NonNull
  public final MaterialTextView info2ValueTv;

  @NonNull
  public final MaterialTextView investmentValueTv;

  @NonNull
  public final MaterialTextView label1Tv;

  @NonNull
  public final MaterialTextView label2Tv;

  @NonNull
  public final MaterialTextView label3Tv;

  @NonNull
  public final SwipeRefreshMotionLayout bottomSwipeLayout;

  @NonNull
  public final RecyclerView portfolioHorizontalRv;

  @NonNull
  public final ViewPager2 portfolioPager;

  @NonNull
  public final TabLayout portfolioTabs;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final MaterialTextView subvalue2Tv;

  @NonNull
  public final MaterialTextView subvalue3Tv;

  @NonNull
  public final MaterialTextView value1Tv;

  @NonNull
  public final MaterialTextView value2Tv;

  @NonNull
  public final MaterialTextView value3Tv;

  /**
   * Each argument goes to the field of the same name with no null check. Seventeen parameters are
   * MaterialTextView, so passing two of them in the wrong order still compiles and silently swaps
   * their fields.
   */
  public HomeTabsBinding(@NonNull SwipeRefreshMotionLayout rootView,
      @NonNull MaterialTextView analysisCta,
      @NonNull RecyclerView analysisRv,
      @NonNull AppCompatImageView backButton,
      @NonNull MaterialTextView emptyViewCta,
      @NonNull MaterialTextView emptyViewSubtitleTv,
      @NonNull MaterialTextView emptyViewTitleTv,
      @NonNull MaterialTextView headingTv,
      @NonNull AppCompatImageView help,
      @NonNull MaterialTextView info1SubvalueTv,
      @NonNull MaterialTextView info1ValueTv,
      @NonNull MaterialTextView info2ValueTv,
      @NonNull MaterialTextView investmentValueTv,
      @NonNull MaterialTextView label1Tv,
      @NonNull MaterialTextView label2Tv,
      @NonNull MaterialTextView label3Tv,
      @NonNull SwipeRefreshMotionLayout bottomSwipeLayout,
      @NonNull RecyclerView portfolioHorizontalRv,
      @NonNull ViewPager2 portfolioPager,
      @NonNull TabLayout portfolioTabs,
      @NonNull ImageView rightArrow,
      @NonNull AppCompatImageView search,
      @NonNull MaterialTextView subvalue2Tv,
      @NonNull MaterialTextView subvalue3Tv,
      @NonNull MaterialTextView value1Tv,
      @NonNull MaterialTextView value2Tv,
      @NonNull MaterialTextView value3Tv) {
    this.rootView = rootView;
    this.analysisCta = analysisCta;
    this.analysisRv = analysisRv;
    this.backButton = backButton;
    this.emptyViewCta = emptyViewCta;
    this.emptyViewSubtitleTv = emptyViewSubtitleTv;
    this.emptyViewTitleTv = emptyViewTitleTv;
    this.headingTv = headingTv;
    this.help = help;
    this.info1SubvalueTv = info1SubvalueTv;
    this.info1ValueTv = info1ValueTv;
    this.info2ValueTv = info2ValueTv;
    this.investmentValueTv = investmentValueTv;
    this.label1Tv = label1Tv;
    this.label2Tv = label2Tv;
    this.label3Tv = label3Tv;
    this.bottomSwipeLayout = bottomSwipeLayout;
    this.portfolioHorizontalRv = portfolioHorizontalRv;
    this.portfolioPager = portfolioPager;
    this.portfolioTabs = portfolioTabs;
    this.rightArrow = rightArrow;
    this.search = search;
    this.subvalue2Tv = subvalue2Tv;
    this.subvalue3Tv = subvalue3Tv;
    this.value1Tv = value1Tv;
    this.value2Tv = value2Tv;
    this.value3Tv = value3Tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns rootView, not bottomSwipeLayout; the two match only when the caller passed one
    // object for both.
    return rootView;
  }
}
