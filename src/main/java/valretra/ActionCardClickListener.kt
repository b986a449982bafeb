/*
 * Handles a tap on an action card's call-to-action. If the CTA has an event name, it logs an
 * analytics event with that name; if the CTA has an Android deep link, it opens it. Both steps use
 * the RecyclerView's context.
 */
package valretra

import actioncards.ActionCardListener
import analytics.AnalyticsHelper
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.actioncards.Cta
import app.ui.AppUtils

class ActionCardClickListener(private val view: RecyclerView) : ActionCardListener {
    override fun onCtaClick(ctaData: Cta) {
        ctaData.eventName?.let {
            AnalyticsHelper.trackFragmentPairs(
                view.context,
                "mf_action_card_click",
                arrayOf("event_name" to it),
                false
            )
        }
        ctaData.navLink?.android?.let {
            AppUtils.openDeeplink(view.context, it)
        }
    }
}
