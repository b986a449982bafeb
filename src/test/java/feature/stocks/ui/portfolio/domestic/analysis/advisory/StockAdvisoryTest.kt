/*
 * Checks that the stock page's analyst-view link for INDS1003 lands on StockAdvisoryActivity with
 * a BUY rating and the sentence naming the analysts' majority recommendation.
 */
package feature.stocks.ui.portfolio.domestic.analysis.advisory

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StockAdvisoryTest {

    @Test
    fun analystViewOfTheStockShowsItsRecommendation() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The stock page's VGQM link hands over to the advisory screen.
        val link = Screens.openLink("https://www.app.example/investments/stock-details/vgqm-view/INDS1003")
        val advisory = Screens.follow(link, "the analyst view") {
            it is StockAdvisoryActivity && Screens.texts(it).contains("BUY")
        }
        val texts = Screens.texts(advisory)
        // Passing the list of texts as the message prints every visible text when the assertion
        // fails.
        assertTrue(texts.toString(), texts.contains("Most analysts recommend buying HDFC Bank Ltd"))
    }
}
