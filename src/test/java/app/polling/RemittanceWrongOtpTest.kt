/*
 * Reaches the OTP sheet the same way RemittanceConfirmTest does: terms ticked, then the CTA
 * pressed. It then enters a six-digit code that is sure to differ from the OTP the backend issued.
 * The sheet must stay up and show the backend's refusal message.
 */
package app.polling

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import feature.stocks.ui.tordaria.fundtransfer.FundTransferActivity
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RemittanceWrongOtpTest {

    @Test
    fun wrongOtpIsRefusedWithTheBackendsMessage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/us_stocks/fund_transfer/confirm_remittance?basketId=SBM1001"),
            "remittance details") { it is FundTransferActivity && "Review remittance details" in Screens.texts(it) }
        screen.findViewById<CheckBox>(R.id.remittanceCb).performClick()
        screen.findViewById<View>(R.id.confirmRemittanceCta).performClick()
        Screens.waitUntil("OTP sheet") { "Confirm remittance with OTP" in Screens.dialogTexts() }

        // Another six digits than the OTP the backend sent.
        val sent = Backend.otpFor("9876543210")
        // Picks whichever of two fixed codes differs from the one sent. For example, sent "111111"
        // gives "222222", and any other sent code gives "111111", so the entered code never equals
        // the real one.
        val wrong = if (sent == "111111") "222222" else "111111"
        // Taken from the latest dialog, which at this point is the OTP sheet the wait just found.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        sheet.findViewById<EditText>(R.id.loginOtpField).setText(wrong)
        sheet.findViewById<View>(R.id.confirmRemittanceCta).performClick()
        // Searched in the dialog texts: the refusal must appear while a dialog is still open, not
        // as a toast.
        Screens.waitUntil("refused") { "Invalid OTP. Please try again" in Screens.dialogTexts() }
    }
}
