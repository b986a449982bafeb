/*
 * Handles each limit text change in two steps. First it updates the view model's limit, always
 * marked as user input. Then it dispatches the limit field's onChange CTA for the currently
 * selected order type, if the page state holds one.
 */
package app.stockorder

import android.text.InputType
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew
import kotlin.jvm.internal.Lambda

/** Updates the order limit from limit input and runs the field's onChange CTA. */
class LimitInputHandler(private val activity: StockOrderActivityNew) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(limit: String) {
        // This is an exact equality test. A decimal field that carries any extra flag counts as
        // non-decimal and updates without debounce.
        if (activity.binding.limitInput.inputType == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            activity.viewModel.updateLimit(limit, applyDebounce = true, fromUserInput = true)
        } else {
            activity.viewModel.updateLimit(limit, applyDebounce = false, fromUserInput = true)
        }

        activity.viewModel.let { vm ->
            vm.pageStateLive.value?.data?.limitField?.getOrElse(vm.selectedOrderType()) { null }?.onChangeCta?.let {
                vm.dispatchAction(CtaClickAction(vm, it))
            }
        }
    }
}
