/*
 * On a click routed through DebouncedClickListener with 500L, logs an analytics event and starts
 * NpsOnboardingLevel1Activity through NpsAddActivity's activityResultLauncher.
 */
package vallevia

import android.content.Intent
import android.view.View
import analytics.track
import app.common.view.DebouncedClickListener
import feature.aif.ui.other.nps.onboarding.NpsAddActivity
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity

class NpsManualFlowClickListener(private val activity: NpsAddActivity) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        track(activity, "NPS Manual Flow Selected ", arrayOf(), false)
        val intent = Intent(activity, NpsOnboardingLevel1Activity::class.java)
        // When activityResultLauncher is null, nothing is launched and only the analytics event
        // has been sent.
        activity.activityResultLauncher?.launch(intent)
    }
}
