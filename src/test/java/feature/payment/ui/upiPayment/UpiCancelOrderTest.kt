/*
 * Cancels a UPI order from its approval step. sendUpiCollectRequest, shared with UpiActivityTest,
 * reaches the approval sheet, which sits in a child fragment manager. Its close button opens a
 * CancelConfirmSheet nested in the approval sheet, and the secondary button confirms. The test
 * then follows to the orders page and opens the cancelled list. Last, it checks the approval sheet
 * is gone and the backend's order details say cancelled.
 */
package feature.payment.ui.upiPayment

import android.view.View
import app.payment.upi.CancelConfirmSheet
import app.payment.upi.UpiConfirmationSheet
import feature.payment.ui.transactions.TransactionsActivity
import feature.payment.ui.transactions.newTransactions.TransactionListingActivity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpiCancelOrderTest {

    @Test
    fun cancellingFromTheUpiApprovalStepCancelsTheOrder() {
        val token = Screens.signIn()
        val upi = sendUpiCollectRequest()
        var approval: UpiConfirmationSheet? = null
        Screens.waitUntil("the approval sheet") {
            // The approval sheet is a child of some top-level fragment, so each fragment's child
            // manager is searched.
            approval = upi.supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.childFragmentManager.findFragmentByTag("UpiConfirmationBottomSheet") as? UpiConfirmationSheet
            }
            // isShown is true only once the view is attached and visible, not just created.
            approval?.view?.isShown == true
        }

        approval!!.requireView().findViewById<View>(`in`.raltanex.R.id.closeButton).performClick()
        var cancelSheet: CancelConfirmSheet? = null
        Screens.waitUntil("the cancel sheet") {
            // The cancel sheet is added to the approval sheet's own child manager.
            cancelSheet = approval!!.childFragmentManager.fragments.filterIsInstance<CancelConfirmSheet>().firstOrNull()
            cancelSheet?.view?.isShown == true
        }
        val sheetView = cancelSheet!!.requireView()
        Screens.clickable(sheetView.findViewById(`in`.raltanex.R.id.secondaryButton)).performClick()

        // The app goes to the order list the backend answered with (through home) and closes both sheets.
        val orders = Screens.follow(upi, "the orders page") { it is TransactionsActivity }
        // The orders page got the deep link the app opened after the cancel.
        assertEquals("https://www.app.example/transactions/orders", orders.intent.getStringExtra("deeplink_url"))
        Screens.waitUntil("the cancelled-orders entry") { "Cancelled/Failed Orders" in Screens.texts(orders) }
        Screens.tap(orders, "Cancelled/Failed Orders")
        val cancelled = Screens.follow(orders, "the cancelled orders") { it is TransactionListingActivity }
        Screens.waitUntil("the cancelled order listed") { "HDFC Index Fund Nifty 50 Plan Direct" in Screens.texts(cancelled) }
        // Passes if the sheet is being removed or is already detached.
        assertTrue(approval!!.isRemoving || !approval!!.isAdded)
        // Transaction 5003 is the same basket the collect request was sent for.
        val order = URL(Backend.url + "/api/public/v1/portfolio/transactions-details/?txn_id=5003").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertTrue(order, "This order was cancelled" in order)
    }
}
