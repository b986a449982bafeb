/*
 * Grid item click handler that makes the tapped payment option the only selected one and reports
 * the change to the host.
 */
package app.payments.widgets

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.payment.widget.HorizontalPaymentMethodWidgetData.PaymentOption
import kotlinx.coroutines.launch

class PaymentMethodIndexClick(private val view: HorizontalPaymentMethodWidgetView) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val oldList = view.adapter?.currentList
        val optionClicked = oldList?.get(index)
        // Skipped only when the tapped item is a PaymentOption that is already selected.
        if (optionClicked !is PaymentOption || optionClicked.selected.not()) {
            // Without a view-tree lifecycle owner, the click is dropped.
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                val newList = oldList?.mapIndexed { viewIndex, viewItem ->
                    if (viewItem is PaymentOption) viewItem.copyWithSelected(viewIndex == index) else viewItem
                }

                // Only PaymentOption items are written back; for example, tapping index 2 of four
                // options gives selected values false, false, true, false.
                view.widgetConfig?.widgetData?.optionsList =
                    newList?.filterIsInstance<PaymentOption>() ?: emptyList()

                view.viewListener?.onCountUpdated(view.widgetConfig?.id)
            }
        }
    }
}
