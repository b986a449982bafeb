/*
 * Holds a tabbed fund screen: a SwipeRefreshLayout root, an AppBarLayout, a masthead view, a
 * TabLayout and a ViewPager2. The binding does not link tabs to pages; it only stores the views
 * for callers to connect.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import feature.mutualfunds.ui.customviews.MFMiniAppMasthead;

public final class MutualFundsTabsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This field has the same type as rootView but is passed as a separate argument. Whether it is
   * the root itself or another layout depends on the caller.
   */
  @NonNull
  public final SwipeRefreshLayout contentRefreshLayout;

  @NonNull
  public final MFMiniAppMasthead masthead;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  public MutualFundsTabsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewPager2 pager, @NonNull TabLayout tabs,
      @NonNull SwipeRefreshLayout contentRefreshLayout, @NonNull MFMiniAppMasthead masthead) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.tabs = tabs;
    this.contentRefreshLayout = contentRefreshLayout;
    this.masthead = masthead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
