/*
 * Opens the stocks-added page, the one a statement upload leads to, as a user who already has a
 * broker connected. It checks that no auto-track offer is shown and that the view button starts
 * the portfolio link.
 */
package feature.stocks.ui.add.detailadded

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StockAddedTrackedUserTest {

    @Test
    fun userWithAConnectedBrokerIsNotOfferedAutoTracking() {
        Screens.signIn("9876500022") // Zerodha connected
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The link a statement upload opens.
        val screen = Screens.follow(Screens.openLink("https://www.acme.example/investments/stocks/stocks_added"),
            "stocks added page") { it is StockDetailAddedActivity && "View my stocks" in Screens.texts(it) }
        // An absence check means something only once the page is filled, which the follow
        // condition above ensures by waiting for the view button's text.
        assertFalse(Screens.texts(screen).toString(), "Auto-track now" in Screens.texts(screen))

        Screens.tap(screen, "View my stocks")
        var next: Intent? = null
        Screens.waitUntil("portfolio opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("https://www.app.example/stocks", next!!.dataString)
    }
}
