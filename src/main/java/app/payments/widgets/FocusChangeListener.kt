package app.payments.widgets

import android.view.View
import app.ui.AnalyticsTracker

// Index 0 tracks the card field's click event on focus; any other index forwards to a callback
class FocusChangeListener(val view: Any?, val index: Int) :
    View.OnFocusChangeListener {
    /**
     * For any index other than 0, view must be a (View, Boolean) callback and v must be non-null,
     * or this throws.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            0 -> {
                val widget = view as AddCreditCardWidgetView
                // Losing focus sends no event.
                if (hasFocus) {
                    AnalyticsTracker.trackEvent(
                        widget.context,
                        widget.config?.widgetData?.cardFieldData?.cta?.clickEventName,
                        widget.config?.widgetData?.cardFieldData?.cta?.clickEventProps?.toMap()
                    )
                }
            }
            else -> (view as (View, Boolean) -> Unit)(v!!, hasFocus)
        }
    }
}
