/*
 * Debounced click handler for the add-policy call to action on the insurance home fragment. It
 * first records an "add_policy" event tagged src=cta, then opens the insurance web flow with the
 * fragment's context and its commonRepository.
 */
package app.home

import analytics.AnalyticsHelper
import android.view.View
import insurance.web.InsuranceWebLauncher
import ui.home.InsuranceHomeFragment
import app.common.view.DebouncedClickListener

class AddPolicyCtaClickListener(private val fragment: InsuranceHomeFragment) :
    DebouncedClickListener(debounceDelay = 500) {
    override fun onDebouncedClick(v: View) {
        val pairs = arrayOf(
            Pair("src", "cta")
        )
        val fragment = this.fragment
        AnalyticsHelper.trackFragmentPairs(fragment, "add_policy", pairs, false)
        val context = this.fragment.requireContext()
        val originUrlFallBack = this.fragment.commonRepository
        InsuranceWebLauncher.openInsuranceWeb(context, originUrlFallBack)
    }
}
