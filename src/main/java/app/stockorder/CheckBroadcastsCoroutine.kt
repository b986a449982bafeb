/*
 * Finds the first listened broadcast on the page whose Android name equals broadcastName. It
 * parses that broadcast's cta into a Cta and hands the resulting action to the view model. A
 * missing page, list, match or cta makes it do nothing.
 */
package app.stockorder

import com.raltanex.common.model.Cta
import com.raltanex.core.BaseApplication
import app.action.CtaAction
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailPageTabViewModel

class CheckBroadcastsCoroutine(
    private val viewModel: StockDetailPageTabViewModel,
    private val broadcastName : String
) {
    fun checkAndFireApiBroadcasts() {
        // If several broadcasts share the name, only the first one fires.
        viewModel.pageData?.broadCasts?.listen?.firstOrNull {
            it.name?.android == broadcastName
        }?.let {
            it.cta?.let { it1 ->
                BaseApplication.jsonParser().parse(
                    Cta::class.java, it1
                )
            }?.let { it2 ->
                 viewModel.handleEvent(CtaAction.CtaActionFactory.create(it2, false))
            }
        }
    }
}
