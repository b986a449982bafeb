/*
 * Opens the orders deep link and checks a completed ₹2,000 Axis order is shown. It then taps the
 * pending entry and expects TransactionListingActivity to start.
 */
package feature.payment.ui.transactions.newTransactions

import feature.payment.ui.transactions.TransactionsActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTabTest {

    @Test
    fun ordersLinkListsCompletedOrdersAndOpensThePendingListing() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/transactions/orders"),
            "the transactions page") { it is TransactionsActivity }
        Screens.waitUntil("the completed orders") { "Axis Bluechip Fund Direct Growth" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Completed" in shown && "₹2,000" in shown)
        assertTrue(shown.toString(), "Pending/In Progress Orders" in shown)
        Screens.tap(activity, "Pending/In Progress Orders")
        // Safe calls make a missing intent fail the assertion instead of throwing.
        val next = Screens.nextStarted(activity)
        assertEquals(TransactionListingActivity::class.java.name, next?.component?.className)
    }
}
