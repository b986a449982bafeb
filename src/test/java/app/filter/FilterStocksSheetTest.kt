/*
 * Signs in, lets startup settle, opens the all-stocks link and checks that sorting by name puts
 * Bharti Airtel first with its price. The test opens the filter sheet, picks "Name", applies it,
 * and then reads the screen's texts in order, where the first stock row follows the "17 total
 * stocks" header. findText searches the dialog's view tree depth-first for a TextView whose text
 * matches exactly.
 */
package app.filter

import com.raltanex.common.investments.explore.list.ExploreStocksListActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterStocksSheetTest {

    @Test
    fun sortingByNameListsTheStocksAlphabetically() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Repeats until Screens.nextStarted reports no further started activity for the splash, so
        // the link is opened only once startup has stopped launching screens.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/explore/stocks?type=all"), "the stock list") {
            it is ExploreStocksListActivity && Screens.texts(it).contains("17 total stocks")
        }

        Screens.tap(screen, "Filter stocks")
        Screens.waitUntil("the sort options") { Screens.dialogTexts().containsAll(listOf("Market cap", "Name")) }
        // The sheet's views are reached through the latest dialog's window, so findText searches
        // only the sheet and never the list behind it.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        Screens.clickable(findText(sheet, "Name")).performClick()
        Screens.clickable(findText(sheet, "Apply")).performClick()

        Screens.waitUntil("the list sorted by name") {
            // If the header is missing, indexOf gives -1 and the check falls on the first text;
            // getOrNull returns null only when the header is the last text.
            Screens.texts(screen).let { it.getOrNull(it.indexOf("17 total stocks") + 1) == "Bharti Airtel Ltd" }
        }
        val texts = Screens.texts(screen)
        val first = texts.indexOf("17 total stocks") + 1
        // The two texts right after the header are the first row's name and its price.
        assertEquals(listOf("Bharti Airtel Ltd", "₹1,384"), texts.subList(first, first + 2))
    }

    private fun findText(root: android.view.View, text: String): android.view.View {
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            // runCatching swallows the AssertionError from a branch without the text, so the loop
            // moves on to the next child; a match returns from findText out of the inline lambda.
            runCatching { return findText(root.getChildAt(i), text) }
        }
        // Thrown when no descendant matches, which is also what makes a parent's runCatching try
        // its next child.
        throw AssertionError("no \"$text\" in the sheet")
    }
}
