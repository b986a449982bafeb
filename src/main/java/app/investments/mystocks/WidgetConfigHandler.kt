/*
 * Renders a my-stocks widget config into the fragment. It merges the incoming stocks with those
 * already shown, builds the ordered row list and binds it through the presenter. It then stops the
 * refresh indicator and sets up or hides the action button. Configs of any other type are ignored.
 */
package app.investments.mystocks

import app.common.view.hide
import app.config.WidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.HeaderCta
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMyStocksWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MyStockDataItem
import com.raltanex.common.indwidget.ralvitia.model.MyStockZeroStateDataItem
import com.raltanex.common.indwidget.ralvitia.view.MiniAppPortfolioMyStocksWidgetView
import com.raltanex.common.model.UsStockDataList
import com.raltanex.common.model.applyToTextView

class WidgetConfigHandler(
    val fragment: MyStocksFragment,
) : Function1<WidgetConfig, Unit> {

    override fun invoke(config: WidgetConfig) {
        if (config !is MiniAppPortfolioMyStocksWidgetConfig) return
        // Cache and fresh data clear the list, and page data keeps it so the new page is appended.
        // For example, 2 shown stocks plus a 3-stock page give 5 stocks under KEY_PAGE_DATA, but
        // only 3 under KEY_FRESH_DATA.
        if (fragment.viewModel.cacheKey == KEY_CACHE_DATA || fragment.viewModel.cacheKey == KEY_FRESH_DATA)
            fragment.stocks = arrayListOf()

        with(config) {
            val tempList: ArrayList<UsStockDataList> = arrayListOf()

            // nothing to show: no stocks, no zero state image and no progress nudge
            if (widgetData?.data?.dataList == null &&
                widgetData?.zeroState?.image == null &&
                widgetData?.progressWidgetConfig == null
            ) {
                fragment.firstLoad = false
                // This leaves only the with block, so binding is skipped but the refresh stop and
                // button setup below still run.
                return@with
            }

            val newStocks = widgetData?.data?.dataList?.toMutableList() ?: arrayListOf()

            if (!fragment.stocks.isNullOrEmpty()) {
                tempList.addAll(fragment.stocks.orEmpty())
                tempList.addAll(newStocks)
            } else {
                tempList.addAll(newStocks)
            }
            fragment.stocks = tempList


            // Writes the merged list back into the config, so the rows built below and the bound
            // config cover every loaded page.
            widgetData?.data?.dataList = tempList

            // Rows are added in this order: zero state, header CTA, progress nudge, then one entry
            // per stock.
            val headerData: ArrayList<Any> = arrayListOf()

            widgetData?.zeroState?.let {
                headerData.add(
                    MyStockZeroStateDataItem(it)
                )
            }

            widgetData?.data?.let {
                headerData.add(
                    HeaderCta(
                        it,
                        "Body2"
                    )
                )
            }


            widgetData?.progressWidgetConfig?.let {
                headerData.add(it)
            }


            if (widgetData?.data?.dataList != null) {
                widgetData?.data?.dataList?.forEach { item ->
                    if (item.widgetData?.widgetProperties != null) {
                        item.widgetData?.widgetProperties?.let {
                            headerData.add(
                                it
                            )
                        }
                    } else
                        headerData.add(
                            MyStockDataItem(item)
                        )
                }
            }

            widgetData?.viewList = headerData

            fragment.presenter?.bindConfig(this)
        }

        (fragment.presenter?.widgetView as MiniAppPortfolioMyStocksWidgetView?)?.setRefreshing(
            false
        )
        // binding must be non-null here, or the !! throws.
        if (config.widgetData?.button != null) {
            config.widgetData
                ?.button
                ?.primary
                ?.title
                .applyToTextView(fragment.binding!!.actionButton)
            fragment.binding!!.actionButton.setOnClickListener(
                NavlinkClickListener(
                    config,
                    fragment
                )
            )
        } else {

            fragment.binding!!.actionButton.hide()
        }
    }
}
