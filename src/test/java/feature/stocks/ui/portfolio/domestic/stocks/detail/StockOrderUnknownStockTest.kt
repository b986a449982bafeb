package feature.stocks.ui.portfolio.domestic.stocks.detail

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val link = "https://www.app.example/ind-place-order?companyCode=INDS9999&symbol=NOPE&exchange=NSE" +
            "&side=BUY&fallbackV1=true"
        Screens.follow(Screens.openLink(link), "the refusal") {
            it is StockOrderActivity && "Stock not found" in Screens.dialogTexts()
        }
    }
}
