/*
 * A callback that, when invoked, passes its fixed Cta to the view model's handleCta.
 */
package app.stockorder

import com.raltanex.common.model.Cta
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class CtaPrimaryAction(private val viewModel: StockOrderViewModel, private val cta: Cta): () -> Unit {
    override fun invoke() {
        viewModel.handleCta(cta)
    }
}
