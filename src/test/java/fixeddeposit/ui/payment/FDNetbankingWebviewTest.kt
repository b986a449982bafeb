/*
 * Pays booking 503 from its confirmation step and checks that the netbanking screen starts with
 * the gateway URL and form data in its extras. It then hands the WebView's client the payment
 * callback URL and expects shouldOverrideUrlLoading to take it. Finally it waits for the screen to
 * finish with RESULT_OK and a step_nav_link extra pointing back to the same lead's confirmation
 * step.
 */
package fixeddeposit.ui.payment

import android.app.Activity
import android.webkit.WebView
import fixeddeposit.ui.digital.FdDigitalActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FDNetbankingWebviewTest {
    @Test
    fun payingAtConfirmationOpensNetbankingAndTheBankReturnHandsBackTheNextStep() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Booking 503 waits at its confirmation step; paying opens the gateway's netbanking page.
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/display-fd-form?lead_id=503"), "confirmation step") {
            it is FdDigitalActivity && "Pay ₹1,00,000" in Screens.texts(it)
        }
        Screens.tap(booking, "Pay ₹1,00,000")
        val screen = Screens.follow(booking, "netbanking page") { it is FDNetbankingWebviewActivity }
        assertEquals("https://netbanking.pg.example/pay", screen.intent.getStringExtra("extra_url"))
        // FORM_DATA carries lead_id and amount as one msg value; ₹1,00,000 on the button is
        // amount=100000 here.
        assertEquals("msg=lead_id=503&amount=100000", screen.intent.getStringExtra("FORM_DATA"))

        // The bank sends the browser back to the payment callback; the app takes over from the page.
        val webView = screen.findViewById<WebView>(R.id.webView)
        val client = shadowOf(webView).webViewClient
        // True means the app handles the redirect instead of letting the page load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://fd-ext.example/api/v1/fd/callback/billdesk/redirect?lead_id=503"))
        Screens.waitUntil("payment status fetched") { screen.isFinishing }
        // The result code and intent are read from the shadow activity after it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("https://www.app.example/investments/fixed-deposit/digital/display-fd-form?lead_id=503",
            shadowOf(screen).resultIntent.getStringExtra("step_nav_link"))
    }
}
