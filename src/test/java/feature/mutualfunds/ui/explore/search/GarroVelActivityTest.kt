/*
 * Opens the explore list by deep link with a type and a title. It checks that the title is shown,
 * that two funds are found, and that the fund with the best one-year return comes before the
 * other.
 */
package feature.mutualfunds.ui.explore.search

import feature.mutualfunds.ui.MfScreens
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GarroVelActivityTest {
    @Test
    fun exploreLinkListsTheTopFundsOfItsType() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/explore/mf?type=debt&title=Debt%20funds")
        assertEquals(GarroVelActivity::class.java, screen.javaClass)
        Screens.waitUntil("funds listed") { "2 funds found" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.contains("Debt funds"))
        // Best one-year return first: the corporate bond fund's card, with its return and expense ratio.
        val card = texts.indexOf("ICICI Prudential Corporate Bond Fund Direct Growth")
        // indexOf returns -1 when the text is absent, so card > 0 means the card was found. The
        // second check means the other fund appears nowhere before it in the order Screens.texts
        // lists them.
        assertTrue(card > 0 && "HDFC Liquid Fund Direct Growth" !in texts.subList(0, card))
        assertTrue(texts.containsAll(listOf("7.9%", "0.35%")))
    }
}
