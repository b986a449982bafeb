/*
 * Handles the rewards button by opening the primary CTA deep link and closing the activity.
 */
package fixeddeposit.digital.verify

import analytics.trackFragment
import android.view.View
import fixeddeposit.ui.digital.FdOrderStatusFragment
import app.common.view.DebouncedClickListener
import app.viewutil.AppHelper

internal class RewardsClickListener(private val fragment: FdOrderStatusFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The check is case-sensitive, so only nav containing lowercase "rewards" is tracked.
        if (fragment.userDetail?.primaryCta?.nav?.contains("rewards", false) == true)
            fragment.trackFragment("fd_payment_success_gorewardsdashboard_click")
        fragment.userDetail?.primaryCta?.nav
                ?.takeIf { it.isNotEmpty() }
                ?.let { nav ->
                    fragment.context?.let {
                        AppHelper.openDeepLink(it, AppHelper.resolveDeepLink(it, nav))
                        // Finishing happens only when nav is non-empty and a context exists, so
                        // otherwise the screen stays open.
                        fragment.requireActivity().finishAfterTransition()
                    }
                }
    }
}
