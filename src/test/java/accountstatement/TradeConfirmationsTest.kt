/*
 * Opens the trade confirmations screen from a deep link, steps back year by year with the left
 * arrow until the year the account traded in, then checks the two confirmations listed there and
 * taps the second to check the document link the app starts. Each step waits for the year text to
 * change before the next check, so clicks never run ahead of the screen.
 */
package accountstatement

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import feature.stocks.ui.tordaria.profile.accountCatalogue.DwAccountCatalogueActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Trade confirmations (route /profile/dw-profile/documents/?type=TradeConfirmation): a year's trading days, one opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TradeConfirmationsTest {
    @Test
    fun aYearsTradingDaysAreListedAndOneOpensForDownload() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/dw-profile/documents/?type=TradeConfirmation"),
            "the trade confirmations screen") { it is DwAccountCatalogueActivity }
        // The screen opens on the current year; the account traded in 2026.
        val year = screen.findViewById<TextView>(R.id.year)
        // The year label starts empty and is read as a number below, so toInt would fail on it
        // before it is filled.
        Screens.waitUntil("the year") { year.text.isNotEmpty() }
        // One pass per year above the target: a screen opening two years later runs the loop
        // twice.
        while (year.text.toString().toInt() > 2026) {
            val shown = year.text.toString()
            Screens.waitUntil("the previous year") {
                // The arrow is clicked only while the old year is still shown, so a slow update is
                // waited out instead of being clicked again, which would skip a year.
                if (year.text.toString() == shown) screen.findViewById<View>(R.id.arrow_left).performClick()
                year.text.toString() != shown
            }
        }
        Screens.waitUntil("the trade confirmations") { Screens.texts(screen).any { it.startsWith("Trade confirmation, ") } }
        // The later date is expected first, so the list runs newest first.
        assertEquals(listOf("Trade confirmation, 17 Sep 2026", "Trade confirmation, 04 Mar 2026"),
            Screens.texts(screen).filter { it.startsWith("Trade confirmation, ") })

        // Row 1 is the second and older confirmation just checked, whose date the expected
        // document name carries.
        screen.findViewById<RecyclerView>(R.id.tradeConfirmationRv).getChildAt(1).performClick()
        Screens.waitUntil("the confirmation opened") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://docs.app.example/us-stocks/DWAV000123/trade-2026-03-04.pdf", it.dataString)
                true
            } ?: false
        }
    }
}
