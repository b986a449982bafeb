/*
 * Handles each quantity text change. It updates the view model's quantity, with debounce only for
 * an exact number-with-decimal input type. Then it dispatches the quantity field's onChange CTA
 * from the current page state when one exists.
 */
package app.stockorder

import android.text.InputType
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlin.jvm.internal.Lambda

/** Updates the order quantity from quantity input and runs the field's onChange CTA. */
class QuantityInputHandler(private val activity: StockOrderActivityNew) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(quantity: String) {
        // The equality is exact, so a decimal field with another flag added updates at once
        // without debounce.
        if (activity.binding.quantityInput.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            activity.viewModel.updateQuantity(quantity, applyDebounce = true)
        } else {
            activity.viewModel.updateQuantity(quantity, applyDebounce = false)
        }

        activity.viewModel.let { vm ->
            vm.pageStateLive.value?.data?.quantityField?.onChangeCta?.let {
                vm.dispatchAction(CtaClickAction(vm, it))
            }
        }
    }
}
