/*
 * Logs an analytics event when a tapped action-card CTA has an event name, then opens its Android
 * deep link if it has one, using the RecyclerView's context for both.
 */
package app.mutualfunds.cards

import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHelper
import com.raltanex.common.actioncards.Cta
import actioncards.ActionCardListener
import app.ui.AppUtils

class ActionCardClickHandler(
    private val recyclerView: RecyclerView,
) : ActionCardListener {
    override fun onCtaClick(cta: Cta) {
        // The two steps are independent, so a CTA with no event name still navigates.
        cta.eventName?.let {
            AnalyticsHelper.track(
                recyclerView.context,
                "mf_action_card_click",
                arrayOf("event_name" to it),
                false,
            )
        }
        cta.navLink?.android?.let {
            AppUtils.openDeeplink(recyclerView.context, it)
        }
    }
}
