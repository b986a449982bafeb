package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Looper
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StockOrderTest {

    @Test
    fun buyingSharesAddsThemToThePortfolio() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The Buy link of ITC's stock page (a stock the user does not hold yet).
        val link = "https://www.app.example/ind-place-order?companyCode=INDS1006&symbol=ITC&exchange=NSE" +
            "&side=BUY&fallbackV1=true"
        val screen = Screens.follow(Screens.openLink(link), "the order form") {
            it is StockOrderActivity && Screens.texts(it).contains("ITC Ltd")
        }

        screen.findViewById<EditText>(R.id.quantityText).setText("5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the field takes the typed text in
        Screens.tap(screen, "Buy")

        // The placed order leads to the stocks portfolio, which now lists ITC.
        Screens.follow(screen, "the portfolio with ITC") {
            it is InStockDashboardActivity && Screens.texts(it).contains("ITC Ltd")
        }
    }
}
