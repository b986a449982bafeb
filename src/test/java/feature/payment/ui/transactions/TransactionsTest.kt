/*
 * Opens the SIPs deep link and checks the transactions page lists the Mirae fund's upcoming SIP
 * order.
 */
package feature.payment.ui.transactions

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionsTest {

    @Test
    fun sipsLinkListsTheUpcomingSipOrders() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/transactions/sips"),
            "the transactions page") { it is TransactionsActivity }
        // Waits for the section heading before reading the texts asserted below.
        Screens.waitUntil("the SIP orders") { "SIP Orders" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Mirae Asset Large Cap Fund Direct Growth" in shown)
        assertTrue(shown.toString(), "Upcoming" in shown)
    }
}
