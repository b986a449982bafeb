package app.sip.widget

import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails
import kotlinx.coroutines.delay

/**
 * Waits one second, then starts or stops the shimmer of the benefits projection of [details].
 */
suspend fun shimmerDelayCoroutine(view: SipInvestmentWidgetView, details: InvestmentInfoFundDetails) {
    delay(1000L)
    // Only an explicit true keeps shimmering. A missing projection or a missing flag stops it.
    view.binding.shimmerLayout.setShimmering(details.benefitsProjection?.shimmer == true)
}
