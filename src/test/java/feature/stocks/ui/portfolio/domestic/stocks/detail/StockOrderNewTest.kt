package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.os.Looper
import com.raltanex.common.customview.IndTickerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An order link without fallbackV1 opens the newer order screen, which shows the stock of the backend's page. */
@RunWith(RobolectricTestRunner::class)
class StockOrderNewTest {

    @Test
    fun orderLinkShowsTheStockOfTheOrderPage() {
        Screens.signIn()
        Screens.startApp()
        val screen = Screens.follow(
            Screens.openLink("https://www.app.example/ind-place-order?companyCode=INDS1006&symbol=ITC&exchange=NSE"),
            "the order screen"
        ) {
            it is StockOrderActivityNew
        }
        val price = { screen.findViewById<IndTickerView>(R.id.fourthTicker).text }
        Screens.waitUntil("ITC's name and price") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the ticker's settling time
            "ITC Ltd" in Screens.texts(screen) && price() == "₹438.90"
        }
    }
}
