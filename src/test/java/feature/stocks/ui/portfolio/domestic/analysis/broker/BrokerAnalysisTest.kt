package feature.stocks.ui.portfolio.domestic.analysis.broker

import android.content.Intent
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
        val screen = Screens.start(
            BrokerAnalysisActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/broker-details/1"),
        )
        Screens.waitUntil("the broker's portfolio") { Screens.texts(screen).contains("Raltanex Securities") }
        val texts = Screens.texts(screen)
        // The holdings at the broker, the largest first, under their count.
        assertTrue(texts.toString(), texts.containsAll(listOf("My stocks", "Zomato Ltd", "Portfolio current value")))
        assertTrue(texts.toString(), texts.any { Regex("\\d+ stocks").matches(it) })
    }
}
