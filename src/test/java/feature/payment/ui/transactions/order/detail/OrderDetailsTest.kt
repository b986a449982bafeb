package feature.payment.ui.transactions.order.detail

import android.content.Intent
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
        val activity = Screens.start(OrderDetailsActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/transaction-details/5002"))
        Screens.waitUntil("the order's fund") { "Parag Parikh Flexi Cap Fund Direct Growth" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), "Lumpsum order completed" in shown)
        assertTrue(shown.toString(), "₹15,000" in shown)
    }
}
