package feature.aif.ui.other.nps.renvemex.detail

import android.content.Intent
import feature.aif.ui.other.ppf.PpfPortfolioActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NPS (route /investments/nps): the overview's "Account Details" menu opens the account's details. */
@RunWith(RobolectricTestRunner::class)
class NpsDetailTest {
    @Test
    fun accountDetailsFromTheNpsOverviewShowManagerSchemeAndSplit() {
        Screens.signIn()
        val overview = Screens.start(PpfPortfolioActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/nps"))
        Screens.waitUntil("the NPS overview menu") {
            overview.invalidateOptionsMenu()
            overview.binding.toolbar.menu.findItem(3) != null && "NPS Scheme Details" in Screens.texts(overview)
        }
        overview.binding.toolbar.menu.performIdentifierAction(3, 0)
        val next = Screens.nextStarted(overview)!!
        assertEquals(NpsDetailActivity::class.java.name, next.component?.className)

        val detail = Screens.start(NpsDetailActivity::class.java, next)
        Screens.waitUntil("the NPS account details") { "SBI Pension Funds" in Screens.texts(detail) }
        println(Screens.texts(detail))
        assertTrue(Screens.texts(detail).containsAll(listOf("₹1.5L", "Manual", "Tier I", "Auto choice", "Moderate", "Equity")))
    }
}
