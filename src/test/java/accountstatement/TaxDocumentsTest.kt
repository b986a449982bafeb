/*
 * Opens the account catalogue's tax documents screen from a deep link under Robolectric, checks
 * that the yearly tax forms are listed with the oldest one last, and taps the last row to check
 * which document link the app starts. The follow condition waits for a form label, so the list is
 * loaded before any text is read.
 */
package accountstatement

import androidx.recyclerview.widget.RecyclerView
import feature.stocks.ui.tordaria.profile.accountCatalogue.DwAccountCatalogueActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tax documents (route /profile/dw-profile/documents/, the catalogue's first screen): the yearly forms, one opened. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TaxDocumentsTest {
    @Test
    fun taxFormsOfEachYearAreListedAndOneOpens() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains the activities the splash starts before the link is opened.
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/profile/dw-profile/documents/"),
            "the tax forms") { it is DwAccountCatalogueActivity && "Form 1042-S (2022)" in Screens.texts(it) }
        // Only labels starting with the form name are kept, in screen order, so forms.last() is
        // the bottom row.
        val forms = Screens.texts(screen).filter { it.startsWith("Form 1042-S") }
        assertTrue(forms.toString(), forms.containsAll(listOf("Form 1042-S (2023)", "Form 1042-S (2022)")))
        // The oldest year is expected last, so the list runs newest first.
        assertEquals("Form 1042-S (2022)", forms.last())

        val list = screen.findViewById<RecyclerView>(R.id.collapsibleActivityRv)
        // The last child is the bottom row of those laid out; that this is the 2022 form relies on
        // the whole list fitting the configured screen height.
        list.getChildAt(list.childCount - 1).performClick()
        Screens.waitUntil("the 2022 form opened") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://docs.app.example/us-stocks/DWAV000123/1042s-2022.pdf", it.dataString)
                true
            } ?: false
        }
    }
}
