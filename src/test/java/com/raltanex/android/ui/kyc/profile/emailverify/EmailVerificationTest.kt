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

/** Verify email: the screen names the user's email; resend asks the backend to mail the activation link. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    @Test
    fun resendsActivationLink() {
        Screens.signIn()
        // the app starts as usual: the splash loads the user's profile and goes on to home
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { UserRepository.getInstance(app).getBasicProfile() != null && Screens.nextStarted(splash) != null }
        val screen = Screens.start(EmailVerificationActivity::class.java, EmailVerificationActivity.createIntent(app))
        Screens.waitUntil("email shown") { Screens.texts(screen).any { "asha@mail.example" in it } }
        screen.findViewById<android.view.View>(R.id.btResend).performClick()
        Screens.waitUntil("link sent") { "Email activation link sent successfully." in Screens.texts(screen) }
    }
}
