package feature.payment.ui

import android.content.Intent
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
        val activity = Screens.start(PaymentActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003"))
        Screens.waitUntil("the payment modes") { "NEFT / RTGS" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Pay ₹5,000" in shown && "HDFC Index Fund Nifty 50 Plan Direct" in shown)
        assertTrue(shown.toString(), "UPI" in shown && "Net Banking" in shown && "Cheque" in shown)
    }
}
