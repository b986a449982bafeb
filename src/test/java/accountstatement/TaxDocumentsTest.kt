package accountstatement

import android.content.Intent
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
        val screen = Screens.start(DwAccountCatalogueActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/profile/dw-profile/documents/"))
        Screens.waitUntil("the tax forms") { "Form 1042-S (2022)" in Screens.texts(screen) }
        val forms = Screens.texts(screen).filter { it.startsWith("Form 1042-S") }
        assertTrue(forms.toString(), forms.containsAll(listOf("Form 1042-S (2023)", "Form 1042-S (2022)")))
        assertEquals("Form 1042-S (2022)", forms.last())

        val list = screen.findViewById<RecyclerView>(R.id.collapsibleActivityRv)
        list.getChildAt(list.childCount - 1).performClick()
        Screens.waitUntil("the 2022 form opened") {
            Screens.nextStarted(screen)?.let {
                assertEquals("https://docs.app.example/us-stocks/DWAV000123/1042s-2022.pdf", it.dataString)
                true
            } ?: false
        }
    }
}
