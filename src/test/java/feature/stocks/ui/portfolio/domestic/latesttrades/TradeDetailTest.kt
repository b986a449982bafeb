/*
 * Opens broker 1's page and switches to its Transactions tab. It picks a trade's company name from
 * the listed rows and taps it. It then checks that DomesticStocksTradeDetailActivity shows that
 * name and the broker.
 */
package feature.stocks.ui.portfolio.domestic.latesttrades

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TradeDetailTest {

    @Test
    fun tappingATradeOfTheBrokerShowsItsDetails() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The follow waits for the "Transactions" text, so the tab exists before the TabLayout is
        // searched for it.
        val broker = Screens.follow(Screens.openLink("https://www.app.example/investments/broker-details/1"),
            "the broker's portfolio") { it is BrokerAnalysisActivity && Screens.texts(it).contains("Transactions") }
        // The tab under the "Transactions" title.
        val tabs = broker.findViewById<TabLayout>(R.id.brokerTabs)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Transactions" }.view.performClick()
        // This is assigned inside the wait's lambda, so the name found on the last, successful
        // poll is the one tapped afterwards.
        var trade = ""
        Screens.waitUntil("the trades") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the pager's slide
            // Takes the first text ending in " units" and reads the text three places before it as
            // the company name. For example, [..., "Zomato Ltd", a, b, "5 units"] gives "Zomato
            // Ltd". If that index is negative, getOrNull gives null and orEmpty turns it into a
            // string the next check rejects.
            trade = Screens.texts(broker).firstOrNull { it.endsWith(" units") }?.let { units ->
                Screens.texts(broker).let { t -> t.getOrNull(t.indexOf(units) - 3) }
            }.orEmpty()
            // The wait ends only once the picked text ends in "Ltd", meaning a company name was
            // read rather than another row text.
            trade.endsWith("Ltd")
        }
        Screens.tap(broker, trade)
        val detail = Screens.follow(broker, "the trade's details") { it is DomesticStocksTradeDetailActivity }
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("Trade details", trade, "Raltanex Securities")))
    }
}
