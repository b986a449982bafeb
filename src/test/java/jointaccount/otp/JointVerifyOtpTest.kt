package jointaccount.otp

import android.view.View
import com.chaos.view.PinView
import com.raltanex.android.ui.profile.accounts.jointaccount.list.ListJointAccountActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Joint account whose holder's mobile is not verified: "Verify mobile" sends an OTP to that mobile and opens the
 * OTP sheet; the typed OTP verifies it, the sheet closes and the account no longer asks for it.
 */
@RunWith(RobolectricTestRunner::class)
class JointVerifyOtpTest {

    @Test
    fun holderMobileVerifiedWithTheOtp() {
        Screens.signIn("9876500031")
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/linked-profiles/joint-account"),
            "joint account listed") { it is ListJointAccountActivity && "Verify mobile" in Screens.texts(it) } as ListJointAccountActivity
        Screens.tap(screen, "Verify mobile")

        fun sheet() = screen.supportFragmentManager.findFragmentByTag("VerifyOtpBottomSheet") as JointVerifyOtpBottomSheet?
        Screens.waitUntil("otp sheet shown") {
            sheet()?.view?.let { "Joint otp sent to mobile: 9812300031" in Screens.texts(it) } == true
        }
        sheet()!!.requireView().findViewById<PinView>(R.id.pinView).setText(Backend.otpFor("9812300031"))

        Screens.waitUntil("mobile verified") { sheet() == null && "Verify mobile" !in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Meera Iyer", "KARAN IYER")))
        assertFalse(screen.findViewById<View>(R.id.btCta).isShown)
    }
}
