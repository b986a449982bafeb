package feature.onboarding.login2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splash.Login
import java.time.Duration

/**
 * Resend the login OTP: once the countdown ends, "Resend" opens the resend sheet; "Send OTP by SMS" has the
 * backend issue a new OTP, and that OTP signs the user in.
 */
@RunWith(RobolectricTestRunner::class)
class ResendOtpTest {
    @Test
    fun resendBySmsIssuesANewOtpThatSignsIn() {
        val mobile = "9812345680"
        val verify = Login.requestOtp(mobile)
        val first = Backend.otpFor(mobile)
        // the countdown runs on the main looper's clock
        Screens.waitUntil("resend offered") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            "Resend" in Screens.texts(verify)
        }
        Screens.tap(verify, "Resend")
        val sheet = Screens.follow(verify, "the resend sheet") { a -> sheetView(a)?.let { "Send OTP by SMS" in Screens.texts(it) } == true }
        Screens.clickable(find(sheetView(sheet)!!, "Send OTP by SMS")).performClick()

        Screens.waitUntil("a new OTP issued") { Backend.otpFor(mobile) != first }
        verify.findViewById<EditText>(R.id.loginOtpField).setText(Backend.otpFor(mobile))
        Screens.follow(verify, "home") { it.javaClass.simpleName == "HomeActivity" }
    }

    /** The page the sheet activity shows in its bottom sheet dialog. */
    private fun sheetView(activity: Activity): View? = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.filterIsInstance<DialogFragment>()?.firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView

    private fun find(root: View, text: String): View {
        fun walk(v: View): View? {
            if (v.isShown && v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        return walk(root) ?: throw AssertionError("no \"$text\" in the sheet")
    }
}
