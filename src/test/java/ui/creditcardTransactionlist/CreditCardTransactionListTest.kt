/*
 * Opens a statement's detail by link and scrolls until its View all link shows. It taps the link
 * and checks the transaction list screen's heading and the order of its merchants.
 */
package ui.creditcardTransactionlist

import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.creditcardDetail.CreditCardDetailActivity

/** A statement's transactions: "View all" on the card detail opens the list, latest first, a page at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CreditCardTransactionListTest {
    @Test
    fun viewAllListsTheStatementsTransactionsLatestFirst() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val detail = Screens.follow(Screens.openLink("https://www.app.example/creditcard/creditCardDetail?statementId=90502"),
            "the statement") { it is CreditCardDetailActivity && "Ola" in Screens.texts(it) }
        // The link ends the statement's transactions: scroll down to it.
        val list = detail.findViewById<RecyclerView>(R.id.creditCardDetailRv)
        // Each failed check scrolls the list down by 200 pixels, so the link is reached however
        // far down it sits; the also block returns the check's own result.
        Screens.waitUntil("the view-all link") {
            ("View all" in Screens.texts(detail)).also { if (!it) list.scrollBy(0, 200) }
        }
        Screens.tap(detail, "View all")

        val screen = Screens.follow(detail, "the transactions") { it is CreditCardTransactionListActivity &&
            "Ola" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertEquals(texts.toString(), "HDFC Bank Millennia", texts[0])
        // filter keeps the list's own order, so this checks that the four merchants appear in this
        // sequence and that each appears exactly once.
        assertEquals(listOf("Ola", "Myntra", "DMart", "Airtel"), texts.filter { it in listOf("Ola", "Myntra", "DMart", "Airtel") })
        assertEquals(true, "₹2,210.50" in texts)
    }
}
