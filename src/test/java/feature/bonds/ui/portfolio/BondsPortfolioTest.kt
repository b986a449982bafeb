/*
 * Robolectric test that follows the bonds link to BondsPortfolioActivity and waits for the
 * holdings header with its count. It checks the first holding's texts, then clicks adapter
 * position 1 and checks that the recorded intent targets BondDetailPortfolioActivity.
 */
package feature.bonds.ui.portfolio

import feature.bonds.ui.portfolio.detail.BondDetailPortfolioActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BondsPortfolioTest {
    @Test
    fun portfolioShowsTheHeldBondsAndATapOpensOne() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/bonds"), "bond holdings") {
            it is BondsPortfolioActivity && "My bonds (2)" in Screens.texts(it)
        } as BondsPortfolioActivity
        // The checked texts are the name, coupon, maturity, rating, units, and two short-form
        // rupee values.
        assertTrue(Screens.texts(screen).containsAll(listOf("REC Limited 7.55% 2030", "7.55%", "10 Nov 2030", "CRISIL AAA", "50", "₹1.51L", "₹1.52L")))

        screen.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Screens.nextStarted(screen)!!
        // Only the target class is checked here; the extras of the intent are not checked.
        assertEquals(BondDetailPortfolioActivity::class.java.name, next.component!!.className)
    }
}
