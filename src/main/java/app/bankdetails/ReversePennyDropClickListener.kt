/*
 * Handles a debounced tap on one required profile step: only when the step is tagged add-bank does
 * it open the reverse penny drop web page through the hosting activity, passing the encoded
 * profile-completion address as redirectUrl, and falling back to the bare page if anything in that
 * attempt throws.
 */
package app.bankdetails

import android.view.View
import app.common.view.DebouncedClickListener
import app.ui.encodeBase64
import com.raltanex.android.ui.profile.kyc.ProfileStatusActivity

class ReversePennyDropClickListener(val profileStatus: StepRequired, val activity: ProfileStatusActivity): DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {

        // Taps on a step with any other tag do nothing.
        if (profileStatus.tag == StepTag.ADD_BANK) {
            activity.run {
                try {
                    val bytes = "https://www.wealthapp.example/profile/complete".toByteArray()
                    openUrl("https://www.wealthapp.example/widget/page?page=reversePennyDrop&redirectUrl=${bytes.encodeBase64()}",
                        false
                    )
                }catch (ex: Exception) {
                    // Open the page without a redirect when the redirect URL cannot be encoded
                    openUrl("https://www.wealthapp.example/widget/page?page=reversePennyDrop",false)
                }
            }
        }
    }
}
