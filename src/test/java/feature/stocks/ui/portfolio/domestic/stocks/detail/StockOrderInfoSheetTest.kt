/*
 * Opens the buy form for INDS1002 through a link with fallbackV1=true and taps the order-type
 * info. It checks the market-order explanation through Screens.dialogTexts. It then finds "Got it"
 * in the latest dialog's view tree with a recursive search and clicks it. It checks that the sheet
 * closes while the form stays open.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order form's order-type info: the sheet explains the chosen order type, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class StockOrderInfoSheetTest {

    @Test
    fun orderTypeInfoExplainsTheMarketOrderAndGotItClosesIt() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val link = "https://www.app.example/ind-place-order?companyCode=INDS1002&symbol=TCS&exchange=NSE" +
            "&side=BUY&fallbackV1=true"
        val order = Screens.follow(Screens.openLink(link), "the order form") {
            it is StockOrderActivity && Screens.texts(it).contains("Buy")
        }

        order.findViewById<View>(R.id.orderTypeInfo).performClick()
        Screens.waitUntil("the order type's info") { "Market order" in Screens.dialogTexts() }
        assertTrue(Screens.dialogTexts().toString(), "Your shares are bought at the best price on NSE when the order " +
            "reaches it." in Screens.dialogTexts())

        // This is the latest dialog Robolectric recorded, taken to be the sheet the info tap just
        // opened.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // A depth-first search that returns the first TextView whose text is exactly "Got it". A
        // group tries its children in order until one matches, and any other view gives null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Got it") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test if no "Got it" text exists. The view Screens.clickable returns for
        // it is the one clicked.
        Screens.clickable(find(sheet.window!!.decorView)!!).performClick()
        Screens.waitUntil("the sheet to close") { !sheet.isShowing }
        // Closing the sheet must only dismiss the dialog, leaving the order form running.
        assertFalse(order.isFinishing)
    }
}
