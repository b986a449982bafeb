/*
 * Debounced click handler for the top-corner add-policy button. It first records an "add_policy"
 * event tagged src=top_corner, then opens the insurance web flow with the fragment's context and
 * its commonRepository.
 */
package app.home

import analytics.AnalyticsHelper
import android.view.View
import insurance.web.InsuranceWebLauncher
import ui.home.InsuranceHomeFragment
import app.common.view.DebouncedClickListener

class TopCornerAddPolicyClickListener(private val fragment: InsuranceHomeFragment) :
    DebouncedClickListener(debounceDelay = 500) {
    override fun onDebouncedClick(v: View) {
        val arrayOf = arrayOf(
            Pair("src", "top_corner")
        )
        val datasets = arrayOf
        AnalyticsHelper.trackFragmentPairs(fragment, "add_policy", datasets, false)
        val context = this.fragment.requireContext()
        val originUrlFallBack = this.fragment.commonRepository
        InsuranceWebLauncher.openInsuranceWeb(context, originUrlFallBack)
    }
}
