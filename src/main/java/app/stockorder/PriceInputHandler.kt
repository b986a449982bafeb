package app.stockorder

import android.text.InputType
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import kotlin.jvm.internal.Lambda

/** Updates the limit price from price input, honoring the input's numeric type. */
class PriceInputHandler(private val activity: StockOrderActivity) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(price: String) {
        // Debounce applies only to an exact number-with-decimal input type; any other type sends
        // the price immediately.
        if (activity.binding.priceInput.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            activity.viewModel.updateLimitPrice(price, applyDebounce = true)
        } else {
            activity.viewModel.updateLimitPrice(price, applyDebounce = false)
        }
    }
}
