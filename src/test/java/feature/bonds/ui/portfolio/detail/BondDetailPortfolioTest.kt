/*
 * Robolectric test that starts BondDetailPortfolioActivity with an isin extra and checks that the
 * held bond shows the user's units, values and coupon terms.
 */
package feature.bonds.ui.portfolio.detail

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BondDetailPortfolioTest {
    @Test
    fun heldBondShowsTheUsersUnitsAndValue() {
        Screens.signIn()
        val screen = Screens.start(BondDetailPortfolioActivity::class.java, Intent().putExtra("isin", "INE020B08DS4"))
        // "Units" appears only in the holding's section, so its presence marks the data as loaded.
        Screens.waitUntil("held bond") { "Units" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(
            listOf("REC Limited 7.55% 2030", "50", "₹50.63K", "₹50.25K", "Coupon rate", "7.55%", "10 Nov 2030")))
    }
}
