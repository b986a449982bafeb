/*
 * Reaches the stock page through openStockPage and checks the graph widget's timeline choices and
 * previous close. It scrolls the recycler to the market status card and checks the index value and
 * change. It then taps the index and reads the rows of the popup window that opens.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StockDetailWidgetsTest {

    @Test
    fun stockPageShowsItsGraphAndMarketStatusAndTheStatusOpensTheIndexPopup() {
        val screen = openStockPage()
        // stock_detail_graph_widget: the timeline choices and the previous close (price less the day's change).
        Screens.waitUntil("the graph widget") { Screens.texts(screen).contains("Prev. close ₹1,614.53") }
        // The user scrolls down to the market status card, under the graph.
        screen.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(1)
        // This waits for the card's index name, which shows only after the scroll to position 1
        // has brought the card into view.
        Screens.waitUntil("the market status widget") { Screens.texts(screen).contains("NIFTY 50") }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("1D", "1W", "1M", "1Y", "24150.35", "+0.52%")))

        Screens.tap(screen, "NIFTY 50")
        // This is a lambda, so each call fetches the application shadow's latest popup again.
        // takeIf gives null for a popup that is not showing.
        val popup = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        Screens.waitUntil("the index popup") { popup() != null && Screens.texts(popup()!!.contentView).contains("SENSEX") }
        // The rows are read from the popup's content view, because a popup window is not part of
        // the activity's view tree.
        val rows = Screens.texts(popup()!!.contentView)
        assertTrue(rows.toString(), rows.containsAll(listOf("NIFTY 50", "SENSEX", "79802.10", "NIFTY BANK", "-0.21%")))
    }
}
