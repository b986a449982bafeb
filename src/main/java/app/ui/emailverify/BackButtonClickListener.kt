/*
 * Sends a debounced back press to the email verification activity.
 */
package app.ui.emailverify

import android.view.View
import com.raltanex.android.ui.kyc.profile.emailverify.EmailVerificationActivity
import app.common.view.DebouncedClickListener

class BackButtonClickListener(private val activity: EmailVerificationActivity) : DebouncedClickListener(500L) {


    override fun onDebouncedClick(v: View) {
        activity.onBackPressed()
    }

}
