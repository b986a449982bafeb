package feature.payment.ui.paymentNew

import android.content.Intent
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
        val activity = Screens.start(PaymentActivityNew::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/payment?basketId=5003"))
        Screens.waitUntil("the payment page") { "HDFC Index Fund Nifty 50 Plan Direct" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "₹5,000" in shown && "HDFC Bank-4521" in shown && "State Bank of India-7710" in shown)
    }
}
