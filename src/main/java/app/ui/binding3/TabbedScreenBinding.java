/*
 * Holds a tabbed screen's views as typed fields under a NestedCoordinatorLayout root: an app bar,
 * a pager with tabs, a horizontal list, masthead texts, zero-state texts and several frames. The
 * constructor copies eighteen arguments into fields with no lookups. The due-value and label
 * arguments are stored under differently named fields. getRoot returns the root with its concrete
 * type.
 */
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

/**
 * The credit card portfolio screen (fragment_credit_card_portfolio), as
 * CreditCardPortfolioFragment finds its views. The masthead label and due value are reached as
 * valueText and subtitleText. Many parameters share a type, so the argument order must match the
 * parameter names.
 */
public final class TabbedScreenBinding implements ViewBinding {
  @NonNull
  public final NestedCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView creditCardPortfolioBackIv;

  /**
   * creditCardPortfolioHelpTv is a text view, while help further down is a separate image view.
   * Both are kept.
   */
  @NonNull
  public final MaterialTextView creditCardPortfolioHelpTv;

  @NonNull
  public final RecyclerView creditCardPortfolioHorizontalRv;

  /** The masthead's due value (creditCardPortfolioMastheadDueValueTv). */
  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView creditCardPortfolioMastheadInfoTv;

  /** The masthead's label (creditCardPortfolioMastheadLabelTv). */
  @NonNull
  public final MaterialTextView valueText;

  /**
   * ViewPager2 and TabLayout are stored separately. Linking tabs to pages is left to callers.
   */
  @NonNull
  public final ViewPager2 creditCardPortfolioPager;

  @NonNull
  public final TabLayout creditCardPortfolioTabs;

  @NonNull
  public final FrameLayout fragmentView;

  @NonNull
  public final AppCompatImageView help;

  @NonNull
  public final ConstraintLayout navigationView;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so callers work with it as a container.
   */
  @NonNull
  public final FrameLayout progress;

  /**
   * A plain View with no more specific type, stored by reference.
   */
  @NonNull
  public final View rvPlaceHolder;

  /**
   * The three zero-state views share a type with the masthead and help texts, so argument order
   * alone keeps them apart.
   */
  @NonNull
  public final MaterialTextView zeroStateCta;

  @NonNull
  public final MaterialTextView zeroStateSubtitleTv;

  @NonNull
  public final MaterialTextView zeroStateTitleTv;

  /**
   * Positional callers must put the due-value view sixth and the label view eighth, with the info
   * view seventh between them. Nine parameters are MaterialTextView-compatible slots in total, so
   * a wrong order compiles.
   */
  public TabbedScreenBinding(@NonNull NestedCoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView creditCardPortfolioBackIv,
      @NonNull MaterialTextView creditCardPortfolioHelpTv,
      @NonNull RecyclerView creditCardPortfolioHorizontalRv,
      @NonNull MaterialTextView creditCardPortfolioMastheadDueValueTv,
      @NonNull MaterialTextView creditCardPortfolioMastheadInfoTv,
      @NonNull MaterialTextView creditCardPortfolioMastheadLabelTv,
      @NonNull ViewPager2 creditCardPortfolioPager, @NonNull TabLayout creditCardPortfolioTabs,
      @NonNull FrameLayout fragmentView, @NonNull AppCompatImageView help,
      @NonNull ConstraintLayout navigationView, @NonNull FrameLayout progress,
      @NonNull View rvPlaceHolder, @NonNull MaterialTextView zeroStateCta,
      @NonNull MaterialTextView zeroStateSubtitleTv, @NonNull MaterialTextView zeroStateTitleTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.creditCardPortfolioBackIv = creditCardPortfolioBackIv;
    this.creditCardPortfolioHelpTv = creditCardPortfolioHelpTv;
    this.creditCardPortfolioHorizontalRv = creditCardPortfolioHorizontalRv;
    this.subtitleText = creditCardPortfolioMastheadDueValueTv;
    this.creditCardPortfolioMastheadInfoTv = creditCardPortfolioMastheadInfoTv;
    this.valueText = creditCardPortfolioMastheadLabelTv;
    this.creditCardPortfolioPager = creditCardPortfolioPager;
    this.creditCardPortfolioTabs = creditCardPortfolioTabs;
    this.fragmentView = fragmentView;
    this.help = help;
    this.navigationView = navigationView;
    this.progress = progress;
    this.rvPlaceHolder = rvPlaceHolder;
    this.zeroStateCta = zeroStateCta;
    this.zeroStateSubtitleTv = zeroStateSubtitleTv;
    this.zeroStateTitleTv = zeroStateTitleTv;
  }

  /**
   * Overrides with a narrower return type than View, so callers get the NestedCoordinatorLayout
   * without a cast.
   */
  @Override
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }
}
