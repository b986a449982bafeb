/*
 * Follows the confirm-remittance link for one basket and checks the review figures. It ticks the
 * terms box, then confirms in the OTP sheet with the OTP that Backend holds for the signed-in
 * number. The test runs on a 411x1600dp configuration, and success is judged only by the toast
 * text.
 */
package app.polling

import android.widget.CheckBox
import android.widget.EditText
import android.view.View
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RemittanceConfirmTest {

    @Test
    fun paidRemittanceIsReviewedAndConfirmedWithTheOtp() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/us_stocks/fund_transfer/confirm_remittance?basketId=SBM1001"),
            "remittance details") { it is FundTransferActivity && "Review remittance details" in Screens.texts(it) }
        // The figures agree with each other: $1,000.00 at $1 = 84.25 gives 1,000 × 84.25 =
        // ₹84,250.
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("$1,000.00", "₹84,250", "$1 = 84.25", "DWUS7781234")))

        // The box is ticked before the CTA is pressed. Without it, RemittanceTermsRequiredTest
        // shows a refusal toast and no OTP sheet.
        screen.findViewById<CheckBox>(R.id.remittanceCb).performClick()
        screen.findViewById<View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("OTP sheet") { "Confirm remittance with OTP" in Screens.dialogTexts() }
        // The sheet has its own confirmRemittanceCta. Ids are therefore looked up under the
        // dialog's decor view, not the screen's, so the screen's button is not hit again.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Backend.otpFor is asked for the number's OTP after the sheet is shown, so the OTP read
        // is the one issued for this confirmation.
        sheet.findViewById<EditText>(R.id.loginOtpField).setText(Backend.otpFor("9876543210"))
        sheet.findViewById<View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("OTP verified") { ShadowToast.getTextOfLatestToast() == "OTP verified successfully" }
    }
}
