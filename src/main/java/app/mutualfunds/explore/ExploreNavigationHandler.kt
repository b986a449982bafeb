package app.mutualfunds.explore

import analytics.AnalyticsHelper
import androidx.lifecycle.Observer
import feature.mutualfunds.ui.newexplore.ExploreFundDetailTabFragment

/** Tracks each analytics event name a detail tab's widgets report (each once, see onText). */
class ExploreNavigationHandler(private val fragment: ExploreFundDetailTabFragment) : Observer<String> {
    override fun onChanged(value: String) {
        if (value.isNotEmpty()) AnalyticsHelper.trackFragment(fragment, value, emptyArray(), false)
    }
}
