/*
 * Adapts text input into the view model's queryState as a plain (String) -> Unit callback.
 */
package app.stockorder

import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class StockTextLambda(private val owner: StockOrderViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        owner.queryState.set(text)
    }
}
