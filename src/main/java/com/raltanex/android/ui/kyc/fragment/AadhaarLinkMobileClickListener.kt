/*
 * On a debounced click, records an analytics event and then opens a fixed help article through the
 * fragment's context; without a context, only the event is recorded.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import com.raltanex.core.util.openUrl
import app.common.view.DebouncedClickListener

class AadhaarLinkMobileClickListener(val debounceTill: Long, interval: Long, val fragment: KycVerifyAddressUsingAadhaarFragment) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        fragment.activityViewModel.trackKycEvent("Link mobile on with Adhar input screen")
        fragment.context?.openUrl("https://www.finance-app.example/articles/how-to-link-mobile-number-with-aadhaar")
    }
}
