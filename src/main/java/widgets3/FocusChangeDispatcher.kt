/*
 * Reacts to focus changes with behaviour chosen by the integer kind given at construction, and
 * casts the stored callback to the matching view or activity inside each branch. Kind 0 refreshes
 * a date input's border on both gain and loss of focus. Kind 1 checks or clears the CVV error
 * views of a card form, and reports an analytics event when the field gains focus. Kind 2 moves
 * the slider input's cursor to the end when it gains focus. Any other kind logs a search event
 * when focus is gained. A kind that does not match the target's real type throws
 * ClassCastException at the cast.
 */
package widgets3

import android.view.KeyEvent
import android.view.View
import analytics.AnalyticsHelper
import app.common.view.hide
import app.payments.widgets.AddCreditCardWidgetView
import app.ui.AnalyticsTracker
import com.raltanex.common.indwidget.sliderwidget.SliderWidgetView
import feature.mutualfunds.ui.explore.search.GarroVelActivity

class FocusChangeDispatcher(
    val target: KeyEvent.Callback,
    val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> (target as DateInputWidget).updateBorderColor()
            1 -> {
                val widget = target as AddCreditCardWidgetView
                val binding = widget.binding
                // On losing focus, an empty or valid CVV falls through to hide both error views. A
                // non-empty CVV whose isValid is not true takes the error path instead.
                if (!hasFocus) {
                    val cvv = widget.config?.widgetData?.cvv?.value
                    if (!cvv.isNullOrEmpty()) {
                        val isValid = widget.config?.widgetData?.cvv?.isValid == true
                        if (!isValid) {
                            // A non-empty but invalid CVV shows the minimum length message
                            val minLength = widget.config?.widgetData?.cvv?.inputConfig?.validations?.minLength
                            if (minLength != null) {
                                widget.showMinLengthError(
                                    minLength,
                                    binding.cvvInputValidationError,
                                    binding.cvvInputValidationMsgIcon
                                )
                            }
                            // Returning skips the hiding below, so a shown error stays visible.
                            // When minLength is null, the views are left in whatever state they
                            // already had.
                            return
                        }
                    }
                    binding.cvvInputValidationError.hide()
                    binding.cvvInputValidationMsgIcon.hide()
                } else {
                    // Gaining focus first clears any error left from the previous blur. The info
                    // CTA event name and props are then passed on as they are, even when null.
                    binding.cvvInputValidationError.hide()
                    binding.cvvInputValidationMsgIcon.hide()
                    val context = widget.context
                    val clickEventName = widget.config?.widgetData?.cvv?.infoCta?.clickEventName
                    val clickEventProps = widget.config?.widgetData?.cvv?.infoCta?.clickEventProps?.toMutableMap()
                    AnalyticsTracker.trackEvent(context, clickEventName, clickEventProps)
                }
            }
            2 -> {
                if (hasFocus) {
                    val view = target as SliderWidgetView
                    // Puts the cursor after the last character. Null or empty text gives position
                    // 0.
                    view.binding.etSliderWidgetInput.setSelection(view.binding.etSliderWidgetInput.text?.length ?: 0)
                }
            }
            else -> {
                // Every other kind, negatives included, is cast to GarroVelActivity before
                // hasFocus is checked, so losing focus also needs the right target.
                val activity = target as GarroVelActivity
                if (hasFocus) {
                    AnalyticsHelper.track(activity, "Search clicked", emptyArray(), false)
                }
            }
        }
    }


}
