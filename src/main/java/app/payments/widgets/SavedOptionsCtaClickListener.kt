/*
 * Click handler for the saved-options CTA row; on each onDebouncedClick it sends the cta of the
 * config it was built with to the view's listener, reading widgetData at click time.
 */
package app.payments.widgets

import android.view.View
import app.common.view.DebouncedClickListener
import app.payment.widget.PaymentSavedOptionsWidgetConfig

internal class SavedOptionsCtaClickListener(
    private val view: PaymentSavedOptionsWidgetView,
    private val config: PaymentSavedOptionsWidgetConfig
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.defaultTriggerCta(config.widgetData?.cta)
    }
}
