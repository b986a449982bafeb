/*
 * Opens the payment deep link for basket 5003 and checks the page shows the fund, the ₹5,000
 * amount and two net-banking banks.
 */
package feature.payment.ui.paymentNew

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentActivityNewTest {

    @Test
    fun paymentLinkListsTheOrderAndTheBanksThatPayByNetBanking() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/payment?basketId=5003"),
            "the payment page") { it is PaymentActivityNew }
        Screens.waitUntil("the payment page") { "HDFC Index Fund Nifty 50 Plan Direct" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        // Banks appear as name, a dash and the account's last four digits.
        assertTrue(shown.toString(), "₹5,000" in shown && "HDFC Bank-4521" in shown && "State Bank of India-7710" in shown)
    }
}
