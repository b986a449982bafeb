/*
 * Finishes the how-it-works activity on click, with 500L passed to the debounced listener base.
 */
package rewards2

import android.view.View
import app.common.view.DebouncedClickListener
import feature.rewards.view.activity.rewards.HowItWorksActivity

class FinishOnClickListener(val activity: HowItWorksActivity) :
    DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        activity.finish()
    }
}
