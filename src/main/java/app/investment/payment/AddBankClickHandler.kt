/*
 * Opens the next screen when the user taps add bank on the lumpsum method screen, after logging an
 * analytics event. A profile at currentStep 7 gets a widget page whose redirectUrl is the UTF-8
 * Base64 of a lumpsum-flow URL for the basket, and any exception while building it opens that page
 * without a redirect. No profile, or any other step, opens the KYC flow on the deeplink_host host.
 */
package app.investment.payment

import analytics.trackFragmentPairs
import `in`.raltanex.R
import app.ui.encodeBase64

class AddBankClickHandler(private val fragment: LumpsumSelectMethodFragment) : Function0<Unit> {

    override operator fun invoke() {
        trackFragmentPairs(fragment, "MF_Lmpusm_add_bank_clicked", arrayOf(), false)
        if (fragment.userRepository.basicProfile != null) {
            val basicProfile = fragment.userRepository.basicProfile
            if (basicProfile != null && basicProfile.currentStep == 7) {
                try {
                    val sb = StringBuilder()
                    sb.append("https://www.finapp.example/mf-payments/options/lumpsum-flow?basket_id=")
                    val paymentDataBundle = fragment.paymentDataBundle
                    // With no bundle, appending the null String? writes the text "null" as the
                    // basket_id.
                    sb.append(paymentDataBundle?.basketId)
                    fragment.openDeeplink("https://www.finapp.example/widget/page?page=reversePennyDrop&redirectUrl=" + sb.toString().toByteArray(Charsets.UTF_8).encodeBase64())
                    return
                } catch (e: Exception) {
                    fragment.openDeeplink("https://www.finapp.example/widget/page?page=reversePennyDrop")
                    return
                }
            }
        }
        val str = "https://" + fragment.getString(R.string.deeplink_host) + "/kyc/KYCFLOW"
        fragment.openDeeplink(str)
    }
}
