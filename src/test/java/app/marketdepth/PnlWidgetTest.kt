package app.marketdepth

import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The P&L widget on a stocks page: its header, the price rows with their profit / loss, the range and the footnote. */
@RunWith(RobolectricTestRunner::class)
class PnlWidgetTest {
    @Test
    fun showsTheProfitAndLossAtEachPrice() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=stocks_pnl"), "the P&L rows") {
            it is WidgetsListActivity && "-₹2,500" in Screens.texts(it)
        }
        val texts = Screens.texts(page)
        for (text in listOf("Nifty at expiry", "Profit / loss", "23,000", "+₹2,500", "22,600", "₹0",
                "Max profit", "Max loss", "P&L shown for 1 lot (25 qty) at expiry"))
            assertTrue("$text in $texts", text in texts)
    }
}
