/*
 * Binds one Cta to a no-argument function that passes that same Cta to the view model's handleCta
 * each time it is invoked.
 */
package app.stockorder

import com.raltanex.common.model.Cta
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class CtaClickAction(
    private val owner: StockOrderViewModel,
    private val cta: Cta
) : () -> Unit {

    override fun invoke() {
        owner.handleCta(cta)
    }
}
