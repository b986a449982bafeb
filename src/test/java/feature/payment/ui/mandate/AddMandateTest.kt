/*
 * Follows a SIP order's start-payment link to the AutoPay list and chooses Add mandate, then
 * continues with the bank shown. It checks that the limit page offers digital auto-pay for that
 * bank, submits it, and expects MandateVerificationActivity.
 */
package feature.payment.ui.mandate

import feature.payment.ui.mandate.digital.MandateVerificationActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddMandateTest {

    @Test
    fun newAutoPayForASipOrderIsRegisteredOnTheChosenBank() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val autoPay = Screens.follow(Screens.openLink("https://www.app.example/mutual-fund/start-payment/5007"),
            "the AutoPay list") { it is ExistingMandateActivity }
        Screens.waitUntil("the mandates") { "Add mandate" in Screens.texts(autoPay) }
        Screens.tap(autoPay, "Add mandate")
        val banks = Screens.follow(autoPay, "the bank list") { it is BankListActivity }
        Screens.waitUntil("the user's banks") { "HDFC Bank" in Screens.texts(banks) }
        Screens.tap(banks, "Continue")
        val limit = Screens.follow(banks, "the AutoPay limit") { it is AddMandateActivity }
        Screens.waitUntil("the limit page") { "Set up auto-pay limit" in Screens.texts(limit) }
        val shown = Screens.texts(limit)
        assertTrue(shown.toString(), "HDFC Bank" in shown && "Digital auto-pay" in shown)
        Screens.tap(limit, "Add mandate")
        val verify = Screens.follow(limit, "the bank's approval") { it is MandateVerificationActivity }
        // The check ignores key names: it passes if any extra, converted to text, equals 9001.
        assertTrue(verify.intent.extras.toString(), verify.intent.extras!!.keySet().any { "${verify.intent.extras!!.get(it)}" == "9001" })
    }
}
