/*
 * Opens the rebalance overview by deep link and checks the ten-year earnings before and after
 * switching regular plans to direct, with the commission saved. It then opens the fund list and
 * checks one fund's switch card.
 */
package feature.mutualfunds.ui.rebalancing

import feature.mutualfunds.ui.MfScreens
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RebalanceOverviewTest {
    @Test
    fun rebalanceLinkShowsWhatSwitchingRegularPlansToDirectEarns() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/rebalance")
        assertEquals(RebalancingOverviewActivity::class.java, screen.javaClass)
        Screens.waitUntil("overview") { "Switch 2 regular funds to direct" in Screens.texts(screen) }
        // Ten-year earnings now and after the switch, and the commission saved.
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("₹23.59K", "₹26.54K", "₹2.96K")))
        // Tapping the text "Action" opens the list of regular funds and their direct counterparts.
        Screens.tap(screen, "Action")
        Screens.waitUntil("fund list") { "Axis Bluechip Fund Regular Growth" in Screens.texts(screen) }
        val card = Screens.texts(screen)
        // ₹7,815 is the value that RebalanceSwitchTest expects as the switch amount of 7815.0.
        assertTrue(card.toString(), card.containsAll(listOf("Axis Bluechip Fund Direct Growth", "Current Value: ₹7,815",
            "Additional earnings of ₹2.09K by 10")))
    }
}
