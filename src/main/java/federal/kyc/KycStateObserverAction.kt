/*
 * Applies one FederalKycActivityViewState to the KYC activity. Each field is checked on its own
 * and in a fixed order, so a single state can, for example, toggle progress, fire a CTA, open a
 * link and show a dialog together. The effects cover progress, CTA handling, broadcasts,
 * navigation, a CTA API call, a widget bottom sheet and launching a PIN screen chosen by
 * viewModel.action. They also cover the post-call failure screen, an error dialog and finishing.
 * Finishing is checked last, so the earlier effects of the same state still run first.
 */
package federal.kyc

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.altaro.clientauthlib.UI.CreateMpinActivity
import com.altaro.clientauthlib.UI.ResetByPANActivity
import com.altaro.clientauthlib.UI.ValidatePinActivity
import com.google.gson.JsonObject
import com.raltanex.common.federal.FederalKycActivity
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import app.dialogs.CommonDialogBuilder
import app.ui.bindImageUrlWithDefaults
import app.common.format.onActivityReady
import kotlinx.coroutines.launch

internal class KycStateObserverAction(private val activity: FederalKycActivity) : (FederalKycActivityViewState) -> Unit {
    override fun invoke(state: FederalKycActivityViewState) {
        with(activity) {
            // A null loading flag counts as not loading and hides the progress indicator.
            if (state.loading == true) {
                showProgress()
            } else {
                hideProgress()
            }

            state.errorCta?.let { viewModel.handleCta(it.primary) }

            val broadcast = state.broadCast
            // The broadcast fires only when its Android name is non-empty.
            if (!broadcast?.name?.android.isNullOrEmpty() && broadcast != null) {
                broadcast.fireBroadcast(this)
            }

            if ((state.navLink).isNullOrEmpty().not()) {
                // navLink is already known to be non-empty here; the ?: "" only satisfies the
                // type.
                openUrl(state.navLink ?: "", false)
            }

            // The API call runs in lifecycleScope, so it is cancelled when the activity's
            // lifecycle ends.
            state.ctaApiData?.let { lifecycleScope.launch { viewModel.makeCtaApiCall(it) } }
            state.bottomsheetData?.let { bottomSheetData ->
                val items = bottomSheetData.widgetBottomSheetData
                // onActivityReady(null) runs whenever bottom-sheet data is present, even when the
                // item list turns out empty.
                onActivityReady(null)
                // The sheet is shown only with items, reports to widgetsPage and uses the class's
                // simple name as its fragment tag.
                if (items.isNullOrEmpty().not()) {
                    val bottomSheet =
                        WidgetsListBottomSheetFragment.newInstance(
                            null,
                            items,
                            true,
                        ).apply { parentListener = widgetsPage }
                    bottomSheet.show(supportFragmentManager, WidgetsListBottomSheetFragment::class.java.simpleName)
                }
            }

            state.saltData?.let { saltData ->
                val salt = saltData.saltData
                // PIN screens open only when salt is present. The salt is wrapped as {"salt": ...}
                // and sent as the payLoad string, together with the HMAC and a PinLength of "4".
                if (salt != null) {
                    val panPrefix = saltData.panPrefix
                    val panSuffix = saltData.panSuffix
                    val paymentDetails = JsonObject().apply { add("salt", salt) }
                    val hmacValue = state.hmacValue
                    // viewModel.action is matched ignoring case: "set_pin", "validate_pin" or
                    // "reset_pan_dob". Any other value shows an error dialog whose button goes
                    // back.
                    if (viewModel.action.equals("set_pin", true)) {
                        val intent = Intent(this@with, CreateMpinActivity::class.java).apply {
                            putExtra("HMAC", hmacValue)
                            putExtra("PinLength", "4")
                            putExtra("payLoad", paymentDetails.toString())
                        }
                        // With a null activityResultLauncher, no PIN screen opens and nothing is
                        // reported.
                        activityResultLauncher?.launch(intent)
                    } else if (viewModel.action.equals("validate_pin", true)) {
                        val intent = Intent(this@with, ValidatePinActivity::class.java).apply {
                            putExtra("HMAC", hmacValue)
                            putExtra("PinLength", "4")
                            putExtra("payLoad", paymentDetails.toString())
                        }
                        activityResultLauncher?.launch(intent)
                    } else if (viewModel.action.equals("reset_pan_dob", true)) {
                        val intent = Intent(this@with, ResetByPANActivity::class.java).apply {
                            putExtra("HMAC", hmacValue)
                            putExtra("PinLength", "4")
                            putExtra("payLoad", paymentDetails.toString())
                            // Only the reset flow gets the PAN prefix and suffix, sent as empty
                            // strings when missing.
                            putExtra("panPrefix", panPrefix ?: "")
                            putExtra("panSuffix", panSuffix ?: "")
                        }
                        activityResultLauncher?.launch(intent)
                    } else {
                        val inputArguments = CommonDialogBuilder(this@with, KycErrorDialogAction("Something went wrong. Please try again later.", this@with)).create()
                        inputArguments.show()
                    }
                }
            }
            val kycState = state.postCallData
            if (kycState != null) {
                // An action in the post-call data is handed straight to the view model. Otherwise
                // failureData fills the failure screen, and a null failureData passes nulls to
                // every field.
                if (kycState.action != null) {
                    viewModel.handleCta(kycState.action?.primary)
                } else {
                    val kycState = kycState.failureData
                    applyToTextView(kycState?.title1, binding.subtitleText)
                    applyToTextView(kycState?.title2, binding.captionText)
                    binding.animation.bindImageUrlWithDefaults(kycState?.logo1)
                    // button1's title goes on actionButton and button2's on titleText, matching
                    // the primary and secondary click listeners below.
                    applyToTextView(kycState?.button1?.primary?.title, binding.actionButton)
                    applyToTextView(kycState?.button2?.primary?.title, binding.titleText)
                    // Both listeners keep this state's postCallData, so later clicks act on this
                    // snapshot even after newer states arrive.
                    binding.actionButton.setOnClickListener(PrimaryCtaClickListener(this, state.postCallData))
                    binding.titleText.setOnClickListener(SecondaryCtaClickListener(activity, state.postCallData))
                }
            }
            // A present but empty error message still shows the dialog, with the generic text.
            if (state.error != null) {
                val errorMessage = state.error
                val dialog = CommonDialogBuilder(this@with, KycErrorDialogAction(errorMessage ?: "", this@with))
                dialog.create().show()
            }

            if (state.exit == true) {
                finish()
            }
        }
    }
}
