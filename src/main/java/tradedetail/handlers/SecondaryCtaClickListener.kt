/*
 * Forwards the order summary's secondary CTA to navigate with isTaxCta false; with no summary
 * loaded the CTA is null and nothing is emitted.
 */
package tradedetail.handlers

import android.view.View
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import app.common.view.DebouncedClickListener

class SecondaryCtaClickListener(private val activity: TradeDetailActivity): DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        activity.detailViewModel.navigate(activity.detailViewModel.orderSummary?.secondaryCta, false)
    }
}
