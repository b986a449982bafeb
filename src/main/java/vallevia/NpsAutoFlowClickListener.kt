/*
 * On a click routed through DebouncedClickListener with 500L, logs an analytics event and starts
 * DorraVanActivity through NpsAddActivity's activityResultLauncher.
 */
package vallevia

import android.content.Intent
import android.view.View
import analytics.track
import app.common.view.DebouncedClickListener
import feature.aif.ui.other.nps.renvemex.DorraVanActivity
import feature.aif.ui.other.nps.onboarding.NpsAddActivity

class NpsAutoFlowClickListener(private val activity: NpsAddActivity) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        track(activity, "NPS Auto Flow Selected ", arrayOf(), false)
        val intent = Intent(activity, DorraVanActivity::class.java)
        // The launcher is nullable; when it is null, the click only logs the event and no activity
        // starts.
        activity.activityResultLauncher?.launch(intent)
    }
}
