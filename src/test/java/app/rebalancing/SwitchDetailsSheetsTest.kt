/*
 * Both tests reach the switch details fragment through openSwitchDetails: the rebalance overview,
 * then Action, then the fund card's details. One test opens the calendar sheet from the current
 * year's label and checks that only the current month carries the switch amount. The other opens
 * the exit load info sheet and checks it shows the exit_load_def string. Year and month
 * expectations come from LocalDate.now(), so they follow the clock of the run.
 */
package app.rebalancing

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.bottomsheet.InfoBottomSheet
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** The sheets of a suggested regular-to-direct switch's details page (rebalance link -> fund card -> details). */
@RunWith(RobolectricTestRunner::class)
class SwitchDetailsSheetsTest {
    /**
     * Opens the link through MfScreens.open rather than the splash-and-link path. The cast fails
     * if the screen is not a FragmentActivity.
     */
    private fun openSwitchDetails(): SwitchFundDetailsFragment {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/rebalance") as FragmentActivity
        Screens.waitUntil("overview") { "Switch 2 regular funds to direct" in Screens.texts(screen) }
        Screens.tap(screen, "Action")
        Screens.waitUntil("fund list") { "Axis Bluechip Fund Regular Growth" in Screens.texts(screen) }
        MfScreens.find(screen) { it.id == R.id.suggestionCardDetails }.performClick()
        Screens.waitUntil("switch details") { "Exit load: ₹0" in Screens.texts(screen) }
        // Takes the last SwitchFundDetailsFragment among the activity's fragments. last throws if
        // there is none.
        return screen.supportFragmentManager.fragments.last { it is SwitchFundDetailsFragment } as SwitchFundDetailsFragment
    }

    @Test
    fun yearOfTheSwitchCalendarShowsItsMonths() {
        val details = openSwitchDetails()
        val year = LocalDate.now().year.toString()
        // The year label must be on the details view before it is tapped.
        Screens.waitUntil("switch calendar years") { year in Screens.texts(details.requireView()) }
        // Screens.tap takes an activity, so the tap is made through the details fragment's
        // activity.
        Screens.tap(details.requireActivity(), year)
        var sheet: SwitchCalendarBottomSheet? = null
        Screens.waitUntil("calendar sheet") {
            // The sheet lives in the details fragment's child manager under the
            // "CalendarBottomSheet" tag. The wait also needs the total line, so the data has
            // loaded.
            sheet = details.childFragmentManager.findFragmentByTag("CalendarBottomSheet") as SwitchCalendarBottomSheet?
            sheet?.view?.let { "Total switch amount: ₹7.82K" in Screens.texts(it) } == true
        }
        val view = sheet!!.requireView()
        assertEquals(year, view.findViewById<TextView>(R.id.labelYear).text.toString())
        // The whole folio (150 units at 52.1) is switched this month; the other months switch nothing.
        val rows = listOf(R.id.month1, R.id.month2, R.id.month3, R.id.month4, R.id.month5, R.id.month6,
            R.id.month7, R.id.month8, R.id.month9, R.id.month10, R.id.month11, R.id.month12).map { view.findViewById<View>(it) }
        // Maps each row's month label to its amount. If a label repeated, the later row would win
        // and the map would no longer match the expected one.
        val shown = rows.associate { it.findViewById<TextView>(R.id.month).text.toString() to it.findViewById<TextView>(R.id.amount).text.toString() }
        // Short English names such as "Jan" match the expected keys. 150 × 52.1 = 7,815, shown as
        // ₹7.82K.
        val thisMonth = LocalDate.now().month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
        val expected = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
            .associateWith { if (it == thisMonth) "₹7.82K" else "NA" }
        // Map equality checks all twelve labels and amounts in one assertion.
        assertEquals(expected, shown)
    }

    @Test
    fun exitLoadInfoExplainsIt() {
        val details = openSwitchDetails()
        details.requireView().findViewById<View>(R.id.exitloadblue).performClick()
        var sheet: InfoBottomSheet? = null
        Screens.waitUntil("exit load sheet") {
            // InfoBottomSheet is tagged by its class's simple name in the details fragment's child
            // manager.
            sheet = details.childFragmentManager.findFragmentByTag(InfoBottomSheet::class.java.simpleName) as InfoBottomSheet?
            sheet?.view?.let { "Exit Load?" in Screens.texts(it) } == true
        }
        val texts = Screens.texts(sheet!!.requireView())
        // Compared with the string resource rather than a literal, so it follows the text the app
        // ships.
        assertTrue(texts.toString(), details.getString(R.string.exit_load_def) in texts)
    }
}
