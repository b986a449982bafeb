/*
 * On a debounced click (500L is passed to the base class), logs the gs_clear_text_clicked event
 * and then empties the activity's search input.
 */
package app.globalsearch2

import android.view.View
import analytics.AnalyticsHelper
import app.common.view.DebouncedClickListener
import globalsearch.ui.GlobalSearchActivity

class ClearTextClickListener(
    val activity: GlobalSearchActivity,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        AnalyticsHelper.trackEventPairs(
            activity,
            "gs_clear_text_clicked"
        )
        activity.binding.searchInput.setText("")
    }

}
