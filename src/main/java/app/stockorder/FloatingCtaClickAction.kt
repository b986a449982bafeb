/*
 * Runs the footer card's floating CTA when invoked. The CTA is built into a CtaAction and handed
 * to the detail fragment's view model. When floatingCta is null, nothing happens.
 */
package app.stockorder

import app.action.CtaAction
import com.raltanex.common.indwidget.indstocks.IndStocksDetailFooterCardData
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import kotlin.jvm.internal.Lambda

class FloatingCtaClickAction(private val footerCardData: IndStocksDetailFooterCardData, private val viewModelHolder: StockDetailFragment) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        footerCardData.floatingCta?.let {
            val action = CtaAction.CtaActionFactory.create(it, false)
            viewModelHolder.vm.handleUiEvent(action)
        }
    }
}
