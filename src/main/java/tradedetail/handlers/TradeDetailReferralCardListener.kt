/*
 * Handles button and CTA events for the referral nudge cards in the trade detail screen's pager.
 * Only a CTA click has an effect: it passes the CTA to the detail view model's navigate with true.
 * Every other callback is ignored.
 */
package tradedetail.handlers

import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import com.raltanex.common.model.Cta
import feature.stocks.ui.portfolio.trades.detail.TradeDetailActivity
import payments.ButtonCtaListener

class TradeDetailReferralCardListener(val activity: TradeDetailActivity) : ButtonCtaListener {
    override fun onCtaClicked(cta: Cta) {
        activity.detailViewModel.navigate(cta, true)
    }

    override fun onButtonClicked(data: ButtonCtaData) {
    }

    override fun onButtonLongClicked(data: ButtonCtaData) {
    }

    override fun onRefreshRequested() {
    }

    override fun onDismissed() {
    }

    override fun onButtonRetried(data: ButtonCtaData) {
    }
}
