/*
 * Handles action-card CTA taps by tracking an analytics event and opening a link, both using the
 * RecyclerView's context.
 */
package app.mitavan.ui

import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHelper
import app.ui.AppUtils
import actioncards.ActionCardListener
import com.raltanex.common.actioncards.Cta

class RecyclerCtaListener(val recyclerView: RecyclerView) : ActionCardListener {
    /**
     * The two steps are independent: a null eventName skips tracking but still opens
     * navLink.android, and a missing link still lets the event be tracked.
     */
    override fun onCtaClick(cta: Cta) {
        cta.eventName?.let {
            AnalyticsHelper.track(recyclerView.context, it, emptyArray(), false)
        }
        cta.navLink?.android?.let {
            AppUtils.openUrl(recyclerView.context, it)
        }
    }
}
