/*
 * Handles the order-status screen's main button and always closes the host activity after acting.
 */
package fixeddeposit.digital.verify

import android.view.View
import fixeddeposit.ui.digital.FdOrderStatusFragment
import app.ui.AppUtils
import app.common.view.DebouncedClickListener
import app.viewutil.AppHelper

internal class PrimaryCtaClickListener(private val fragment: FdOrderStatusFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // With no retry CTA, a fixed web page opens through AppUtils instead of any deep link.
        if (fragment.userDetail?.retryCta == null) {
            AppUtils.openUrl(fragment.requireActivity().applicationContext, "https://www.app.example/flutter/mini-app?pageName=fd", true)
            fragment.requireActivity().finishAfterTransition()
        } else {
            // The primary CTA opens only when its nav is non-empty and the fragment still has a
            // context, but the activity finishes either way.
            fragment.userDetail?.primaryCta?.nav
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { nav ->
                        fragment.context?.let {

                            AppHelper.openDeepLink(it, AppHelper.resolveDeepLink(it, nav))
                        }
                    }
            fragment.requireActivity().finishAfterTransition()
        }
    }

}
