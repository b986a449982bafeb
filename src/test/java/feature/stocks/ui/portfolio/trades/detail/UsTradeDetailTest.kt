/*
 * Checks the US trade detail screen in two cases. A link with an order id shows the filled order's
 * id and its price per share. A link without order_id makes TradeDetailActivity finish with an
 * "Invalid request" toast.
 */
package feature.stocks.ui.portfolio.trades.detail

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The user's first order.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/us-trade-details?id=MSFT&order_id=USO00001"),
            "order details") { it is TradeDetailActivity && "Bought 1 MSFT" in Screens.texts(it) }
        // "$400.00" holds a literal dollar sign, since a $ followed by a digit starts no Kotlin
        // string template.
        assertTrue(Screens.texts(screen).toString(),
            Screens.texts(screen).containsAll(listOf("Order ID", "USO00001", "Price per share", "$400.00")))
    }

    @Test
    fun linkWithoutOrderIdIsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // Nothing to show: the app's "Invalid request" and the screen closes.
        Screens.follow(Screens.openLink("https://www.app.example/us-trade-details?id=MSFT"), "invalid request") {
            // The condition needs all three at once: the activity type, its finishing state, and
            // the latest toast text from ShadowToast.
            it is TradeDetailActivity && it.isFinishing && ShadowToast.getTextOfLatestToast() == "Invalid request"
        }
    }
}
