/*
 * Robolectric test that starts the bond detail screen directly with an isin extra. It checks the
 * header, then scrolls to check the bond's terms, and then opens the returns calculator sheet.
 * viewWithText finds the calculator label, and the click goes to the label's parent. The sheet's
 * received amount is read before and after switching to after-tax returns, and the after-tax
 * figure must be the smaller one.
 */
package feature.bonds.ui.explore.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BondDetailExploreTest {
    /**
     * Depth-first search that returns the first TextView whose text exactly equals the given
     * string, following child order, or null if there is none.
     */
    private fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun bondDetailShowsItsTermsAndTheCalculatorItsReturns() {
        Screens.signIn()
        val screen = Screens.start(BondDetailExploreActivity::class.java, Intent().putExtra("isin", "INE020B08DS4"))
        Screens.waitUntil("bond detail") { "Basic information" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(
            listOf("REC Limited 7.55% 2030", "Psu Bonds", "CRISIL AAA", "ISIN: INE020B08DS4", "₹1,000")))

        // The recycler view only holds views for rows that are laid out, so position 4 is scrolled
        // in before its texts can be found.
        screen.binding.recyclerView.scrollToPosition(4)
        Screens.waitUntil("bond details") { "10 Nov 2030" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("Nature of bond", "Secured", "Coupon rate", "7.55%", "Coupon structure", "Fixed", "Payment term", "Yearly")))

        // The returns calculator opens on the bond's price as the amount and shows what it returns.
        (viewWithText(screen.binding.recyclerView, "Calculate returns")!!.parent as View).performClick()
        Screens.waitUntil("calculator") {
            // The wait ends only when the first CalculatorBottomSheet fragment exists and its data
            // is set.
            screen.supportFragmentManager.fragments.filterIsInstance<CalculatorBottomSheet>().firstOrNull()?.data != null
        }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<CalculatorBottomSheet>().first()
        val sheetView = sheet.requireView()
        assertTrue(Screens.texts(sheetView).containsAll(listOf("Yearly", "₹1,000", "Returns after tax")))
        val received = sheetView.findViewById<TextView>(`in`.raltanex.R.id.amountReceivedValue)
        val beforeTax = received.text.toString()
        // "₹1," means the formatted amount has at least four digits and starts with 1.
        assertTrue(beforeTax.startsWith("₹1,"))
        // After tax the same investment returns less.
        viewWithText(sheetView, "Returns after tax")!!.performClick()
        // It keeps only digits and dots before parsing, so "₹1,075.50" becomes 1075.5.
        // received.text is read again after the click, so the same TextView gives the new figure.
        fun rupees(text: CharSequence) = text.toString().filter { it.isDigit() || it == '.' }.toDouble()
        assertTrue(rupees(received.text) < rupees(beforeTax))
    }
}
