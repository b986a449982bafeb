/*
 * Tests the domestic stock page and defines openStockPage, the helper the other stock-detail tests
 * here call to sign in, start the app and reach StockDetailPageActivity from a stock-details link.
 * The test waits for the company name and the total ticker's price, then checks Sell and Buy. It
 * taps Buy and checks that StockOrderActivity shows the same stock, its symbol with its exchange,
 * and the Buy side.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Looper
import com.raltanex.common.customview.IndTickerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StockDetailPageTest {

    @Test
    fun stockPageShowsTheStockAndItsPriceAndBuyOpensTheOrderForm() {
        val screen = openStockPage()
        // This is a lambda, not a stored value, so each poll reads the ticker's current text,
        // which changes until it settles.
        val price = { screen.findViewById<IndTickerView>(R.id.totalTicker).text }
        Screens.waitUntil("the stock page") {
            // Each poll moves the main looper's clock 100 ms ahead, so that delayed work posted to
            // it gets to run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the ticker's settling time
            Screens.texts(screen).contains("HDFC Bank Ltd") && price() == "₹1,621.80"
        }
        // There is no message here, so a failure does not print the screen's texts.
        assertTrue(Screens.texts(screen).containsAll(listOf("Sell", "Buy")))

        Screens.tap(screen, "Buy")
        val order = Screens.follow(screen, "the order form") {
            it is StockOrderActivity && Screens.texts(it).contains("Quantity")
        }
        val texts = Screens.texts(order)
        assertTrue(texts.toString(), texts.containsAll(listOf("HDFC Bank Ltd", "HDFCBANK · NSE", "Buy")))
    }
}

/**
 * Signs in and opens HDFC Bank's stock page (INDS1003) through the link AppUtils.openStockDetails builds for a
 * domestic stock.
 */
fun openStockPage(): StockDetailPageActivity {
    Screens.signIn()
    val splash = Screens.startApp()
    while (Screens.nextStarted(splash) != null) Unit

    val link = "https://www.app.example/investments/stock-details/?companyCode=INDS1003&broker_id=null" +
        "&asset_type=stock_detail&screen_event=JalleLio_StockPage_View"
    // The cast cannot fail, since the follow accepts only a StockDetailPageActivity.
    return Screens.follow(Screens.openLink(link), "the stock page") { it is StockDetailPageActivity }
        as StockDetailPageActivity
}
