/*
 * Follows one suggested switch from the rebalance overview through its details and confirm step.
 * It checks that the backend records a switch of the whole folio and that the app then opens the
 * order details of the resulting basket.
 */
package feature.mutualfunds.ui.rebalancing

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.rebalancing.ConfirmSwitchFragment
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RebalanceSwitchTest {
    @Test
    fun suggestedSwitchIsReviewedAndConfirmed() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/rebalance")
        Screens.waitUntil("overview") { "Switch 2 regular funds to direct" in Screens.texts(screen) }
        Screens.tap(screen, "Action")
        Screens.waitUntil("fund list") { "Axis Bluechip Fund Regular Growth" in Screens.texts(screen) }
        MfScreens.find(screen) { it.id == R.id.suggestionCardDetails }.performClick()
        Screens.waitUntil("switch details") { "Switching to" in Screens.texts(screen) }
        // Ten-year value in the regular plan and in the direct plan, and the commission paid till then.
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("₹20.6K", "₹22.7K", "₹1.31K", "Exit load: ₹0")))
        Screens.tap(screen, "Continue")
        Screens.waitUntil("confirm") { "Confirm switch" in Screens.texts(screen) }
        // last picks the most recently added ConfirmSwitchFragment, in case an earlier one is
        // still held by the fragment manager.
        val confirm = (screen as FragmentActivity).supportFragmentManager.fragments.last { it is ConfirmSwitchFragment }.requireView()
        // The checkbox is ticked before continue is pressed, in the order a user would.
        confirm.findViewById<View>(R.id.checkBox).performClick()
        confirm.findViewById<View>(R.id.continueButton).performClick()
        // The whole regular-plan folio is switched to the direct plan.
        Screens.waitUntil("switch order placed") {
            // Each poll makes a fresh request to the backend, so the wait ends once the order has
            // been stored. The amount 7815.0 matches the card's current value, so the whole folio
            // is moved.
            MfScreens.orders(token).contains(""""switches": [{"from_folio": "4411220/33", "from_scheme": 1101, "to_fund_id": 101, "amount": 7815.0}]""")
        }
        // Nothing to pay for a switch: the basket's next step is its order details.
        var next: android.content.Intent? = null
        Screens.waitUntil("order details") { next = Screens.nextStarted(screen); next != null }
        // Basket 9001 is the one the switch order created; the details link must start with its
        // transaction-details path.
        assertTrue(next!!.dataString, next!!.dataString!!.startsWith("https://www.app.example/transaction-details/9001"))
    }
}
