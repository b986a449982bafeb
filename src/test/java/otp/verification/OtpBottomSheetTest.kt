package otp.verification

import android.os.Bundle
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.raltanex.common.model.CommonOtpBottomSheetData
import fixeddeposit.ui.FdWithdrawConfirmActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The OTP sheet of the SBM FD withdrawal: it sends an OTP, refuses a wrong one and closes on the right one;
 * with no OTP typed it refuses with the app's message. */
@RunWith(RobolectricTestRunner::class)
class OtpBottomSheetTest {
    /** Opens the withdrawal confirmation and its OTP sheet, once the OTP is sent. */
    private fun openSheet(): Pair<FdWithdrawConfirmActivity, OtpBottomSheetFragment> {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/withdrawal-confirmation?id=103"), "withdraw confirmation") {
            it is FdWithdrawConfirmActivity && "Withdraw your FD" in Screens.texts(it)
        } as FdWithdrawConfirmActivity
        val sheet = OtpBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable("OTP_DATA", CommonOtpBottomSheetData(flow = "SBM_FD_WITHDRAWAL",
                    uniqueId = screen.viewModel.accountNumber))
            }
            callback = screen.faqListener
        }
        sheet.show(screen.supportFragmentManager, "CommonOtpBottomSheet")
        Screens.waitUntil("OTP sent") { Screens.dialogTexts().any { it.startsWith("OTP sent to 98") } }
        return screen to sheet
    }

    @Test
    fun wrongOtpRefusedThenRightOtpClosesTheSheet() {
        val (screen, sheet) = openSheet()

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

    /** The sheet refuses to verify when no OTP was typed, with the app's message, and stays open. */
    @Test
    fun verifyWithoutAnOtpIsRefused() {
        val (_, sheet) = openSheet()
        sheet.requireView().findViewById<android.view.View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("the app's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter valid input", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
    }
}
