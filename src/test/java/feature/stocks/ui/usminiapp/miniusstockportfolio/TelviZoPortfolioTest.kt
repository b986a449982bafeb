package feature.stocks.ui.usminiapp.miniusstockportfolio

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TelviZoPortfolioTest {

    @Test
    fun portfolioShowsMastheadTabsAndHoldings() {
        Screens.signIn()
        // As the route of https://www.app.example/us-stocks starts it.
        val screen = Screens.start(TelviZoPortfolioActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/us-stocks"))
        Screens.waitUntil("holdings shown") { "Microsoft Corp" in Screens.texts(screen) }

        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("US Stocks", "My US Stocks", "Transactions", "Add money")))
        // 1 MSFT bought at $400.00, now $410.25 (the AAPL row changes when other tests buy AAPL).
        assertTrue(texts.toString(), texts.containsAll(listOf("Holdings (2)", "Apple Inc", "$400.00", "$410.25", "+$10.25")))
    }
}
