/*
 * The debounced continue button on the STP education screen. selectionIndex picks the robo, normal
 * or generic link. Each branch sends its own analytics event on the helper's dispatcher when an
 * activity is attached, then opens the deep link. A branch whose link is null does nothing.
 */
package stp.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.view.DebouncedClickListener
import kotlinx.coroutines.launch

class StpCtaClickListener(
    private val fragment: StpEducationFragment
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        // The robo branch is checked first, so if defaultSelection were also 0, this branch would
        // win.
        if (fragment.selectionIndex == 0) {
            fragment.ctaData?.roboNavLink?.let {
                val analytics = fragment.dialogHelper
                // The robo and normal events carry the flowId from the data bundle argument, which
                // may be null.
                val flowId = fragment.dataBundleArg?.flowId
                analytics.activity?.let { activity ->
                    activity.lifecycleScope.launch(analytics.dispatcher) {
                        analytics.trackEduRoboStpContinue(flowId)
                    }
                }
                fragment.openDeeplink(it)
            }
        } else if (fragment.selectionIndex == fragment.defaultSelection) {
            fragment.ctaData?.normalNavLink?.let {
                val analytics = fragment.dialogHelper
                val flowId = fragment.dataBundleArg?.flowId
                analytics.activity?.let { activity ->
                    activity.lifecycleScope.launch(analytics.dispatcher) {
                        analytics.trackEduNormalStpContinue(flowId)
                    }
                }
                fragment.openDeeplink(it)
            }
        } else {
            fragment.ctaData?.navLink?.let {
                val analytics = fragment.dialogHelper
                analytics.activity?.let { activity ->
                    activity.lifecycleScope.launch(analytics.dispatcher) {
                        analytics.trackLearningPageContinue()
                    }
                }
                fragment.openDeeplink(it)
            }
        }
    }
}
