/*
 * Decides what the withdraw confirm button does from the response's cta: failed-popup data takes
 * precedence with an error dialog, then popup data with a confirm dialog, and only when neither
 * exists an OTP bottom sheet opens. The confirm dialog's positive button feeds the primary CTA to
 * handleCtaClick, whose result reaches WithdrawRedirectionObserver.
 */
package fixeddeposit.screens

import android.os.Bundle
import android.view.View
import app.common.view.DebouncedClickListener
import com.raltanex.common.model.CommonOtpBottomSheetData
import fixeddeposit.models.FdWithdrawConfirmResponse
import fixeddeposit.ui.FdWithdrawConfirmActivity
import otp.verification.OtpBottomSheetFragment

class WithdrawCtaClickListener(
    private val response: FdWithdrawConfirmResponse,
    private val activity: FdWithdrawConfirmActivity
) : DebouncedClickListener(debounceDelay = 500) {

    override fun onDebouncedClick(v: View) {
        // With a null cta both popup checks come up empty, so the OTP sheet opens.
        response.data?.cta.let { cta ->
            //Check is popup data exist
            cta?.popupFailedData?.let { popupFailedData ->
                activity.showErrorDialog(
                    errorTitle =  popupFailedData.title ?: "",
                    errorMsg =  popupFailedData.body ?: "",
                    positiveButtonText =  popupFailedData.cancelCta?.primary?.title?.text ?: "Close",
                )
            } ?: run {
                // Reached only without failed-popup data. The negative button just closes, and the
                // positive one calls the API only for a primary CTA that passes isValidApiCta.
                cta?.popupData?.let { popupData ->
                    //No action required on negative button. Secondary action to be kept blank. Keeping primary
                    // button as valid CTA
                    activity.showConfirmDialog(
                        title = popupData.title ?: "",
                        message = popupData.body ?: "",
                        positiveText = popupData.popupCta?.primary?.title?.text ?: "",
                        negativeText = "Close",
                        positiveAction = {
                            if ( popupData.popupCta?.primary?.isValidApiCta() == true){
                                activity.viewModel.handleCtaClick(popupData.popupCta?.primary)
                            }
                        }
                    )
                } ?: run {
                    //open otp bottom sheet
                    OtpBottomSheetFragment().apply {
                        // The OTP data goes in under the OTP_DATA key, with the view model's
                        // accountNumber as its unique id.
                        arguments = Bundle().apply {
                            putParcelable(
                                "OTP_DATA", CommonOtpBottomSheetData(
                                    flow = "SBM_FD_WITHDRAWAL",
                                    uniqueId = this@WithdrawCtaClickListener.activity.viewModel.accountNumber
                                )
                            )
                        }
                        callback = this@WithdrawCtaClickListener.activity.faqListener
                    }.show(activity.supportFragmentManager, "CommonOtpBottomSheet")
                }
            }
        }
    }
}
