/*
 * On a debounced click, records a close event with analytics and then dismisses the sort and
 * filter sheet.
 */
package mutualfunds.explore.filter

import analytics.AnalyticsHelper
import android.view.View
import app.common.view.DebouncedClickListener

class CloseFiltersClickListener(private val fragment: ExploreFilterSheet) :
    DebouncedClickListener(500) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.track(
            fragment.requireContext(),
            "Sort and Filters closed",
            arrayOf(),
            false
        )
        // Tracking comes first because requireContext needs the fragment to be attached.
        fragment.dismiss()
    }
}
