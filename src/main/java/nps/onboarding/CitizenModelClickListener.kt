/*
 * On a debounced click, logs an analytics event with no extra properties, then asks the view model
 * to select the citizen scheme.
 */
package nps.onboarding

import analytics.AnalyticsHelper
import android.view.View
import app.common.view.DebouncedClickListener

class CitizenModelClickListener(
    private val fragment: NpsSelectSchemeFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) = with(fragment) {
        AnalyticsHelper.trackFragmentPairs(fragment, "NPS OB2 All Citizen Model Selected",arrayOf<Pair<String, String?>>(), false)
        viewModel.selectScheme(NpsScheme.CITIZEN)
    }
}
