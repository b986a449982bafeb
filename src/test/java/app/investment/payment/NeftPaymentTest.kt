package app.investment.payment

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import `in`.raltanex.R
import feature.payment.ui.PaymentActivity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NeftPaymentTest {

    @Test
    fun neftFromABankConfirmsTheOrderAndShowsTheInstructionsResult() {
        val token = Screens.signIn()
        val activity = Screens.start(PaymentActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003"))
        Screens.waitUntil("the payment modes") { "NEFT / RTGS" in Screens.texts(activity) }
        val modes = arrayListOf<View>().also {
            activity.window.decorView.findViewsWithText(it, "NEFT / RTGS", View.FIND_VIEWS_WITH_TEXT)
        }
        (modes.first { it is RadioButton }).performClick()
        Screens.waitUntil("the user's banks") { "State Bank of India" in Screens.texts(activity) }
        Screens.tap(activity, "State Bank of India")
        Screens.tap(activity, "Continue")
        Screens.waitUntil("the NEFT instructions") { "Neft" in Screens.texts(activity) }
        Screens.tap(activity, "Continue")
        // The order waits for the transfer's reference number (UTR).
        Screens.waitUntil("the reference step") { activity.findViewById<View>(R.id.paymentInputNeft)?.isShown == true }
        assertEquals("State Bank of India", activity.findViewById<TextView>(R.id.paymentInputBankName).text.toString())
        activity.findViewById<EditText>(R.id.paymentInputNeft).setText("SBIN626351234567")
        activity.findViewById<View>(R.id.lumpsumPaymentMethodContinue).performClick()
        Screens.waitUntil("the order result") { Screens.texts(activity).any { "NEFT/RTGS payment instructions" in it } }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "HDFC Index Fund Nifty 50 Plan Direct" in shown)
        val basket = URL(Backend.url + "/api/public/v2/portfolio/basket_details/5003/").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertTrue(basket, "\"payment_mode_id\": 4" in basket)
    }
}
