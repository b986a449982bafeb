/*
 * Forwards a tapped CTA's primary and secondary actions to the view's current viewListener;
 * nothing happens while that listener is null.
 */
package searchheader.widget

import com.raltanex.common.model.CtaDetails
import app.home.views.CtaDetailsCallback

class SearchHeaderCtaListener(
    private val widget: SearchHeaderWidgetView
): CtaDetailsCallback {
    override fun onCtaClicked(ctaDetails: CtaDetails) {
        widget.viewListener?.triggerCta(
            ctaDetails.primary,
            secondaryCta = ctaDetails.secondary
        )
    }
}
