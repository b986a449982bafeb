/*
 * Follows the liquid-fund-to-FD switch from its details screen to the confirm step and then the
 * redeem step. Each step is checked by its texts and by which fragment is visible, and finally by
 * a redeem order at the backend. A second test shows that a fund without a liquid holding closes
 * the screen.
 */
package feature.mutualfunds.ui.liquidtofd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiquidSwitchTest {
    @Test
    fun liquidFundHoldingIsComparedWithAnFdAndRedeemed() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/liquid-switch/details/201")
        assertEquals(LiquidFundToFdActivity::class.java, screen.javaClass)
        Screens.waitUntil("switch details") { "Current value" in Screens.texts(screen) }
        // 2 units of HDFC Liquid Fund at NAV 4,795.20, invested 9,000; a year at 7.2 % in the fund, 7.75 % in the FD.
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("₹9,000", "₹9,590", "₹590", "₹690", "₹743", "Raltanex Super FD (1 year)")))
        Screens.tap(screen, "Switch to FD")
        // The confirm step lists the switch's steps for this holding.
        Screens.waitUntil("confirm step") { "Redeem your liquid fund" in Screens.texts(screen) }
        // shown() searches nested child fragments too, so a confirm fragment hosted inside another
        // fragment is still found.
        assertTrue(shown(screen as FragmentActivity).any { it is LiquidFundToFdConfirmSwitchFragment })
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf("Switch ₹9,590 to an FD", "7.75% a year")))
        // The confirm step's button opens the redeem step, which redeems the fund's units.
        MfScreens.find(screen) { it.id == R.id.button && it is MaterialButton }.performClick()
        Screens.waitUntil("redeem step") { "Redemption placed" in Screens.texts(screen) }
        assertTrue(shown(screen).any { it is LiquidFundToFdRedeemFragment })
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(listOf(
            "₹9,590 from HDFC Liquid Fund Direct Growth reaches your bank account within 1 working day", "Book the FD now", "I'll wait for the money")))
        val orders = MfScreens.orders(token)
        // Units 2.0 is the whole holding from the details, in the holding's folio.
        assertTrue(orders, orders.contains(""""fund_id": 201, "kind": "redeem", "units": 2.0, "folio": "5550001/22", "status": "created""""))
    }

    /**
     * Collects every fragment in pre-order: each fragment, then all of its children through their
     * child fragment managers. Only the visible ones are kept.
     */
    private fun shown(activity: FragmentActivity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filter { it.isVisible }
    }

    @Test
    fun noLiquidHoldingClosesTheScreen() {
        Screens.signIn()
        // Fund 202 is a corporate bond fund, not a liquid fund: there is nothing to switch.
        val screen = MfScreens.open("https://www.app.example/liquid-switch/details/202")
        // The screen finishes on its own once the data answers, so the test polls rather than
        // checking once.
        Screens.waitUntil("screen closed") { screen.isFinishing }
    }
}
