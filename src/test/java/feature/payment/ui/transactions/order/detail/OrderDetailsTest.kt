/*
 * Opens the transaction-details deep link for order 5002 and checks the page shows the Parag
 * Parikh fund, a completed lumpsum status and ₹15,000.
 */
package feature.payment.ui.transactions.order.detail

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {

    @Test
    fun transactionDetailsLinkShowsTheOrder() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/transaction-details/5002"),
            "the order page") { it is OrderDetailsActivity }
        Screens.waitUntil("the order's fund") { "Parag Parikh Flexi Cap Fund Direct Growth" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Lumpsum order completed" in shown)
        assertTrue(shown.toString(), "₹15,000" in shown)
    }
}
