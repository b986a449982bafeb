/*
 * Fills the message view with the formatted email text and highlights the address within it.
 */
package app.ui.emailverify

import `in`.raltanex.R
import app.binding.EmailVerifyViews
import com.raltanex.android.ui.kyc.profile.emailverify.EmailVerificationActivity
import app.common.view.LifecycleViewsHelper

class EmailMessageUpdater(private val binding: EmailVerifyViews, private val activity: EmailVerificationActivity) : (String) -> Unit {

    override fun invoke(email: String) {
        with(binding.tvMessage) {
            // The email is inserted as a format argument, so the highlight below can find that
            // same string.
            text = activity.getString(R.string.message_email_verify, email)
            LifecycleViewsHelper.highlightWords(this, email)
        }
    }

}
