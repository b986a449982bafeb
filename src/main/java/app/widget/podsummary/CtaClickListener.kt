/*
 * Passes each debounced click to the widget view's listener with the stored Cta, which may be
 * null.
 */
package app.widget.podsummary

import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.Cta

class CtaClickListener(private val view: PodSummaryWidgetView, private val cta: Cta?) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        view.viewListener?.defaultTriggerCta(cta)
    }
}
