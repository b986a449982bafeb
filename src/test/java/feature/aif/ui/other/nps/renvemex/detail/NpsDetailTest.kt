/*
 * Robolectric test that opens the NPS overview, a PpfPortfolioActivity, through its link and runs
 * toolbar menu item 3. It checks that the intent this starts targets NpsDetailActivity. It then
 * launches that exact intent with Screens.start and waits for the detail screen's manager, scheme
 * and split texts.
 */
package feature.aif.ui.other.nps.renvemex.detail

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
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val overview = Screens.follow(Screens.openLink("https://www.app.example/investments/nps"), "the NPS overview menu") {
            // invalidateOptionsMenu is called on each check so the menu is asked to rebuild, and
            // the predicate passes only once item 3 exists and the overview shows its scheme
            // section.
            it is PpfPortfolioActivity && it.run { invalidateOptionsMenu(); binding.toolbar.menu.findItem(3) != null } &&
                "NPS Scheme Details" in Screens.texts(it)
        } as PpfPortfolioActivity
        overview.binding.toolbar.menu.performIdentifierAction(3, 0)
        // Robolectric records started activities without launching them, so the intent is taken
        // here and launched by hand below; the !! ends the test if the menu action started
        // nothing.
        val next = Screens.nextStarted(overview)!!
        assertEquals(NpsDetailActivity::class.java.name, next.component?.className)

        val detail = Screens.start(NpsDetailActivity::class.java, next)
        Screens.waitUntil("the NPS account details") { "SBI Pension Funds" in Screens.texts(detail) }
        println(Screens.texts(detail))
        // The amount, mode, tier, choice, risk level and asset class are all checked in one
        // containsAll, so their order on screen does not matter.
        assertTrue(Screens.texts(detail).containsAll(listOf("₹1.5L", "Manual", "Tier I", "Auto choice", "Moderate", "Equity")))
    }
}
