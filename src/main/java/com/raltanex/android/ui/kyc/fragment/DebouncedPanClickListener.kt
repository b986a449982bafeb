/*
 * Handles a debounced tap on the PAN continue button. The PAN field's text is checked against the
 * fragment's pattern: a match requests a KYC status fetch and tracks an event, and a mismatch sets
 * an error on the field. On the first valid tap for each view lifecycle, an observer is attached
 * to the status LiveData. For status 1 it either tracks a params event (US_STOCKS_SBM product) or
 * shows the verified sheet, and for any other status it shows the not-verified sheet.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.raltanex.android.R
import com.raltanex.common.model.kyc.KycStatus
import app.common.view.DebouncedClickListener

class DebouncedPanClickListener(
    private val debounceTill: Long,
    debouncedClickLimit: Long,
    private val fragment: KycCheckPanStatusFragment
) : DebouncedClickListener(debouncedClickLimit) {
    /**
     * Remembers which view lifecycle already has the status observer, so repeated taps don't stack
     * observers that would each show a sheet.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onDebouncedClick(v: View) {
        val pan = fragment.panPattern
        if (pan.matcher(
                fragment.requireView().findViewById<TextInputEditText>(R.id.pan_number).text
            ).matches()
        ) {
            fragment.kycStatusViewModel.fetchKycStatus(
                fragment.requireView().findViewById<TextInputEditText>(R.id.pan_number).text.toString(),
                fragment.activityKycViewModel.productType
            )
            fragment.activityKycViewModel.trackKycEvent(
                "Continue on PAN Input"
            )
        } else {
            fragment.requireView().findViewById<TextInputEditText>(R.id.pan_number).error =
                "Enter valid pan number"
            return
        }
        // Compared by identity: a recreated fragment view gets a new owner, so the observer is
        // registered again for it.
        if (observedOwner === fragment.viewLifecycleOwner) return
        observedOwner = fragment.viewLifecycleOwner
        fragment.kycStatusViewModel.kycStatus.observe(fragment.viewLifecycleOwner, object :
            Observer<KycStatus> {
            override fun onChanged(kycStatus: KycStatus) {
                // A null data or null kyc_status is not equal to 1, so that case falls to the
                // not-verified branch below.
                if (kycStatus.data?.kyc_status == 1)
                    // The comparison ignores case, so "us_stocks_sbm" also takes this branch.
                    if ("US_STOCKS_SBM".equals(
                            fragment.activityKycViewModel.productType,
                            true
                        )
                    ) {
                        val pan = fragment.requireView().findViewById<TextInputEditText>(
                            R.id.pan_number
                        )?.text?.toString() ?: ""
                        fragment.activityKycViewModel.trackEventWithParams(
                            mutableMapOf(
                                "panNum" to pan,
                                "screenName" to "KYC_STATUS"
                            )
                        )
                    } else fragment.showKycVerifiedBottomSheet(fragment.requireView().findViewById<TextInputEditText>(R.id.pan_number).text.toString())
                else if (kycStatus.data?.kyc_status != 1) {
                    fragment.showKycNotVerifiedBottomSheet(fragment.requireView().findViewById<TextInputEditText>(R.id.pan_number).text.toString())
                }
            }
        })
    }
}
