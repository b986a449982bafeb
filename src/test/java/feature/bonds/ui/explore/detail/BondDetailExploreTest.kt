package feature.bonds.ui.explore.detail

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BondDetailExploreTest {
    @Test
    fun bondDetailShowsItsTermsFromTheIsin() {
        Screens.signIn()
        val screen = Screens.start(BondDetailExploreActivity::class.java, Intent().putExtra("isin", "INE020B08DS4"))
        Screens.waitUntil("bond detail") { "Basic information" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(
            listOf("REC Limited 7.55% 2030", "Psu Bonds", "CRISIL AAA", "ISIN: INE020B08DS4", "₹1,000")))

        screen.binding.recyclerView.scrollToPosition(4)
        Screens.waitUntil("bond details") { "10 Nov 2030" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("Nature of bond", "Secured", "Coupon rate", "7.55%", "Coupon structure", "Fixed", "Payment term", "Yearly")))
    }
}
