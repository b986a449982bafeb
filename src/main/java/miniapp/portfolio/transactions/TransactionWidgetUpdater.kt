/*
 * Turns each emitted transaction config into the fragment's row list and binds it to the
 * transaction widget presenter. The view model's cacheKey selects the mode. Cached data is shown
 * with its own completed items. Fresh data increments requestCount and, unless a zero state or a
 * progress config is shown, asks the fragment to load trades for the selected option instead of
 * listing items. The refresh indicator is turned off afterwards; configs of other types, or any
 * other cacheKey, are ignored.
 */
package miniapp.portfolio.transactions

import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.PortfolioTransactionData
import com.raltanex.common.indwidget.ralvitia.model.TransactionCompletedItemData
import com.raltanex.common.indwidget.ralvitia.model.TransactionZeroStateDataItem
import com.raltanex.common.indwidget.ralvitia.model.TransactionsOptionParent
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioTransactionWidgetView
import app.config.WidgetConfig

class TransactionWidgetUpdater(private val fragment: TradeListFragment) : Function1<WidgetConfig, Unit> {

    override fun invoke(it: WidgetConfig) {
        if (it is MiniAppPortfolioTransactionWidgetConfig) {
            // The branch order sets priority: a zero state with a PNG image wins over a progress
            // config, which wins over filter options, and only the chosen branch's rows are added.
            if (fragment.getViewModel().cacheKey == "KEY_CACHE_DATA") {
                val widgetConfig =
                    (it as MiniAppPortfolioTransactionWidgetConfig)

                val widgetData = widgetConfig.widgetData
                val viewList = ArrayList<PortfolioTransactionData>()
                // A zero state without a PNG image does not count and falls through to the next
                // checks.
                if (widgetData?.zeroState?.image?.png != null) {
                    viewList.add(TransactionZeroStateDataItem(widgetData?.zeroState))
                    widgetData?.viewList = viewList
                    fragment.widgetConfig = widgetConfig
                    (fragment.transactionWidgetPresenter)?.bindConfig(
                        widgetConfig
                    )
                } else if (widgetData?.progressWidgetConfig != null) {
                    // The progress config itself becomes the only row.
                    widgetData.progressWidgetConfig?.let { it1 ->
                        viewList.add(
                            it1
                        )
                        widgetData.viewList = viewList
                        fragment.widgetConfig = widgetConfig
                        (fragment?.transactionWidgetPresenter)?.bindConfig(
                            widgetConfig
                        )
                    }
                }else if (!widgetData?.filterOptions.isNullOrEmpty()) {
                    // The filter header is the first row, ahead of the completed items added
                    // below.
                    viewList.add(TransactionsOptionParent(widgetData?.filterOptions))
                    // indexOfFirst yields -1 when no option is selected, so getOrNull returns null
                    // and the identifier falls back; the ?: 0 applies only if filterOptions were
                    // null. Example: [A, B(selected)] gives index 1 and B's identifier.
                    val filterIndex = widgetData?.filterOptions?.indexOfFirst {
                        it.isSelected == true
                    } ?: 0
                    // Falls back to "All" when no option is selected
                    fragment.selectedOption =
                        widgetData?.filterOptions?.getOrNull(filterIndex)?.identifier
                            ?: "All"

                    // Each list entry becomes a completed-item row; a null list leaves only the
                    // header.
                    widgetData?.list?.forEach { viewList.add(TransactionCompletedItemData(it)) }
                    widgetData?.viewList = viewList
                    fragment.widgetConfig = widgetConfig
                    (fragment?.transactionWidgetPresenter)?.bindConfig(
                        widgetConfig
                    )
                }else {
                    // Without a zero state, progress config or filters, the rows are just the
                    // completed items, possibly none.
                    widgetData?.list?.forEach { viewList.add(TransactionCompletedItemData(it)) }
                    widgetData?.viewList = viewList
                    fragment.widgetConfig = widgetConfig
                    (fragment?.transactionWidgetPresenter)?.bindConfig(
                        widgetConfig
                    )
                }

                (fragment.transactionWidgetPresenter?.widgetView as MiniAppPortfolioTransactionWidgetView?)?.setRefreshing(
                    false
                )
            } else if (fragment.getViewModel().cacheKey == "KEY_FRESH_DATA") {
                // Counts fresh deliveries only; cached emissions are not counted.
                fragment.getViewModel().requestCount++
                val widgetConfig =
                    (it as MiniAppPortfolioTransactionWidgetConfig)
                val widgetData = widgetConfig.widgetData
                val viewList = ArrayList<PortfolioTransactionData>()
                if (widgetData?.zeroState?.image?.png != null) {
                    viewList.add(TransactionZeroStateDataItem(widgetData?.zeroState))
                    widgetData?.viewList = viewList
                    fragment.widgetConfig = widgetConfig
                    (fragment.transactionWidgetPresenter)?.bindConfig(
                        widgetConfig
                    )
                } else if (widgetData?.progressWidgetConfig != null) {
                    widgetData.progressWidgetConfig?.let { it1 ->
                        viewList.add(
                            it1
                        )
                        widgetData.viewList = viewList
                        fragment.widgetConfig = widgetConfig
                        (fragment?.transactionWidgetPresenter)?.bindConfig(
                            widgetConfig
                        )
                    }
                } else if (!widgetData?.filterOptions.isNullOrEmpty()) {
                    // Unlike the cached path, list entries are not added here; trades for the
                    // selected option are requested from the fragment after binding.
                    viewList.add(TransactionsOptionParent(widgetData?.filterOptions))
                    val filterIndex = widgetData?.filterOptions?.indexOfFirst {
                        it.isSelected == true
                    } ?: 0
                    fragment?.selectedOption =
                        widgetData?.filterOptions?.getOrNull(filterIndex)?.identifier
                            ?: "All"
                    widgetData?.viewList = viewList
                    fragment.widgetConfig = widgetConfig
                    (fragment?.transactionWidgetPresenter)?.bindConfig(
                        widgetConfig
                    )
                    // Receives the same option used for selectedOption, which is null when none is
                    // selected (index -1).
                    fragment?.loadOptionTrades(fragment.selectedOption,widgetConfig.widgetData?.filterOptions?.getOrNull(filterIndex))
                }else{
                    // The view list stays empty here before binding.
                    widgetData?.viewList = viewList
                    fragment.widgetConfig = widgetConfig
                    (fragment.transactionWidgetPresenter)?.bindConfig(
                        widgetConfig
                    )
                    // filterOptions is null or empty in this branch, so the option passed is null.
                    fragment.loadOptionTrades(fragment.selectedOption, widgetConfig.widgetData?.filterOptions?.getOrNull(0))
                }
                (fragment.transactionWidgetPresenter?.widgetView as MiniAppPortfolioTransactionWidgetView?)?.setRefreshing(
                    false
                )
            }
        }
    }

}
