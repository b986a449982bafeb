/*
 * Handles a call-to-action tap on an action card: it logs an analytics event, then opens the
 * Android deep link, both through the RecyclerView's context.
 */
package app.mutualfunds.cards

import actioncards.ActionCardListener
import analytics.trackEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import com.raltanex.common.actioncards.Cta

class CtaCardClickListener(private val recyclerView: RecyclerView) : ActionCardListener {
    override fun onCtaClick(cta: Cta) {
        cta.eventName?.let{
            recyclerView.context.trackEvent(
                "mf_action_card_click", arrayOf(Pair("event_name", it)), false
            )
        }
        // Runs separately from the tracking block, so a call to action with no event name still
        // navigates.
        cta.navLink?.android?.let {
            AppUtils.openDeeplink(recyclerView.context, it)
        }
    }
}
