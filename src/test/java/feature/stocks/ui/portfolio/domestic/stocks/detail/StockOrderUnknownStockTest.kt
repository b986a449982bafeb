package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.content.Intent
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An order link for a stock the exchange does not list: the form is refused with the server's message. */
@RunWith(RobolectricTestRunner::class)
class StockOrderUnknownStockTest {

    @Test
    fun orderFormForAnUnlistedStockShowsTheServersMessage() {
        Screens.signIn()
        val link = "https://www.app.example/ind-place-order?companyCode=INDS9999&symbol=NOPE&exchange=NSE" +
            "&side=BUY&fallbackV1=true"
        Screens.start(StockOrderActivity::class.java, Intent().putExtra("deeplink_url", link))
        Screens.waitUntil("the refusal") { "Stock not found" in Screens.dialogTexts() }
    }
}
