/*
 * Adapts a title-and-subtitle callback to the tab fragment, so code holding only a function type
 * can reach its info message.
 */
package app.mutualfunds.explore

import analytics.AnalyticsHelper
import feature.mutualfunds.ui.newexplore.CaldaRioTabFragment

/**
 * Tracks the "MF_LDLG" event before showing the info message.
 */
class AnalyticsSubtitleAction(private val fragment: CaldaRioTabFragment) : (String?, String) -> Unit {
    override fun invoke(title: String?, subtitle: String) {
        // No extra event parameters are sent with the event.
        AnalyticsHelper.trackFragment(fragment, "MF_LDLG", arrayOf(), false)
        fragment.showInfoMessage(title, subtitle, true)
    }
}
