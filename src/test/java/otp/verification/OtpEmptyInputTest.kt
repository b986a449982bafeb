package otp.verification

import android.content.Intent
import android.os.Bundle
import com.raltanex.common.model.CommonOtpBottomSheetData
import fixeddeposit.ui.FdWithdrawConfirmActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The OTP sheet refuses to verify when no OTP was typed, with the app's message, and stays open. */
@RunWith(RobolectricTestRunner::class)
class OtpEmptyInputTest {
    @Test
    fun verifyWithoutAnOtpIsRefused() {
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

        sheet.requireView().findViewById<android.view.View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("the app's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please enter valid input", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
    }
}
