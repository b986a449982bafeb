/*
 * Opens a statement by link and scrolls its list to the last row to reach the top-categories
 * block. It checks that block's exact first five texts, then taps a category and checks the sheet
 * of that category's transactions.
 */
package ui.creditcardDetail

import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card detail's top categories (spend per category, largest first): tapping one opens the sheet of its transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HiddenChargesTest {
    @Test
    fun topCategoryOpensItsTransactions() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/creditCardDetail?statementId=90502"),
            "the statement") { it is CreditCardDetailActivity && "Ola" in Screens.texts(it) }
        val list = screen.findViewById<RecyclerView>(R.id.creditCardDetailRv)
        // itemCount - 1 is the last adapter position; the !! fails the test if the list has no
        // adapter yet.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Screens.waitUntil("the top categories") { "Top categories" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        // subList takes the heading and the four texts after it, so the order must match exactly;
        // it throws if fewer than four texts follow the heading.
        assertEquals(texts.toString(), listOf("Top categories", "Shopping", "₹14,499.00", "Electronics", "₹4,999.00"),
            texts.subList(texts.indexOf("Top categories"), texts.indexOf("Top categories") + 5))
        Screens.tap(screen, "Shopping")
        Screens.waitUntil("the category's sheet") { "Shopping on HDFC Bank Millennia" in Screens.dialogTexts() }
        val sheet = Screens.dialogTexts()
        assertEquals(sheet.toString(), listOf("Myntra", "Amazon"), sheet.filter { it == "Myntra" || it == "Amazon" })
        // The two amounts add up to the category total: ₹1,899.00 + ₹12,600.00 = ₹14,499.00, the
        // figure shown for Shopping.
        assertTrue(sheet.toString(), sheet.containsAll(listOf("₹1,899.00", "₹12,600.00", "28 Nov 2026")))
    }
}
