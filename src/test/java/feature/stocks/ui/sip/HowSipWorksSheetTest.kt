package feature.stocks.ui.sip

import android.view.View
import android.widget.TextView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stock SIP form's help button opens the "how a SIP works" sheet (HowSipWorksFragment) with the page's help:
 * its title and the steps, whose first SIP date is the one the form shows.
 */
@RunWith(RobolectricTestRunner::class)
class HowSipWorksSheetTest {

    @Test
    fun helpShowsHowTheStockSipWorks() {
        val screen = openStockSip("RELIANCE", "Reliance Industries Ltd", "2900")
        val firstDate = screen.findViewById<TextView>(R.id.editSipDate).text.toString()
        Screens.clickable(screen.findViewById<View>(R.id.helpButton)).performClick()
        val expected = listOf(
            "How a SIP in Reliance Industries Ltd works", "You buy RELIANCE shares on a schedule.",
            "Pick an amount", "From ₹100 to ₹1,000,000 each time",
            "Choose how often", "Invest monthly or weekly",
            "First instalment", "Shares are bought on $firstDate")
        var texts = emptyList<String>()
        Screens.waitUntil("how a SIP works sheet") {
            texts = screen.supportFragmentManager.findFragmentByTag("HowSipWorksFragment")?.view
                ?.let { Screens.texts(it) }.orEmpty()
            texts.containsAll(expected)
        }
        assertTrue(texts.toString(), firstDate.isNotBlank())
    }
}
