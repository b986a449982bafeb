/*
 * Logs a fixed analytics event for the close button, then hands control to the activity's back
 * handling, with debounceDelay set to 500 ms.
 */
package feature.nps.status

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import feature.aif.ui.other.nps.renvemex.status.DorraVanStatusActivity

class NpsCloseClickListener(
    private val activity: DorraVanStatusActivity,
) : DebouncedClickListener(debounceDelay = 500L) {

    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(
            activity,
            "NPS Close on Auto Flow Status Scrn ",
            emptyArray(),
            false
        )
        activity.onBackPressed()
    }
}
