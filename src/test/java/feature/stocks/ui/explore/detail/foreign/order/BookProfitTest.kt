/*
 * Follows a sell link with a percentage and checks that the book-profit sheet prices the sell
 * trigger at the stock's price plus that gain. Confirming the sheet must close it and write the
 * price into the order form's amount field. The sheet is a dialog, so its texts are read with
 * dialogTexts and its button is found in the latest dialog's views.
 */
package feature.stocks.ui.explore.detail.foreign.order

import android.widget.EditText
import app.stocks.foreignorder.OrderForeignStocksFragment
import `in`.raltanex.R
import android.widget.TextView
import androidx.core.view.allViews
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BookProfitTest {

    @Test
    fun bookProfitLinkSetsTheSellPriceAtThatGain() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // A "book profit at +5%" link of the holding: the order screen with the gain it names.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/miniapp/sellStock?id=MSFT&percentage=5"),
            "book profit sheet") { it is OrderForeignStocksActivity && "Set book profit and stop loss" in Screens.dialogTexts() }
            as OrderForeignStocksActivity
        // MSFT at $410.25 (backend) plus 5%.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(
            "Sell when MSFT rises to", "$430.76", "+5%", "Stop loss")))

        val sheet = ShadowDialog.getLatestDialog()
        // The label is matched by its text, and clickable is applied to it for both the enabled
        // check and the press, so both act on the same view.
        val setUp = sheet.window!!.decorView.allViews.first { it is TextView && it.text == "Set Up Book Profit" }
        // with book profit on, the button takes a finger's press
        assertTrue("Set Up Book Profit is enabled", Screens.clickable(setUp).isEnabled)
        Screens.clickable(setUp).performClick()
        Screens.waitUntil("sheet closed") { !sheet.isShowing }
        // The order form takes the book profit price.
        val form = screen.supportFragmentManager.fragments.filterIsInstance<OrderForeignStocksFragment>().single()
        // Worked: 410.25 × 1.05 = 430.7625, shown as $430.76 on the sheet and entered here as
        // 430.76 without the sign.
        assertEquals("430.76", form.requireView().findViewById<EditText>(R.id.amountEt).text.toString())
    }
}
