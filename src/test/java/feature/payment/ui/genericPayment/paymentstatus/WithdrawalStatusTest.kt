/*
 * Walks a withdrawal from the withdraw page through OTP confirmation to the status page. It enters
 * ₹2,000, waits for the OTP page to name the amount and destination account, then types the OTP
 * the backend issued and confirms. It expects PaymentsStatusActivity to show the withdrawal in
 * progress with the same amount and account.
 */
package feature.payment.ui.genericPayment.paymentstatus

import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawalStatusTest {

    @Test
    fun confirmedWithdrawalOpensItsStatusPage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val page = Screens.follow(Screens.openLink("https://www.app.example/neo/withdrawmoney?flow=neo"),
            "the withdraw page") { it is EvraBexWithdrawMoneyActivity } as EvraBexWithdrawMoneyActivity
        // The action button being shown marks the page as ready before the amount is typed.
        Screens.waitUntil("the withdraw page") { page.binding.actionButton.isShown }
        page.binding.amountInput.setText("2000")
        page.binding.actionButton.performClick()
        val otp = Screens.follow(page, "the OTP page") { it is EvraBexConfirmOtpActivity } as EvraBexConfirmOtpActivity
        Screens.waitUntil("the OTP sent") { "₹2,000 to HDFC Bank ****4321" in Screens.texts(otp) }
        // The OTP is read from the backend for that mobile number, so the test does not depend on
        // a fixed code.
        otp.binding!!.pinView.setText(Backend.otpFor("9876543210"))
        otp.binding!!.confirmRemittanceCta.performClick()
        val status = Screens.follow(otp, "the status page") { it is PaymentsStatusActivity }
        Screens.waitUntil("the withdrawal's status") { "Withdrawal in progress" in Screens.texts(status) }
        val shown = Screens.texts(status)
        assertTrue(shown.toString(), "₹2,000" in shown && "HDFC Bank ****4321" in shown)
    }
}
