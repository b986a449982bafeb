package app.stockorder

import android.text.InputType
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import kotlin.jvm.internal.Lambda

/** Updates the limit price from price input, honoring the input's numeric type. */
class PriceInputHandler(private val activity: StockOrderActivity) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(price: String) {
        // Decimal prices are allowed only for an exact number-with-decimal input type; any other
        // type takes whole numbers.
        if (activity.binding.limitValue.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            activity.viewModel.dispatchUpdateLimit(price, allowDecimalPrice = true)
        } else {
            activity.viewModel.dispatchUpdateLimit(price, allowDecimalPrice = false)
        }
    }
}
