/*
 * Picks NEFT / RTGS with State Bank of India, enters a transfer reference and continues. It checks
 * that the result shows the NEFT instructions and the basket's fund. It then reads basket 5003
 * straight from the backend to confirm the stored payment_mode_id.
 */
package app.investment.payment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import `in`.raltanex.R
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
        val activity = choosePaymentMode("NEFT / RTGS", "State Bank of India")
        Screens.waitUntil("the NEFT instructions") { "Neft" in Screens.texts(activity) }
        Screens.tap(activity, "Continue")
        // The order waits for the transfer's reference number (UTR).
        Screens.waitUntil("the reference step") { activity.findViewById<View>(R.id.paymentInputNeft)?.isShown == true }
        // The bank chosen on the modes page is carried over to the reference step.
        assertEquals("State Bank of India", activity.findViewById<TextView>(R.id.paymentInputBankName).text.toString())
        activity.findViewById<EditText>(R.id.paymentInputNeft).setText("SBIN626351234567")
        // The continue button here is lumpsumPaymentMethodContinue, not buttonContinue as in the
        // cheque flow.
        activity.findViewById<View>(R.id.lumpsumPaymentMethodContinue).performClick()
        Screens.waitUntil("the order result") { Screens.texts(activity).any { "NEFT/RTGS payment instructions" in it } }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "HDFC Index Fund Nifty 50 Plan Direct" in shown)
        // getInputStream throws on an error status, which fails the test before the check below.
        val basket = URL(Backend.url + "/api/public/v2/portfolio/basket_details/5003/").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        // A plain substring match, so it depends on the backend writing the field as
        // "payment_mode_id": 4 with that spacing.
        assertTrue(basket, "\"payment_mode_id\": 4" in basket)
    }
}
