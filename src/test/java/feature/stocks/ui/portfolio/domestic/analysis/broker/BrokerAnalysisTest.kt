/*
 * Opens the broker-details link for broker 1. It checks that BrokerAnalysisActivity names the
 * broker, lists the holdings under "My stocks", and shows the portfolio value and a count of
 * stocks.
 */
package feature.stocks.ui.portfolio.domestic.analysis.broker

import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrokerAnalysisTest {

    @Test
    fun brokerPageShowsTheHoldingsValueAtThatBroker() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/broker-details/1"),
            "the broker's portfolio") { it is BrokerAnalysisActivity && Screens.texts(it).contains("Raltanex Securities") }
        val texts = Screens.texts(screen)
        // The holdings at the broker, the largest first, under their count.
        assertTrue(texts.toString(), texts.containsAll(listOf("My stocks", "Zomato Ltd", "Portfolio current value")))
        // The whole text must be digits followed by " stocks", e.g. "12 stocks", so the check
        // holds whatever number of holdings the data has.
        assertTrue(texts.toString(), texts.any { Regex("\\d+ stocks").matches(it) })
    }
}
