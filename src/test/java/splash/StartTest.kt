package splash

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start: splash, then the login page for a new user; OTP login reaches home. One test a class: the
 * app's process-wide singletons (its network client) outlive Robolectric's per-test Application.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun newUserSignsInWithTheIssuedOtpAndReachesHome() {
        val verify = Login.requestOtp("9812345678")
        verify.findViewById<EditText>(R.id.loginOtpField).setText(Backend.otpFor("9812345678"))
        Screens.follow(verify, "home") { it.javaClass.simpleName == "HomeActivity" }
    }
}

@RunWith(RobolectricTestRunner::class)
class WrongOtpTest {
    @Test
    fun wrongOtpShowsTheAppsError() {
        val verify = Login.requestOtp("9812345679")
        val otp = Backend.otpFor("9812345679")
        verify.findViewById<EditText>(R.id.loginOtpField).setText(if (otp == "111111") "222222" else "111111")
        Screens.waitUntil("the error") { Screens.dialogTexts().any { "Invalid OTP" in it } }
    }
}

/** The login screens as a new user meets them. */
object Login {
    fun loginPage(): Activity {
        val splash = Screens.launchApp()
        assertTrue(splash is SplashActivity)
        return Screens.follow(splash, "the login page") {
            it is WidgetsListActivity && "Enter your mobile number" in Screens.texts(it)
        }
    }

    fun requestOtp(mobile: String): Activity {
        val login = loginPage()
        login.findViewById<EditText>(R.id.etInput1).setText(mobile)
        Screens.waitUntil("the Get OTP button") { Screens.texts(login).contains("Get OTP") }
        Screens.tap(login, "Get OTP")
        return Screens.follow(login, "the verify-OTP screen") {
            it.findViewById<View>(R.id.loginOtpField)?.isShown == true
        }
    }
}
