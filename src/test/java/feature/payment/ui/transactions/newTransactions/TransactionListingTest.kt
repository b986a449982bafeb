/*
 * The first test starts the listing for type 0 after sign-in and checks the in-progress lumpsum
 * order is grouped. The second starts it with no intent extras and expects it to finish at once
 * with an error toast.
 */
package feature.payment.ui.transactions.newTransactions

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TransactionListingTest {

    @Test
    fun pendingListingGroupsTheInProgressOrders() {
        Screens.signIn()
        // Type 0 is the listing this test expects to show pending, in-progress orders.
        val intent = TransactionListingActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 0)
        val activity = Screens.start(TransactionListingActivity::class.java, intent)
        Screens.waitUntil("the pending orders") { "Lumpsum Orders" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "HDFC Index Fund Nifty 50 Plan Direct" in shown && "In Progress" in shown)
    }

    @Test
    fun listingWithoutATransactionTypeIsRefused() {
        // No sign-in and no type: the screen is expected to refuse on start.
        val activity = Screens.start(TransactionListingActivity::class.java)
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.showedToast("Invalid transaction type"))
    }
}
