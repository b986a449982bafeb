/*
 * Opens a lumpsum payment options link for a basket after startup. It checks that PaymentActivity
 * lists the amount to pay, the fund, and each payment mode: UPI, Net Banking, NEFT / RTGS and
 * Cheque.
 */
package feature.payment.ui

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    @Test
    fun mfOrderPaymentListsThePaymentModesOfTheBasket() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Consumes every intent the splash screen has started, so only intents from the link are
        // read afterwards.
        while (Screens.nextStarted(splash) != null) Unit
        val link = Screens.openLink("https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003")
        val activity = Screens.follow(link, "the payment page") { it is PaymentActivity }
        Screens.waitUntil("the payment modes") { "NEFT / RTGS" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Pay ₹5,000" in shown && "HDFC Index Fund Nifty 50 Plan Direct" in shown)
        assertTrue(shown.toString(), "UPI" in shown && "Net Banking" in shown && "Cheque" in shown)
    }
}
