/*
 * Click handler for a CTA button: each onDebouncedClick passes its fixed Cta, which may be null,
 * to the widget view's listener.
 */
package app.payments.widgets

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

internal class CtaClickListener(
    private val view: HorizontalPaymentMethodWidgetView,
    private val cta: Cta?
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        view.viewListener?.defaultTriggerCta(cta)
    }

}
