package otp.verification

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.raltanex.common.model.CommonOtpBottomSheetData
import fixeddeposit.ui.FdWithdrawConfirmActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The OTP sheet of the SBM FD withdrawal: it sends an OTP, refuses a wrong one and closes on the right one. */
@RunWith(RobolectricTestRunner::class)
class OtpBottomSheetTest {
    @Test
    fun wrongOtpRefusedThenRightOtpClosesTheSheet() {
        Screens.signIn()
        val screen = Screens.start(FdWithdrawConfirmActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/investments/fixed-deposit/withdrawal-confirmation?id=103"))
        Screens.waitUntil("withdraw confirmation") { "Withdraw your FD" in Screens.texts(screen) }
        val sheet = OtpBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("OTP_DATA", CommonOtpBottomSheetData(flow = "SBM_FD_WITHDRAWAL",
                    uniqueId = screen.viewModel.accountNumber))
            }
            callback = screen.faqListener
        }
        sheet.show(screen.supportFragmentManager, "CommonOtpBottomSheet")
        Screens.waitUntil("OTP sent") { Screens.dialogTexts().any { it.startsWith("OTP sent to 98") } }

        val root = sheet.requireView()
        val field = root.findViewById<android.widget.EditText>(R.id.loginOtpField)
        val otp = Backend.otpFor("9876543210")
        field.setText(if (otp == "111111") "222222" else "111111")
        root.findViewById<android.view.View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("wrong OTP refused") {
            ShadowDialog.getShownDialogs().any { d -> d.isShowing &&
                "Invalid OTP. Please try again" in Screens.texts(d.window!!.decorView) }
        }

        field.setText(otp)
        // a person takes a moment before tapping again (the button ignores taps within 500 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.findViewById<android.view.View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("sheet closed") { !sheet.isAdded }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("CommonOtpBottomSheet") == null)
    }
}
