/*
 * Opens the account catalogue screen from a deep link under Robolectric at a fixed screen size,
 * steps back one year, checks that all twelve months appear newest first, and taps the first row
 * to check which document link the app starts. Screens supplies sign-in, app start, link following
 * and the polling waits.
 */
package accountstatement

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import feature.stocks.ui.tordaria.profile.accountCatalogue.DwAccountCatalogueActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** Account statements (route /profile/dw-profile/documents/?type=AccountStatement): a past year's months, one downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountStatementsTest {
    @Test
    fun previousYearListsItsTwelveStatementsAndOneOpensForDownload() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains every activity the splash starts, so the deep link opens on a settled app.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/dw-profile/documents/?type=AccountStatement"),
            "this year's statements") { it is DwAccountCatalogueActivity && "Year" in Screens.texts(it) }
        // Derived from the clock, so the expected year moves with the calendar: a run during year
        // N expects N-1.
        val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1

        // The left arrow steps the catalogue back one year.
        screen.findViewById<View>(R.id.arrow_left).performClick()
        Screens.waitUntil("last year's statements") {
            Screens.texts(screen).let { "$lastYear" in it && "Dec" in it && "Jan" in it }
        }
        val months = listOf("Dec", "Nov", "Oct", "Sep", "Aug", "Jul", "Jun", "May", "Apr", "Mar", "Feb", "Jan")
        // Filtering keeps only month labels, in screen order, so equality checks both that all
        // twelve are shown and that December comes first.
        assertEquals(months, Screens.texts(screen).filter { it in months })

        val list = screen.findViewById<RecyclerView>(R.id.monthssRv)
        // Row 0 is December given the order just checked, which is why the expected document name
        // ends in -12.
        list.getChildAt(0).performClick()
        Screens.waitUntil("December's statement opened") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://docs.app.example/us-stocks/DWAV000123/statement-$lastYear-12.pdf", it.dataString)
                true
            } ?: false
        }
    }
}
