/*
 * Drives the credit-card statement screen end to end under Robolectric. It signs in, lets the
 * splash chain finish, opens a statement by link, opens the month sheet and picks the earlier
 * month. It then checks that the screen shows that month's figures and that the sheet has gone.
 * tapTarget supports the pick by searching a view tree depth-first for a TextView with exactly the
 * given text and passing it through Screens.clickable.
 */
package app.statement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.creditcardDetail.CreditCardDetailActivity

/** Switch a credit card's statement month: card detail -> month caret -> pick last month's statement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SelectMonthStatementTest {
    /**
     * Returns the first exact-text match in depth-first order; the !! makes a missing label fail
     * the test here with a null-pointer error.
     */
    private fun tapTarget(root: View, text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return Screens.clickable(find(root)!!)
    }

    @Test
    fun pickingLastMonthShowsThatStatement() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains every activity the splash starts, so the app has settled before the link is
        // opened; the empty body is all the loop needs.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/creditcard/creditCardDetail?statementId=90501"),
            "the statement") { it is CreditCardDetailActivity && "Indigo Airlines" in Screens.texts(it) } as CreditCardDetailActivity
        screen.findViewById<View>(R.id.filterCta).performClick()

        // A lambda rather than a stored view, so each call looks the fragment up again; it yields
        // null once the sheet is removed, which the last assertion relies on.
        val sheet = { screen.supportFragmentManager.findFragmentByTag("SelectMonthStatementSheet")?.view }
        Screens.waitUntil("the statement months") { sheet()?.let { "Nov 2026" in Screens.texts(it) } ?: false }
        val months = Screens.texts(sheet()!!)
        assertTrue(months.toString(), months.containsAll(listOf("Dec 2026", "Statement of 16 Dec", "Nov 2026", "Statement of 16 Nov")))
        // Checks order as well as presence: Dec 2026 must appear before Nov 2026 in the sheet's
        // text list.
        assertTrue(months.indexOf("Dec 2026") < months.indexOf("Nov 2026"))
        tapTarget(sheet()!!, "Nov 2026").performClick()

        Screens.waitUntil("last month's statement") { "Indian Oil" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Nov 2026", "₹9,100.00", "Spent this statement", "Zomato")))
        assertFalse(texts.toString(), "Indigo Airlines" in texts)
        assertEquals(null, sheet())
    }
}
