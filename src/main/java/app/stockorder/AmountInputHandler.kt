package app.stockorder

import android.text.InputType
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivity
import kotlin.jvm.internal.Lambda

/** Updates the order quantity from amount input, honoring the input's numeric type. */
class AmountInputHandler(private val activity: StockOrderActivity) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(amount: String) {
        // Decimals are allowed only when the input type equals number-with-decimal exactly. Any other
        // type, even with an extra flag, takes whole numbers.
        if (activity.binding.quantityText.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            activity.viewModel.dispatchUpdateQuantity(amount, allowDecimals = true)
        } else {
            activity.viewModel.dispatchUpdateQuantity(amount, allowDecimals = false)
        }
    }
}
