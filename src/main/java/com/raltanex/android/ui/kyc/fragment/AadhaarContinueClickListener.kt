/*
 * On a debounced click, rejects an Aadhaar number shorter than 12 trimmed characters with a toast;
 * otherwise records an analytics event and asks the fragment's address view model to start the OTP
 * request with the trimmed number.
 */
package com.raltanex.android.ui.kyc.fragment

import android.view.View
import android.widget.EditText
import com.raltanex.android.R
import app.common.format.showToast
import app.common.view.DebouncedClickListener

class AadhaarContinueClickListener(val debounceTill: Long, interval: Long, val fragment: KycVerifyAddressUsingAadhaarFragment) : DebouncedClickListener(interval) {
    override fun onDebouncedClick(v: View) {
        // Length is counted on the trimmed text, so surrounding spaces do not count towards
        // the 12 characters.
        if(fragment.requireView().findViewById<EditText>(R.id.aadhaar_no).text.toString().trim().length < 12) {
            fragment.showToast("Aadhar number should be of 12 characters")
        } else{
            // Only a lower bound is checked, so "1234 5678 9012" trims to 14 characters and passes
            // with its inner spaces.
            fragment.activityViewModel.trackKycEvent("Continue on Aadhar Input screen")
            fragment.requireView().findViewById<EditText>(R.id.aadhaar_no).let { editText ->
                if(editText.text.isNotBlank()) {
                    val aadhaarNumber = editText.text.toString().trim()
                    // The trimmed number goes both as the first argument and under the "ADHAAR"
                    // key, beside the document type.
                    fragment.kycVerifyAddressViewModel.uploadAadhaarToInitateOTP(aadhaarNumber, mapOf(
                        "doc_type" to "ADHAAR", "ADHAAR" to aadhaarNumber
                    ))
                }
            }
        }
    }
}
