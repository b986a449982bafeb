/*
 * Exercises the switch order form, which StpActivity also serves when the link's order_type is
 * switch. The first test keeps the default all-units amount, confirms in the review dialog, and
 * expects the payment screen and a switch order on the backend. The second types an amount above
 * the folio's value and expects three things: the limit message, no review dialog, and no amount
 * in the view model's parameters.
 */
package feature.mutualfunds.ui.stp

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.raltanex.common.customview.rupeeInputViews.RupeeInput
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SwitchFundTest {
    @Test
    fun switchOfAFolioIsReviewedAndPlacedForPayment() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/switch/order" +
            "?from_fund_id=102&to_fund_id=103&folio_id=7654321/01&order_type=switch")
        assertEquals(StpActivity::class.java, screen.javaClass)
        Screens.waitUntil("switch form") { "Amount to switch" in Screens.texts(screen) }
        // The default choice is all units, labelled with the folio's full value of ₹6,588.
        assertTrue(Screens.texts(screen).containsAll(listOf("Parag Parikh Flexi Cap Fund Direct Growth", "Axis Small Cap Fund Direct Growth", "All units (₹6,588)")))

        Screens.tap(screen, "Continue")
        Screens.waitUntil("review") { "Review your switch" in Screens.dialogTexts() }
        val review = Screens.dialogTexts()
        assertTrue(review.toString(), review.containsAll(listOf("Axis Small Cap Fund Direct Growth", "7654321/01", "₹6,588")))
        // Confirming goes through the positive button of the most recent dialog, which is the
        // review.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        var next: Intent? = null
        Screens.waitUntil("payment opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("feature.payment.ui.PaymentActivity", next!!.component!!.className)
        val orders = MfScreens.orders(token)
        // An amount of 6588.0 shows the order took the folio's whole value.
        assertTrue(orders, orders.contains(""""kind": "switch"""") && orders.contains(""""amount": 6588.0"""))
    }

    @Test
    fun amountAboveTheFoliosValueIsRefusedWithoutAReview() {
        Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-funds/switch/order" +
            "?from_fund_id=102&to_fund_id=103&folio_id=7654321/01&order_type=switch")
        Screens.waitUntil("switch form") { "Amount to switch" in Screens.texts(screen) }
        // 7000 is above the 6,588 the folio is worth, so the inline limit message must appear.
        screen.findViewById<RupeeInput>(R.id.input).editText.setText("7000")
        Screens.waitUntil("limit shown") { "You can move at most ₹6,588" in Screens.texts(screen) }
        Screens.tap(screen, "Continue")
        // Continue submits only a valid amount: the review is never asked for (no amount taken into the order).
        val model = ViewModelProvider(screen as FragmentActivity)[StpFundSelectionViewModel::class.java]
        assertTrue(model.stpParams.toString(), "amount" !in model.stpParams)
        // An empty list of dialog texts means the review dialog was never shown.
        assertEquals(emptyList<String>(), Screens.dialogTexts())
    }
}
