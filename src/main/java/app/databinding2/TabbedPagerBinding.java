/*
 * Binds a SwipeRefreshMotionLayout screen with a ViewPager2, a TabLayout, a RecyclerView, a header
 * widget and a buy/sell widget. The constructor takes seven views and exposes four of them under a
 * second name each. detailMotionLayout, fragmentRvStocksWidgets, viewFragmentWidgetsDetailHeader
 * and viewFragmentWidgetsFooter are therefore aliases of other fields. getRoot returns root, which
 * is a separate parameter from refreshLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailBuySellWidgetView;
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailHeaderWidgetView;
import com.raltanex.common.utils.SwipeRefreshMotionLayout;

import androidx.viewbinding.ViewBinding;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshMotionLayout root;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshMotionLayout refreshLayout;

  @NonNull
  public final MiniAppDetailHeaderWidgetView headerWidget;

  @NonNull
  public final MiniAppDetailBuySellWidgetView buySellWidget;

  @NonNull
  public final SwipeRefreshMotionLayout detailMotionLayout;

  @NonNull
  public final RecyclerView fragmentRvStocksWidgets;

  @NonNull
  public final MiniAppDetailHeaderWidgetView viewFragmentWidgetsDetailHeader;

  @NonNull
  public final MiniAppDetailBuySellWidgetView viewFragmentWidgetsFooter;

  /**
   * root and refreshLayout are both SwipeRefreshMotionLayout. A caller may pass the same object
   * for both, and nothing here checks whether they differ.
   */
  public TabbedPagerBinding(@NonNull final SwipeRefreshMotionLayout root,
      @NonNull final ViewPager2 pager, @NonNull final TabLayout tabs,
      @NonNull final RecyclerView contentList, @NonNull
  final SwipeRefreshMotionLayout refreshLayout,
      @NonNull final MiniAppDetailHeaderWidgetView headerWidget, @NonNull
  final MiniAppDetailBuySellWidgetView buySellWidget) {
    this.root = root;
    this.pager = pager;
    this.tabs = tabs;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.headerWidget = headerWidget;
    this.buySellWidget = buySellWidget;
    // Each of these four fields refers to the same view as its partner above, so, for example, a
    // listener set on fragmentRvStocksWidgets is set on contentList.
    this.detailMotionLayout = refreshLayout;
    this.fragmentRvStocksWidgets = contentList;
    this.viewFragmentWidgetsDetailHeader = headerWidget;
    this.viewFragmentWidgetsFooter = buySellWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
