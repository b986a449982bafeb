/*
 * Opens the folio-selection screen by deep link for a 3000 purchase, picks the first folio in the
 * bottom sheet and continues. It then checks that a payment screen is started and that the backend
 * has a lumpsum order in that folio under the same basket id.
 */
package feature.mutualfunds.ui.folioselection

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import mutualfunds.folioselection.FolioSelectionBottomSheet
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolioSelectionTest {
    @Test
    fun orderGoesIntoTheFolioPicked() {
        val token = Screens.signIn()
        val screen = MfScreens.open("https://www.app.example/mf/folio-selection?fund_id=101&order_type=1&txn_type=P&amount=3000")
        assertEquals(FolioSelectionActivity::class.java, screen.javaClass)
        var sheet: FolioSelectionBottomSheet? = null
        // The sheet is looked up on every poll, because it is added asynchronously and its dialog
        // may not be showing yet.
        Screens.waitUntil("folio sheet") {
            sheet = (screen as FolioSelectionActivity).supportFragmentManager.fragments.filterIsInstance<FolioSelectionBottomSheet>().firstOrNull()
            sheet?.dialog?.isShowing == true
        }
        // The sheet's views live in its dialog's window, not in the activity's window, so texts
        // and views are read from that decor view.
        val sheetView = sheet!!.dialog!!.window!!.decorView
        assertTrue(Screens.texts(sheetView).containsAll(listOf("Folio id: 1234567/89", "Recommended", "₹6,000", "₹7,039")))

        sheetView.findViewById<RecyclerView>(R.id.folioRecycler).getChildAt(0).performClick()
        sheetView.findViewById<View>(R.id.buttonContinue).performClick()
        var next: Intent? = null
        Screens.waitUntil("payment opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("feature.payment.ui.PaymentActivity", next!!.component!!.className)
        // The default of 0 applies if the intent has no BASKET_ID. The order check below then
        // needs a basket with that id.
        val basket = next!!.getIntExtra("BASKET_ID", 0)
        val orders = MfScreens.orders(token)
        // The match is on exact JSON text, spacing included. The amount 3000.0 is the link's
        // amount=3000.
        assertTrue(orders, orders.contains(""""kind": "lumpsum", "amount": 3000.0, "folio": "1234567/89", "status": "created", "basket_id": $basket"""))
    }
}
