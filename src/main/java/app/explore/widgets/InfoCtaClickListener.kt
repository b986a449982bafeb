/*
 * Forwards a debounced tap to the owning holder's listener as a CTA click carrying the analyst
 * data's info CTA, and does nothing when that CTA or the listener is null.
 */
package app.explore.widgets

import android.view.View
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData
import app.common.view.DebouncedClickListener

class InfoCtaClickListener(
    val owner: InvestmentWidgetHolder,
    val info: InvestmentDataTemplateAnalystData,
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        info.infoCta.let { cta ->
            if (cta != null)
                owner.listener?.onCtaClicked(cta = cta)
        }
    }
}
