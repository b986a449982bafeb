package app.stockorder

import app.ui.toIntOr
import app.ui.toIntOrDefault
import feature.stocks.models.response.FieldIcProperties
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderViewModel
import kotlin.jvm.internal.Lambda

/** Maps field properties to the remaining quantity (max minus the field's value), floored at zero. */
class RemainingQuantityMapper(private val viewModel: StockOrderViewModel) :
    Lambda<String>(1), (FieldIcProperties?) -> String {

    override fun invoke(properties: FieldIcProperties?): String {
        val max = viewModel.maxQuantity.toIntOrDefault(0)
        val sold = properties?.value.toIntOr(0)
        // Negative results clamp to "0". Max 10 with value 4 gives "6", and max 3 with value 5
        // gives "0".
        return (max - sold).takeIf { it >= 0 }?.toString() ?: "0"
    }
}
