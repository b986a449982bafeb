/*
 * Handles taps on the portfolio masthead's zero state primary CTA. It logs that CTA's analytics
 * event, then either fires the CTA's broadcast or, when there is no broadcast, opens its Android
 * deeplink.
 */
package app.creditcard2

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import ui.creditcardPortfolio.CreditCardPortfolioFragment
import ui.creditcardPortfolio.CreditCardPortfolioViewModel.MastheadState

class CtaClickListener(
    private val fragment: CreditCardPortfolioFragment,
    private val ctaState: MastheadState
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // This unchecked cast throws if the listener was built with any other MastheadState.
        val cta = ctaState as MastheadState.CreditCardPortfolioMastheadZeroStateViewData
        // A missing event name becomes an empty string and missing properties become an empty
        // list, so tracking always runs.
        AnalyticsHelper.trackFragment(
            fragment,
            eventName = cta.zeroStateCta?.primary?.eventName.orEmpty(),
            eventProps = cta.zeroStateCta?.primary?.eventProps?.toList().orEmpty(),
            false
        )
        val broadcast = cta.zeroStateCta?.primary?.broadcast
        // A broadcast takes priority, and the deeplink is ignored when both are present.
        if (broadcast != null) {
            fragment.activity?.let {
                broadcast.fireBroadcast(it)
            }
        } else {
            cta.zeroStateCta?.primary?.request?.navlink?.android?.let {
                if (!it.isNullOrBlank())
                    fragment.openDeeplink(it)
            }
        }
    }
}
