/*
 * Decides what follows profile verification for a sell. Success with verifyProfileData opens
 * VerifyProfileBottomSheet with that data. Success without it opens a cancelable
 * BuySellBottomSheet in sell mode. Failure hides the loader and shows a simple error alert, and
 * Idle shows the loader.
 */
package app.rewards.techstars

import androidx.core.os.bundleOf
import rewards.ui.BuySellBottomSheet
import rewards.ui.VerifyProfileBottomSheet
import feature.rewards.model.VerifyProfileResponse
import feature.rewards.view.activity.techstars.TechStarDetailActivity
import app.resource.UiState

class VerifyProfileHandler(private val activity: TechStarDetailActivity) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                activity.hideLoader()
                val verifyProfileResponse = state.data as VerifyProfileResponse
                // Only a null verifyProfileData leads to the sell sheet; any non-null value shows
                // the verification sheet instead.
                if (verifyProfileResponse.verifyProfileData != null) {
                    verifyProfileResponse.verifyProfileData?.let { res ->
                        val bottomSheet = VerifyProfileBottomSheet().apply {
                            isCancelable = true; arguments = bundleOf("verify_data" to res)
                        }
                        bottomSheet.show(activity.supportFragmentManager, "validateSell")
                    }
                } else {
                    val bottomSheet = BuySellBottomSheet().apply {
                        isCancelable = true
                        // This matches BuyClickListener's sheet except that isSell is true and the
                        // tag is sellBottomSheet; holdingDetails.value is read at this moment and
                        // may be null.
                        arguments = bundleOf("holdingsData" to this@VerifyProfileHandler.activity.viewModel.holdingDetails.value, "isSell" to true)
                    }
                    bottomSheet.show(activity.supportFragmentManager, "sellBottomSheet")
                }
            }
            is UiState.Idle -> activity.showLoader()
            is UiState.Failure -> {
                activity.hideLoader()
                // Failure opens no sheet, so the user stays on the detail screen with only the
                // alert.
                activity.showSimpleErrorAlert(state.message)
            }
        }
    }
}
