/*
 * Opens the stocks_fno widget page by its link once startup settles and checks the default Nifty
 * 50 chip and the calls and puts tabs. It then switches the chip to Bank Nifty, clicks the
 * widget's view-all button and follows to the category screen.
 */
package app.fno.options

import android.view.View
import `in`.raltanex.R
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The F&O collection widget on a stocks page: its index chips and tabs; picking an index and "View all" opens its stocks. */
@RunWith(RobolectricTestRunner::class)
class FnoCollectionWidgetTest {
    @Test
    fun pickingBankNiftyAndViewAllOpensTheBankingCollection() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=stocks_fno"), "the F&O widget") {
            it is WidgetsListActivity && "Futures & options" in Screens.texts(it)
        }
        val texts = Screens.texts(page)
        for (text in listOf("Nifty 50", "Bank Nifty", "Calls", "Puts", "View all Nifty 50 calls"))
            assertTrue("$text in $texts", text in texts)

        Screens.tap(page, "Bank Nifty")
        // The CTA label names the selected index, so its change shows the widget has reloaded for
        // Bank Nifty before the button is clicked.
        Screens.waitUntil("Bank Nifty's options") { "View all Bank Nifty calls" in Screens.texts(page) }

        page.findViewById<View>(R.id.viewAllCta).performClick() // the widget's "View all" button
        val collection = Screens.follow(page, "the banking collection") {
            // The activity is matched by its simple class name as a string, not by a class
            // reference.
            it.javaClass.simpleName == "StockCategoryMainDetailActivity" && "Banking stocks" in Screens.texts(it)
        }
        // orEmpty turns a missing extra into a failed contains check rather than a null-pointer
        // failure.
        assertTrue(collection.intent.getStringExtra("deeplink_url").orEmpty().contains("subcategory=Banking"))
    }
}
