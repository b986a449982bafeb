/*
 * Opens the analyst view through the stock link and checks its momentum rating and score. It then
 * clicks the momentum row and reads the MomentumBottomSheet dialog. The sheet is looked up by a
 * fragment tag equal to its class's simple name. Its texts come from the dialog window's decor
 * view, because a dialog draws in a window of its own and not in the activity's views.
 */
package feature.stocks.ui.portfolio.domestic.analysis.advisory

import android.view.View
import androidx.fragment.app.DialogFragment
import app.stocks.advisory.MomentumBottomSheet
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analyst view's momentum factor: its rating on the screen, and its sheet with the averages and the RSI. */
@RunWith(RobolectricTestRunner::class)
class StockMomentumSheetTest {

    @Test
    fun momentumFactorOpensItsSheetWithTheAveragesAndRsi() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val link = Screens.openLink("https://www.app.example/investments/stock-details/vgqm-view/INDS1003")
        val advisory = Screens.follow(link, "the analyst view") {
            it is StockAdvisoryActivity && Screens.texts(it).contains("Weak")
        } as StockAdvisoryActivity
        // The cast above gives access to findViewById and supportFragmentManager. The score "2.0"
        // is checked next to the "Weak" rating the follow waited for.
        assertTrue(Screens.texts(advisory).toString(), Screens.texts(advisory).contains("2.0"))

        advisory.findViewById<View>(R.id.momentumLayout).performClick()
        // This is a local function rather than a value, so each call looks the fragment up again.
        // Before the click has taken effect no such fragment exists, and the safe cast gives null.
        fun sheet() = advisory.supportFragmentManager
            .findFragmentByTag(MomentumBottomSheet::class.java.simpleName) as? DialogFragment
        // The poll ends only once the dialog exists and shows; only then can the !! dereferences
        // on the next line not fail.
        Screens.waitUntil("the momentum sheet") { sheet()?.dialog?.isShowing == true }
        val texts = Screens.texts(sheet()!!.dialog!!.window!!.decorView)
        listOf(
            "Price below", "The price of ₹1621.80 is below its 200-day average of ₹1662.50",
            "Price above", "The price of ₹1621.80 is above its 50-day average of ₹1588.30",
            "74.6", "An RSI of 74.6 means the stock is overbought",
        ).forEach { assertTrue(texts.toString(), it in texts) }
        // Only the prefix is matched, since the test does not fix the date that follows "as on ".
        assertTrue(texts.toString(), texts.any { it.startsWith("SMA 200 (as on ") })
    }
}
