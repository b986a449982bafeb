/*
 * Finishes the given confirm activity on click, and DebouncedClickListener, given 500, filters out
 * repeated taps.
 */
package app.rewards.techstars

import android.view.View
import app.common.view.DebouncedClickListener
import feature.rewards.view.activity.techstars.TechStarConfirmActivity

class DebouncedFinishClickListener(private val activity: TechStarConfirmActivity) :
    DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
