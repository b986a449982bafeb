/*
 * Turns a header widget list into the detail activity's tabs. Each floating-details or
 * portfolio-transaction config becomes a fragment paired with a title, but only when the view
 * model has an exchange code; that code is used as the product id. The rebuilt list then drives a
 * new pager adapter and a freshly attached tab mediator. Finally, the pager opens the view model's
 * saved page index if it is within range, or otherwise the activity's selected tab.
 */
package app.telvizo.detail

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import feature.stocks.ui.usminiapp.miniusstocksdetail.TelviZoDetailActivity
import feature.stocks.ui.usminiapp.model.StockDetailFloatingDetailsWidgetConfig
import `in`.raltanex.R
import kotlin.jvm.internal.Lambda
import app.config.WidgetConfig

class WidgetListHandler(val activity: TelviZoDetailActivity) :
    Lambda<Unit>(1), Function1<List<WidgetConfig?>?, Unit> {
    override fun invoke(widgetList: List<WidgetConfig?>?) {
        // A null list throws here. An empty list leaves the existing tabs, adapter and pager as
        // they are.
        if (widgetList!!.isNotEmpty()) {
            // The list is cleared first, so each call rebuilds the tabs instead of adding to the
            // previous set.
            activity.tabItems.clear()
            widgetList.forEachIndexed { index, widgetConfig ->
                when (widgetConfig) {
                    is StockDetailFloatingDetailsWidgetConfig -> {
                        // With no exchange code, no tab is added for this widget. Titles and event
                        // names are looked up by widget index, not tab position. "Details" is used
                        // when tabTitles has no entry at that index. Config types not listed here are
                        // skipped.
                        activity.viewModel.exchangeCode?.let { productId ->
                            activity.tabItems.add(
                                Pair(
                                    FloatingDetailsFragment.newInstance(
                                        widgetConfig.id,
                                        productId,
                                        widgetConfig.widgetUrl,
                                        activity.tabEventNames?.getOrNull(index),
                                        widgetConfig.shouldPrioritizeURLOverWidgetId
                                    ),
                                    activity.tabTitles.getOrNull(index) ?: "Details"
                                )
                            )
                        }
                    }

                    is MiniAppPortfolioTransactionWidgetConfig -> {
                        // Uses the same exchange-code rule as the floating-details branch, but
                        // builds the bundle inline. A null priority flag is stored as false, and
                        // the event name is null when tabEventNames is null or shorter than the
                        // index.
                        activity.viewModel.exchangeCode?.let { productId ->
                            val fragment = TelviZoDetailFragment()
                            val bundle = Bundle()
                            bundle.putInt("widget_id", widgetConfig.id)
                            bundle.putString("product_id", productId)
                            bundle.putString("widget_url", widgetConfig.widgetUrl)
                            bundle.putBoolean(
                                "shouldPrioritizeURLOverWidgetId",
                                widgetConfig.shouldPrioritizeURLOverWidgetId == true
                            )
                            bundle.putString("event_name", activity.tabEventNames?.getOrNull(index))
                            fragment.arguments = bundle
                            activity.tabItems.add(
                                Pair(
                                    fragment,
                                    activity.tabTitles.getOrNull(index) ?: "Transactions"
                                )
                            )
                        }
                    }
                }
            }
            // A new adapter is built over the refreshed tabItems on every non-empty list.
            activity.tabsAdapter = activity.TabsAdapter(
                activity.supportFragmentManager,
                activity.tabItems
            )
            activity.binding.pager.adapter = activity.tabsAdapter
            val tabItems = activity.tabItems
            // Titles are read by pager position from the rebuilt list, so tab N shows the title
            // stored with fragment N.
            val tabConfig = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = tabItems[position].second
            }
            // The mediator is kept on the tab strip, as the activity makes a new handler for each
            // header config; the one attached before is detached first.
            (activity.binding.tabs.getTag(R.id.detailTabs) as? TabLayoutMediator)?.detach()
            TabLayoutMediator(
                activity.binding.tabs,
                activity.binding.pager,
                tabConfig
            ).also {
                activity.binding.tabs.setTag(R.id.detailTabs, it)
                it.attach()
            }
            // Example with three widgets: pageIndex 2 opens page 2, while 3 or -1 falls back to
            // selectedTabIndex. The range check uses the widget count. Both branches switch pages
            // without animation.
            val pageIndex = activity.viewModel.pageIndex
            if (pageIndex != -1 && pageIndex <= widgetList.size - 1) {
                activity.binding.pager.setCurrentItem(pageIndex, false)
            } else {
                activity.binding.pager.setCurrentItem(
                    activity.selectedTabIndex,
                    false
                )
            }
        }
    }
}
