/*
 * On a debounced click, logs an analytics event with no extra properties, then asks the view model
 * to select DEFAULT_SCHEME.
 */
package nps.onboarding

import analytics.AnalyticsHelper
import android.view.View
import app.common.view.DebouncedClickListener

class DefaultModelClickListener(
    private val fragment: NpsSelectSchemeFragment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) = with(fragment) {
        AnalyticsHelper.trackFragmentPairs(fragment,"NPS OB2 Govt. Model Selected",arrayOf<Pair<String, String?>>(), false)
        viewModel.selectScheme(NpsScheme.DEFAULT_SCHEME)
    }
}
