/*
 * Handles debounced clicks (interval 500) by passing the analyst data's CTA to the owner's
 * listener, and does nothing when the listener or CTA is null.
 */
package app.explore.widgets

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData

class AnalystCtaClickListener(
    private val owner: InvestmentWidgetHolder,
    private val analystData: InvestmentDataTemplateAnalystData,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        owner.listener?.onCtaClicked(analystData.cta ?: return)
    }
}
