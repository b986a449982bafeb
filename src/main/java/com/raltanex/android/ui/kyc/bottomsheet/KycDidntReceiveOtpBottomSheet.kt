/*
 * Shows a bottom sheet for when the OTP doesn't arrive, with four controls: close, an alternative
 * address proof, retry and a help link. Each control gets a 500 ms debounced click listener that
 * logs an analytics event before acting. Retry reads the number held by an activity-scoped view
 * model, so it depends on an earlier step having stored it there. The fallback action is left to
 * the caller through a callback set in getInstance.
 */
package com.raltanex.android.ui.kyc.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.raltanex.android.R
import com.raltanex.android.ui.kyc.viewmodel.KycVerifyAddressUsingAadharViewModel
import lib.core.common.util.AmountUtils
import app.common.view.DebouncedClickListener
import lib.ui.base.common.analytics.AnalyticsUtils
import app.actions.BaseBottomSheetFragment

class KycDidntReceiveOtpBottomSheet : BaseBottomSheetFragment() {

    /**
     * Kept only in memory, not in the fragment arguments, so after the system recreates the sheet
     * this is null and the fallback button does nothing.
     */
    var onFallbackOptionClicked: (() -> Unit)? = null
    /**
     * Scoped to the activity, so this is the same instance the verification screen uses, including
     * its stored currentAadhaarNo.
     */
    private val addressViewmodel: KycVerifyAddressUsingAadharViewModel by activityViewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    companion object{
        fun getInstance(onFallbackOptionClicked: (() -> Unit)?) = KycDidntReceiveOtpBottomSheet().apply {
            this.onFallbackOptionClicked = onFallbackOptionClicked
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.bottomsheet_didnt_receive_opt, container ,false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logEvent(this,"Screen_viewed")

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                AnalyticsUtils.logEvent(this@KycDidntReceiveOtpBottomSheet,"Close " + " on Didn't receive OTP BS")
                dismiss()
            }
        })

        requireView().findViewById<MaterialButton>(R.id.upload_another_address_proof).setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                AnalyticsUtils.logEvent(this@KycDidntReceiveOtpBottomSheet,"Another Address Proof CTA clicked on BS")
                // The sheet stays open here; the callback decides whether to dismiss it or
                // navigate.
                onFallbackOptionClicked?.invoke()
            }
        })

        requireView().findViewById<MaterialButton>(R.id.retry_otp).setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                AnalyticsUtils.logEvent(this@KycDidntReceiveOtpBottomSheet,"Retry receiving OTP on BS")
                // A missing number becomes an empty string and the request is still sent.
                val currentAadhaarNo = addressViewmodel.currentAadhaarNo ?: ""
                // The number is passed both directly and inside the document map under the
                // "ADHAAR" key.
                addressViewmodel.uploadAadhaarToInitateOTP(currentAadhaarNo, mapOf("doc_type" to "ADHAAR", "ADHAAR" to currentAadhaarNo))
                dismiss()
            }
        })

        // The safe call skips wiring if this layout has no such button.
        requireView().findViewById<Button>(R.id.link_no_with_aadhaar)?.setOnClickListener(object : DebouncedClickListener(500){
            override fun onDebouncedClick(v: View) {
                AnalyticsUtils.logEvent(this@KycDidntReceiveOtpBottomSheet,"Link mobile with aadhar on BS")
                AmountUtils.openUrl(requireContext()
                        ,"https://www.finance-portal.example/articles/how-to-link-mobile-number-with-aadhaar")
            }
        })
    }

    /**
     * Only calls super.
     */
    override fun onDestroyView()  {
        super.onDestroyView()
    }
}
