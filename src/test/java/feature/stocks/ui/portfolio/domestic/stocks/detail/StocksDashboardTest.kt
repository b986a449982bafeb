/*
 * Opens the stocks dashboard link and waits for the holdings and for the total ticker to show a
 * value. It checks the listed companies, then checks that the ticker's text equals the sum of
 * every rupee amount on the screen.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Looper
import com.raltanex.common.customview.IndTickerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StocksDashboardTest {

    @Test
    fun portfolioShowsEachHoldingAndTheCurrentValue() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The link StockDeeplinkHandler opens for /stocks.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/stocks?asset_type=dashboard"),
            "the portfolio screen") { it is InStockDashboardActivity }
        val value = { screen.findViewById<IndTickerView>(R.id.totalTicker).text }
        Screens.waitUntil("the portfolio") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the ticker's settling time
            // value().isNotEmpty() makes the wait last until the ticker shows text, which the
            // comparison below relies on.
            Screens.texts(screen).contains("Zomato Ltd") && value().isNotEmpty()
        }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Stocks portfolio", "HDFC Bank Ltd", "Infosys Ltd", "Zomato Ltd")))
        // The current value on top is the sum of the holdings' values listed below it.
        val rows = texts.filter { it.startsWith("₹") }.sumOf { it.drop(1).replace(",", "").toDouble() }
        // Locale.US with %,.2f groups digits by commas and keeps two decimals, so 16218.0 becomes
        // "₹16,218.00", the form the ticker's text is compared in.
        assertEquals(String.format(java.util.Locale.US, "₹%,.2f", rows), value())
    }
}
