package feature.payment.ui.transactions

import android.content.Intent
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
        val activity = Screens.start(TransactionsActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/transactions/sips"))
        Screens.waitUntil("the SIP orders") { "SIP Orders" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Mirae Asset Large Cap Fund Direct Growth" in shown)
        assertTrue(shown.toString(), "Upcoming" in shown)
    }
}
