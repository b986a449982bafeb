/*
 * Closes the detail activity when the back view is clicked, through a DebouncedClickListener built
 * with 500L.
 */
package app.rewards.techstars

import android.view.View
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import app.common.view.DebouncedClickListener

class BackClickListener(private val activity: TechStarDetailActivity) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
