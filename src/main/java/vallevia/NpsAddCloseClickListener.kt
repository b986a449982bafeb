/*
 * On a click routed through DebouncedClickListener with 500L, logs a fixed analytics event and
 * then finishes the given NpsAddActivity.
 */
package vallevia

import android.view.View
import analytics.track
import app.common.view.DebouncedClickListener
import feature.aif.ui.other.nps.onboarding.NpsAddActivity

class NpsAddCloseClickListener(private val activity: NpsAddActivity) :
    DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        track(activity, "Close clicked on Add PPF Txn BS", arrayOf(), false)
        activity.finish()
    }
}
