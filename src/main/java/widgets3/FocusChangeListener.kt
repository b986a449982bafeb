/*
 * One focus listener serves three screens, chosen by kind as the comment below lists. The stored
 * object is cast on every focus change, so a kind paired with the wrong object throws
 * ClassCastException. The date case only refreshes the border. The card case validates the expiry
 * date field, and the deposit case enables its view model when focus is gained.
 */
package widgets3

import android.view.View
import app.common.view.ViewUtils
import app.fdadd.AddFixedDepositStepOneFragment
import app.payments.widgets.AddCreditCardWidgetView
import app.ui.AnalyticsTracker

// kind 0: DateInputWidget, 1: AddCreditCardWidgetView, otherwise: AddFixedDepositStepOneFragment
internal class FocusChangeListener(
    private val view: Any,
    private val kind: Int,
) : View.OnFocusChangeListener {
    /**
     * Inside this method, view is the focused View, while this.view is the stored screen object.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                (this.view as DateInputWidget).updateBorderColor()
            }
            1 -> {
                val widget = this.view as AddCreditCardWidgetView
                val binding = widget.binding
                val error = binding.expiryDateValidationError
                val icon = binding.expiryDateValidationMsgIcon
                // Gaining focus hides the expiry error and its icon, and logs the info CTA's click
                // event with its properties turned into a map.
                if (hasFocus) {
                    ViewUtils.hide(error)
                    ViewUtils.hide(icon)
                    AnalyticsTracker.trackEvent(
                        widget.context,
                        widget.config?.widgetData?.expiryDate?.infoCta?.clickEventName,
                        widget.config?.widgetData?.expiryDate?.infoCta?.clickEventProps?.let { it.toMap() }
                    )
                } else {
                    val value = widget.config?.widgetData?.expiryDate?.value
                    // On focus loss, a non-empty value whose isValid is false or null shows the
                    // regex error, for example a half-typed expiry date; with no regex configured,
                    // nothing is shown or hidden.
                    if (!value.isNullOrEmpty() && widget.config?.widgetData?.expiryDate?.isValid != true) {
                        widget.config?.widgetData?.expiryDate?.inputConfig?.validations?.regex?.let { regex ->
                            widget.showRegexError(regex, error, icon)
                        }
                    } else {
                        ViewUtils.hide(error)
                        ViewUtils.hide(icon)
                    }
                }
            }
            else -> {
                if (hasFocus) {
                    (this.view as AddFixedDepositStepOneFragment).viewModel.setEnabled(true)
                }
            }
        }
    }
}
