/*
 * Applies each Redeem2FANavigateTo to the TwoFAActivity. The loader comes first, then either an
 * immediate OK finish or, in order, the title, subtitle, success URL, web page, error dialog,
 * status result and navlink. Null fields are skipped, so a state touches only what it sets.
 */
package app.payment.twofa

import android.app.Activity
import androidx.core.text.HtmlCompat
import feature.payment.ui.redeem.twofa.TwoFAActivity

class TwoFAStateObserver(private val activity: TwoFAActivity) : (Redeem2FANavigateTo) -> Unit {

    override operator fun invoke(state: Redeem2FANavigateTo) {
        with(state) {
            if (showLoader)
                activity.showLoader()
            else
                activity.hideLoader()
            // An OTP-free redirect finishes at once and skips every later field.
            if (redirectWithoutOtp == true) {
                with(activity) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return
            }
            if (!webviewTitle.isNullOrBlank())
                activity.binding.descriptionText.text = webviewTitle
            if (!webviewSubtitle.isNullOrBlank())
                activity.binding.titleText.text =
                    HtmlCompat.fromHtml(webviewSubtitle, HtmlCompat.FROM_HTML_MODE_COMPACT)
            loopbackUrl?.let {
                activity.successUrl = it
            }
            signedUrl?.let {
                activity.binding.webView.loadUrl(it)
            }
            errorDialog?.let {
                activity.showErrorDialog(it, "Error", "Ok")
            }
            // Any non-null status, true or false, finishes with RESULT_OK.
            is2FAStatusUpdated?.let {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            navlink?.let {
                activity.openUrl(it, true)
            }
        }
    }
}
