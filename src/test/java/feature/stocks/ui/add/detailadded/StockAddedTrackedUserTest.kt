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
        // As the route of https://www.acme.example/investments/stocks/stocks_added starts it (after a statement upload).
        val screen = Screens.start(StockDetailAddedActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.acme.example/investments/stocks/stocks_added"))
        Screens.waitUntil("stocks added page") { "View my stocks" in Screens.texts(screen) }
        assertFalse(Screens.texts(screen).toString(), "Auto-track now" in Screens.texts(screen))

        Screens.tap(screen, "View my stocks")
        var next: Intent? = null
        Screens.waitUntil("portfolio opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("https://www.app.example/stocks", next!!.dataString)
    }
}
