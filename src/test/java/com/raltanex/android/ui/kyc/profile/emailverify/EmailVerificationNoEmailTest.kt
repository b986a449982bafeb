/*
 * Signs in with a specific number and waits until the splash has loaded the profile and moved on.
 * It then opens email verification through createIntent, taps resend and waits for the refusal
 * text in a dialog.
 */
package com.raltanex.android.ui.kyc.profile.emailverify

import app.data.coroutines.UserRepository
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

/** Verify email, for a user with no email on file: resend shows the backend's refusal in the app's error alert. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationNoEmailTest {

    @Test
    fun resendWithoutEmailShowsRefusal() {
        // Uses this number instead of the default sign-in used by most tests.
        Screens.signIn("9123456780")
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // Both conditions must hold: the basic profile is loaded and the splash has started its
        // next activity, so the profile exists before the verification screen opens.
        Screens.waitUntil("app started") { UserRepository.getInstance(app).getBasicProfile() != null && Screens.nextStarted(splash) != null }
        val screen = Screens.start(EmailVerificationActivity::class.java, EmailVerificationActivity.createIntent(app))
        screen.findViewById<android.view.View>(R.id.btResend).performClick()
        Screens.waitUntil("refusal shown") { "Please add your email address first" in Screens.dialogTexts() }
    }
}
