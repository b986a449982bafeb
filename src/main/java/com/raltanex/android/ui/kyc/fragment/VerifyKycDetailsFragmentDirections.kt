/*
 * Wraps one generated navigation action id in an argument-free NavDirections; the private
 * constructor leaves the companion function as the only entry point.
 */
package com.raltanex.android.ui.kyc.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.raltanex.android.R

class VerifyKycDetailsFragmentDirections private constructor() {
  companion object {
    fun actionVerifyKycDetailsToConfirmPersonalDetails2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verify_kyc_details_to_confirm_personal_details_2)
  }
}
