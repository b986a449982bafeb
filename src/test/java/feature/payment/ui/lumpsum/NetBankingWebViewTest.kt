/*
 * Chooses net banking with one bank and checks that the bank page loads the gateway URL for basket
 * 5003 and that bank. It then closes the page and accepts the cancel question. Finally, the
 * transaction details API must report the lumpsum order as cancelled.
 */
package feature.payment.ui.lumpsum

import app.investment.payment.choosePaymentMode
import android.view.View
import android.webkit.WebView
import `in`.raltanex.R
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NetBankingWebViewTest {

    @Test
    fun unpaidNetBankingPaymentCanBeCancelled() {
        val token = Screens.signIn()
        val payment = choosePaymentMode("Net Banking", "HDFC Bank")
        val bankPage = Screens.follow(payment, "the bank's page") { it is NetBankingWebViewActivity }
        val web = shadowOf(bankPage.findViewById<WebView>(R.id.webView))
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl == "https://pay-gateway.example/netbanking/?basket_id=5003&bank_id=31")

        // The gateway leaves the payment unpaid; the user closes the page and cancels the order.
        bankPage.findViewById<View>(R.id.imageClose).performClick()
        Screens.waitUntil("the cancel question") { "Yes" in Screens.dialogTexts() }
        // findViewsWithText fills the list with matching views from the latest dialog. The first
        // one is resolved to its clickable view before the click.
        Screens.clickable(arrayListOf<View>().also {
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "Yes", View.FIND_VIEWS_WITH_TEXT)
        }.first()).performClick()
        Screens.waitUntil("the app leaves the bank's page") { Screens.nextStarted(bankPage) != null }
        // The backend is queried directly with the sign-in token, so the check covers the
        // server-side order state and not just what the screen shows.
        val details = URL(Backend.url + "/api/public/v1/portfolio/transactions-details/?txn_id=5003").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertTrue(details, "Lumpsum order cancelled" in details)
    }
}
