/*
 * Drives the redeem screen under Robolectric from a deep link. One test enters units within the
 * folio's holding, checks the creditable amount on the summary, confirms, and expects the payment
 * screen plus a matching redeem order on the backend. The other enters more units than the folio
 * holds and expects a toast, no summary and no order. Each test signs in first and keeps the
 * returned token to read orders back.
 */
package feature.mutualfunds.ui.redeem

import android.content.Intent
import android.view.View
import android.widget.EditText
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedeemFundTest {
    @Test
    fun unitsEnteredAreRedeemedFromTheFolio() {
        // The token is kept so the user's orders can be read back from the backend at the end.
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-fund/redeem?fund_id=101&folio=1234567/89")
        assertEquals(RedeemFundActivity::class.java, screen.javaClass)
        Screens.waitUntil("units screen") { "Axis Bluechip Fund Direct Growth" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("Total units", "120.5", "Max. redeemable units")))
        screen.findViewById<EditText>(R.id.editUnits).setText("20")
        screen.findViewById<View>(R.id.continueButton).performClick()
        // ?.isShown == true treats a missing confirm view as not shown yet. The summary amount
        // works out as 20 × 58.42 = 1,168.40, minus an 11.684 load, leaving 1,156.716, shown as
        // ₹1,156.72.
        Screens.waitUntil("summary") { screen.findViewById<View>(R.id.confirmRedemption)?.isShown == true }
        // 20 units at NAV 58.42 less the 1% exit load.
        assertTrue(Screens.texts(screen).contains("Creditable amount ₹1,156.72"))
        screen.findViewById<View>(R.id.confirmRedemption).performClick()
        var next: Intent? = null
        Screens.waitUntil("payment opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("feature.payment.ui.PaymentActivity", next!!.component!!.className)
        // The basket id reaches the payment screen as an int extra. It reads as 0 if missing, and
        // the order check below would then fail.
        val basket = next!!.getIntExtra("BASKET_ID", 0)
        val orders = MfScreens.orders(token)
        // The check is a plain substring match, so the order JSON must have this exact key order
        // and spacing. Its basket_id must equal the one handed to payment.
        assertTrue(orders, orders.contains(""""kind": "redeem", "units": 20.0, "folio": "1234567/89", "status": "created", "basket_id": $basket"""))
    }

    @Test
    fun moreUnitsThanTheFolioHoldsAreRefused() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mutual-fund/redeem?fund_id=101&folio=1234567/89")
        Screens.waitUntil("units screen") { "Max. redeemable units" in Screens.texts(screen) }
        // The folio holds 120.5 units.
        screen.findViewById<EditText>(R.id.editUnits).setText("200")
        screen.findViewById<View>(R.id.continueButton).performClick()
        Screens.waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "Entered units cannot be more than maximum redeemable units" }
        // != true also passes when the confirm view is absent, so the test only requires that no
        // summary is visible.
        assertTrue(screen.findViewById<View>(R.id.confirmRedemption)?.isShown != true)
        // No order for 200 units may exist on the backend after the refusal.
        assertTrue(!MfScreens.orders(token).contains(""""units": 200.0"""))
    }
}
