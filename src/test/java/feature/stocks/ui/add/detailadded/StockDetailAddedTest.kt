/*
 * Opens the stocks-added page as a user with no broker connected and checks that it offers
 * auto-tracking. Tapping the offer must start a view intent for the broker listing link, the same
 * link BrokerListingTest opens.
 */
package feature.stocks.ui.add.detailadded

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StockDetailAddedTest {

    @Test
    fun stocksAddedPageOffersAutoTrackingThroughABroker() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The link a statement upload opens.
        val screen = Screens.follow(Screens.openLink("https://www.acme.example/investments/stocks/stocks_added"),
            "stocks added page") { it is StockDetailAddedActivity && "Your stocks are being added" in Screens.texts(it) }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf(
            "Connect your broker to auto-track every trade", "Statements are a snapshot", "Stock advisory", "Skip for now")))

        Screens.tap(screen, "Auto-track now")
        var next: Intent? = null
        Screens.waitUntil("broker listing opened") { next = Screens.nextStarted(screen); next != null }
        // Checked as a view intent with a link rather than a named class, so the page is held to
        // launching the listing by its link, not by naming the screen's class.
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        assertEquals("https://www.app.example/investments/stocks/connect_broker", next!!.dataString)
    }
}
