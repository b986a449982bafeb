/*
 * Checks the US stock detail page for a held stock, opened from its mini app link. Both Buy and
 * Sell are offered, and the Details tab shows the holding and the last price. Sell opens the
 * foreign order screen with the sell link in its extras.
 */
package feature.stocks.ui.usminiapp.miniusstocksdetail

import android.content.Intent
import feature.stocks.ui.explore.detail.foreign.order.OrderForeignStocksActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TelviZoDetailTest {

    @Test
    fun heldStockOffersBuyAndSellAndSellOpensTheOrder() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // AAPL, which the user holds.
        val link = "https://www.app.example/miniapp/detail?id=AAPL&pagename=v2_us_mini_app_detail_page"
        // The predicate waits until both Buy and Sell are shown, so the checks run on the page as
        // it is for a stock the user holds.
        val screen = Screens.follow(Screens.openLink(link), "buy and sell") {
            it is TelviZoDetailActivity && Screens.texts(it).containsAll(listOf("Buy", "Sell"))
        }

        // The floating details widget is a "Details" tab: the user's AAPL holding and the last price.
        Screens.waitUntil("details tab") { "Details" in Screens.texts(screen) }
        Screens.tap(screen, "Details")
        Screens.waitUntil("holding card") { "Your AAPL holding" in Screens.texts(screen) }
        // The holding figures are 2 shares, 360.00 invested and 381.00 current, which is 2 times
        // the last price of 190.50.
        assertTrue(Screens.texts(screen).containsAll(listOf("Shares", "2", "Invested", "$360.00", "Current", "$381.00")))
        assertTrue(Screens.texts(screen).containsAll(listOf("Apple Inc", "Last price", "$190.50")))

        Screens.tap(screen, "Sell")
        var next: Intent? = null
        // Polls until Sell has started an intent, then checks that intent's component and its
        // deeplink_url extra.
        Screens.waitUntil("sell order opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals(OrderForeignStocksActivity::class.java.name, next!!.component?.className)
        assertEquals("https://www.app.example/miniapp/sellStock?id=AAPL", next!!.getStringExtra("deeplink_url"))
    }
}
