package feature.stocks.ui.portfolio.trades.detail

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UsTradeDetailTest {

    @Test
    fun filledOrderShowsItsDetails() {
        Screens.signIn()
        // As the route of https://www.app.example/us-trade-details starts it, for the user's first order.
        val screen = Screens.start(TradeDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/us-trade-details?id=MSFT&order_id=USO00001"))
        Screens.waitUntil("order details") { "Bought 1 MSFT" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).toString(),
            Screens.texts(screen).containsAll(listOf("Order ID", "USO00001", "Price per share", "$400.00")))
    }

    @Test
    fun linkWithoutOrderIdIsRefused() {
        Screens.signIn()
        val screen = Screens.start(TradeDetailActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/us-trade-details?id=MSFT"))
        // Nothing to show: the app's "Invalid request" and the screen closes.
        Screens.waitUntil("invalid request") { screen.isFinishing && ShadowToast.getTextOfLatestToast() == "Invalid request" }
    }
}
