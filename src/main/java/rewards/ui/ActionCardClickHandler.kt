/*
 * Reacts to a tap on an action card's Cta by logging an analytics click and opening its Android
 * deeplink, using the RecyclerView's context for both calls.
 */
package rewards.ui

import androidx.recyclerview.widget.RecyclerView

import com.raltanex.common.actioncards.Cta

import actioncards.ActionCardListener
import analytics.AnalyticsHelper
import app.ui.AppUtils

class ActionCardClickHandler(private val recyclerView: RecyclerView): ActionCardListener {
    override fun onCtaClick(cta: Cta) {
        val eventName = cta.eventName
        val view = recyclerView
        eventName?.let {
            AnalyticsHelper.track(
                view.context,
                "mf_action_card_click",
                arrayOf("event_name" to it),
                false
            )
        }
        // Runs whether or not tracking ran, so a Cta with a link but no event name still
        // navigates.
        cta.navLink?.android?.let { deeplink ->
            AppUtils.openDeeplink(view.context, deeplink)
        }
    }
}
