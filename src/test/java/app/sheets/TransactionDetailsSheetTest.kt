/*
 * Records the latest row's amount and date and taps that amount to open the row's details sheet,
 * found by the "TransactionDetailsSheet" tag. The sheet must show the same amount and date.
 * Tapping delete must close the sheet and change the latest row.
 */
package app.sheets

import android.view.View
import android.widget.TextView
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Delete a PPF transaction entered by mistake: tap it on the PPF portfolio -> its details sheet -> delete. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsSheetTest {
    /** The latest transaction's amount and date as its row shows them. */
    private fun latest(screen: PpfPortfolioActivity): List<String> = Screens.texts(screen).let { t ->
        val i = t.indexOf("Transaction Date")
        // Returns the two texts after the first "Transaction Date", for example [..., "Transaction
        // Date", amount, date, ...] gives [amount, date]. A missing label makes indexOf return -1,
        // and then the screen's first two texts are used.
        t.subList(i + 1, i + 3)
    }

    @Test
    fun deletedTransactionLeavesTheList() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"), "the PPF transactions") {
            it is PpfPortfolioActivity && "Transaction Date" in Screens.texts(it)
        } as PpfPortfolioActivity
        // A List destructures into its first two elements, so amount and date are the two recorded
        // texts.
        val (amount, date) = latest(screen)
        // The amount text is tapped, not the row view, so the row is chosen by its shown text.
        Screens.tap(screen, amount)

        val sheet = { screen.supportFragmentManager.findFragmentByTag("TransactionDetailsSheet")?.view }
        Screens.waitUntil("the transaction's details") { sheet()?.isShown == true }
        // The sheet's first two values must equal the amount and date taken from the list.
        assertEquals(amount, sheet()!!.findViewById<TextView>(R.id.tvValue1).text.toString())
        assertEquals(date, sheet()!!.findViewById<TextView>(R.id.tvValue2).text.toString())
        sheet()!!.findViewById<View>(R.id.ivDelete).performClick()

        // Waits until the sheet is gone, the list is back, and its latest row is no longer the
        // recorded pair.
        Screens.waitUntil("the list without it") { sheet() == null && "Transaction Date" in Screens.texts(screen) &&
            latest(screen) != listOf(amount, date) }
        assertNotEquals(listOf(amount, date), latest(screen))
    }
}
