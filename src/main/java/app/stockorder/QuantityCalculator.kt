/*
 * Adds a change value to the view model's current quantity and returns the sum as text, never
 * below zero.
 */
package app.stockorder

import feature.stocks.models.response.FieldIcProperties
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel

class QuantityCalculator(private val viewModel: StockOrderViewModel) :
    (FieldIcProperties?) -> String {

    /**
     * A null quantity or change counts as 0; quantity 3 with a change of -5 gives -2, which is
     * clamped to "0".
     */
    override fun invoke(changeData: FieldIcProperties?): String =
        ((viewModel.quantity ?: 0) + (changeData?.value?.toInt() ?: 0))
            .coerceAtLeast(0)
            .toString()
}
