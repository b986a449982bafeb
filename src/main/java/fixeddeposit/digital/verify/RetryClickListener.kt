/*
 * Handles the payment retry button and logs a click event before retrying.
 */
package fixeddeposit.digital.verify

import analytics.trackFragment
import android.view.View
import fixeddeposit.ui.digital.FdOrderStatusFragment
import app.common.view.DebouncedClickListener
import app.viewutil.AppHelper

internal class RetryClickListener(private val fragment: FdOrderStatusFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        fragment.trackFragment("FD_Payment_retry_click", Pair("Flow", fragment.userDetail?.flow ?: ""), Pair("CIN", fragment.userDetail?.cin ?: ""))
        // The "shriram_transport" flow builds a fresh payment URL through the view model, and only
        // when a lead id exists.
        if (fragment.userDetail?.flow == "shriram_transport") {
            val viewModel = fragment.viewModel
            fragment.leadId?.let { viewModel.generateShriRamPaymentUrl(it) }
        } else {
            fragment.context?.let {
                // A missing retry nav is resolved as an empty string rather than skipped.
                val nav = fragment.userDetail?.retryCta?.nav ?: ""
                val deeplink = AppHelper.resolveDeepLink(it, nav)
                AppHelper.openDeepLink(it, deeplink)
            }
        }
    }

    
}
