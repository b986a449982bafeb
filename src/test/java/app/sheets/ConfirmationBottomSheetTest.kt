/*
 * Opens the PPF transactions and records the latest row's amount and date, then opens that row's
 * popup menu and picks Delete from its list. The delete must be confirmed in a
 * ConfirmationBottomSheet, found by its class name tag. Pressing its primary button must remove
 * the sheet and change the latest row.
 */
package app.sheets

import android.view.View
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.ListView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Delete a PPF transaction from its row's menu: the app asks to confirm in a sheet, and deleting removes it. */
@RunWith(RobolectricTestRunner::class)
class ConfirmationBottomSheetTest {
    /** The latest transaction's amount and date as its row shows them. */
    private fun latest(screen: PpfPortfolioActivity): List<String> = Screens.texts(screen).let { t ->
        val i = t.indexOf("Transaction Date")
        // Returns the two texts right after the first "Transaction Date", for example [...,
        // "Transaction Date", amount, date, ...] gives [amount, date]. If the label is missing,
        // indexOf gives -1 and the screen's first two texts are returned. If fewer than two texts
        // follow, subList throws.
        t.subList(i + 1, i + 3)
    }

    @Test
    fun deleteIsConfirmedInASheet() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/ppf"), "the PPF transactions") {
            it is PpfPortfolioActivity && "Transaction Date" in Screens.texts(it)
        } as PpfPortfolioActivity
        val before = latest(screen)
        // findViewById returns the first ivEdit in the hierarchy, which is taken as the latest
        // row's menu.
        screen.findViewById<View>(R.id.ivEdit).performClick()
        // Re-reads the latest popup window on each call and gives null while it is not showing.
        val menu = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        Screens.waitUntil("the row's menu") { menu()?.let { "Delete" in Screens.texts(it.contentView) } == true }
        // The content view is either the ListView itself or a group whose first child is the
        // ListView.
        val list = menu()!!.contentView.let { v -> v as? ListView ?: (v as android.view.ViewGroup).getChildAt(0) as ListView }
        // single fails unless exactly one visible row contains "Delete".
        val row = (0 until list.childCount).single { "Delete" in Screens.texts(list.getChildAt(it)) }
        // Uses the row position and the adapter's id for it, the same arguments a real tap on the
        // row would pass.
        list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))

        // Gives null once the sheet fragment is removed or has no view, which is how the later
        // wait detects that the sheet closed.
        val sheet = { screen.supportFragmentManager.findFragmentByTag(ConfirmationBottomSheet::class.java.simpleName)?.view }
        Screens.waitUntil("the confirmation sheet") { sheet()?.isShown == true }
        // A set comparison: the question and both buttons, and no other text.
        assertEquals(setOf("Are you sure, you want to delete your transaction?", "Delete", "Cancel"),
            Screens.texts(sheet()!!).toSet())
        sheet()!!.findViewById<View>(R.id.btPrimary).performClick()

        // All three must hold: the sheet is gone, the list is back, and its latest row differs
        // from the one recorded.
        Screens.waitUntil("the list without it") { sheet() == null && "Transaction Date" in Screens.texts(screen) &&
            latest(screen) != before }
        assertNotEquals(before, latest(screen))
    }
}
