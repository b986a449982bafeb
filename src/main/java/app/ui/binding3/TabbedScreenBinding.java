package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.utils.NestedCoordinatorLayout;
import in.raltanex.R;

/**
 * Eighteen views under a NestedCoordinatorLayout root, including an AppBarLayout, a TabLayout and
 * a ViewPager2; getRoot returns the coordinator only.
 */
public final class TabbedScreenBinding implements ViewBinding {
  @NonNull
  public final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final MaterialTextView valueText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * tabs and pager are separate fields, and nothing in this class links them, so callers must
   * connect tabs to pages.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final AppCompatImageView iconButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * divider is typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView captionText;

  @NonNull
  public final MaterialTextView footnoteText;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final View navigationView;

  @NonNull
  public final View help;

  @NonNull
  public final TabLayout creditCardPortfolioTabs;

  @NonNull
  public final ViewPager2 creditCardPortfolioPager;

  @NonNull
  public final RecyclerView creditCardPortfolioHorizontalRv;

  @NonNull
  public final AppCompatImageView creditCardPortfolioBackIv;

  /**
   * Many same-typed parameters sit next to each other, so a swapped pair compiles without error;
   * the argument order must match the field order exactly.
   */
  public TabbedScreenBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backButton, @NonNull MaterialTextView titleText,
      @NonNull RecyclerView list, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView summaryText, @NonNull MaterialTextView valueText,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull FrameLayout tabContainer,
      @NonNull AppCompatImageView iconButton, @NonNull ConstraintLayout content,
      @NonNull FrameLayout fragmentContainer, @NonNull View divider,
      @NonNull MaterialTextView captionText, @NonNull MaterialTextView footnoteText,
      @NonNull MaterialTextView infoText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.list = list;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.pager = pager;
    this.tabs = tabs;
    this.tabContainer = tabContainer;
    this.iconButton = iconButton;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.infoText = infoText;
    this.navigationView = c.a_2.i(rootView, R.id.navigationView);
    this.help = c.a_2.i(rootView, R.id.help);
    this.creditCardPortfolioTabs = c.a_2.i(rootView, R.id.creditCardPortfolioTabs);
    this.creditCardPortfolioPager = c.a_2.i(rootView, R.id.creditCardPortfolioPager);
    this.creditCardPortfolioHorizontalRv = c.a_2.i(rootView, R.id.creditCardPortfolioHorizontalRv);
    this.creditCardPortfolioBackIv = c.a_2.i(rootView, R.id.creditCardPortfolioBackIv);
  }

  public TabbedScreenBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView backButton, @NonNull MaterialTextView titleText,
      @NonNull RecyclerView list, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView summaryText, @NonNull MaterialTextView valueText,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull FrameLayout tabContainer,
      @NonNull AppCompatImageView iconButton, @NonNull ConstraintLayout content,
      @NonNull FrameLayout fragmentContainer, @NonNull View divider,
      @NonNull MaterialTextView captionText, @NonNull MaterialTextView footnoteText,
      @NonNull MaterialTextView infoText, @NonNull View navigationView, @NonNull View help, @NonNull TabLayout creditCardPortfolioTabs, @NonNull ViewPager2 creditCardPortfolioPager, @NonNull RecyclerView creditCardPortfolioHorizontalRv, @NonNull AppCompatImageView creditCardPortfolioBackIv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.list = list;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.pager = pager;
    this.tabs = tabs;
    this.tabContainer = tabContainer;
    this.iconButton = iconButton;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
    this.captionText = captionText;
    this.footnoteText = footnoteText;
    this.infoText = infoText;
    this.navigationView = navigationView;
    this.help = help;
    this.creditCardPortfolioTabs = creditCardPortfolioTabs;
    this.creditCardPortfolioPager = creditCardPortfolioPager;
    this.creditCardPortfolioHorizontalRv = creditCardPortfolioHorizontalRv;
    this.creditCardPortfolioBackIv = creditCardPortfolioBackIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
