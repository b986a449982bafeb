package feature.bonds.ui.portfolio

import android.content.Intent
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
        val screen = Screens.start(BondsPortfolioActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/bonds"))
        Screens.waitUntil("bond holdings") { "My bonds (2)" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("REC Limited 7.55% 2030", "7.55%", "10 Nov 2030", "CRISIL AAA", "50", "₹1.51L", "₹1.52L")))

        screen.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Screens.nextStarted(screen)!!
        assertEquals(BondDetailPortfolioActivity::class.java.name, next.component!!.className)
    }
}
