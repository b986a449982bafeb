/*
 * Robolectric tests of the fund search's filter sheet, driven through its views. openCategories
 * signs in, opens the search screen by link, opens the sheet and then its Category group, and
 * hands each test the activity and the sheet's root view. Screens.waitUntil polls each condition,
 * and the two 50 ms ShadowLooper idles move the main looper's clock past the sheet's delayed
 * layout and its delayed opening of the first group, so these steps must stay in this order. The
 * tests then tick choices, press apply and check which funds the search screen still lists.
 */
package mutualfunds.explore.filter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import feature.mutualfunds.ui.MfScreens
import feature.mutualfunds.ui.fundsearch.SearchFundsActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExploreFilterTest {
    /** The fund search's filter sheet, opened from the search screen, with its Category group open. */
    private fun openCategories(): Pair<SearchFundsActivity, View> {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-fund/search-fund?source=categorization") as SearchFundsActivity
        Screens.waitUntil("first page") { "Axis Small Cap Fund Direct Growth" in Screens.texts(screen) }
        screen.findViewById<View>(R.id.labelFilter).performClick()
        var sheet: ExploreFilterSheet? = null
        Screens.waitUntil("filter sheet") {
            // The sheet may not be in the fragment manager until the click's transaction runs, so
            // each poll looks it up again by type and keeps the latest result.
            sheet = screen.supportFragmentManager.fragments.filterIsInstance<ExploreFilterSheet>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        // Each !! rests on the wait above, which passed only with a non-null sheet whose dialog
        // was showing.
        val sheetView = sheet!!.dialog!!.window!!.decorView
        // The sheet lays out its groups after a short delay.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Screens.waitUntil("filter groups") { "Category" in Screens.texts(sheetView) }
        // The sheet opens its first group 50 ms after listing the groups.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // Waiting for "Sort by" to become the current category shows the delayed first-group
        // opening has happened, so the Category click that follows is not undone by it.
        Screens.waitUntil("sort options") { sheet!!.viewModel.currentCategory == "Sort by" }
        findText(sheetView, "Category").performClick()
        return screen to sheetView
    }

    @Test
    fun filterSheetListsTheFundCategories() {
        val (_, sheetView) = openCategories()
        // The fund types of the search answer's Category filter, each a choice.
        Screens.waitUntil("categories") { Screens.texts(sheetView).containsAll(listOf("Debt", "Equity", "Others")) }
    }

    @Test
    fun tickingACategoryNarrowsTheList() {
        val (screen, sheetView) = openCategories()
        Screens.waitUntil("categories") { "Debt" in Screens.texts(sheetView) }
        findText(sheetView, "Debt").performClick()
        // The tick is checked on the view itself; the cast fails if the view labelled Debt is not
        // a CompoundButton.
        Screens.waitUntil("ticked") { (findText(sheetView, "Debt") as android.widget.CompoundButton).isChecked }
        sheetView.findViewById<View>(R.id.applyButton).performClick()
        // Only the debt funds are left.
        Screens.waitUntil("debt funds") {
            // Both parts count: the liquid fund being present shows the list reloaded, and the
            // small cap fund being absent shows the filter took effect.
            Screens.texts(screen).let { "HDFC Liquid Fund Direct Growth" in it && "Axis Small Cap Fund Direct Growth" !in it }
        }
    }

    @Test
    @Config(qualifiers = "h1600dp") // tall enough for the sheet to show the chosen category's options
    fun aTickedOptionStillNarrowsTheListAfterAnotherCategoryIsTicked() {
        val (screen, sheetView) = openCategories()
        Screens.waitUntil("categories") { "Debt" in Screens.texts(sheetView) }
        findText(sheetView, "Debt").performClick()
        Screens.waitUntil("debt options") { "Liquid" in Screens.texts(sheetView) }
        findText(sheetView, "Liquid").performClick()
        // "Selected (1)" shows exactly one option ticked under Debt before Equity is ticked.
        Screens.waitUntil("liquid ticked") { "Selected (1)" in Screens.texts(sheetView) }
        findText(sheetView, "Equity").performClick()
        Screens.waitUntil("equity ticked") { (findText(sheetView, "Equity") as android.widget.CompoundButton).isChecked }
        sheetView.findViewById<View>(R.id.applyButton).performClick()
        // Debt is still narrowed to its Liquid option.
        Screens.waitUntil("liquid fund only") {
            Screens.texts(screen).let { "HDFC Liquid Fund Direct Growth" in it && "ICICI Prudential Corporate Bond Fund Direct Growth" !in it }
        }
    }

    private fun findText(root: View, text: String): View {
        fun walk(v: View): View? {
            // isShown skips hidden views with the same text, such as options of a closed group;
            // the first shown match in depth-first order wins.
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        // Throws a NullPointerException when no shown TextView has exactly this text.
        return walk(root)!!
    }
}
