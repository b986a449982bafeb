/*
 * Debounced click handler that logs an analytics event through the host fragment, then opens the
 * masthead's Android navigation link in-app, passing an empty string when any link part is
 * missing.
 */
package rewards.ui

import android.view.View
import analytics.trackFragmentPairs
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import feature.rewards.model.MastHeadData

class HowItWorksClickListener (val host: TechStarHomeFragment, val masthead: MastHeadData) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        host.trackFragmentPairs("RR_rew_dash_how_it_works_clicked", emptyArray(), false)
        AppUtils.openUrlInApp (
            v.context,
            masthead.cta?.primary?.request?.navlink?.android?:"")
    }
}
