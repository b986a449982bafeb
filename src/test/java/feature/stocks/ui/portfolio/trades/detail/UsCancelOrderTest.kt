/*
 * Cancels a queued US limit order from its trade detail screen and checks the outcome. The open
 * helper builds the us-trade-details link for an order id and follows it to a TradeDetailActivity
 * meeting the caller's condition. The test taps Cancel order, finds the CancelOrderBottomSheet by
 * tag and confirms with its primary button. It waits for the screen to finish with RESULT_OK, then
 * reopens the same order to see it cancelled.
 */
package feature.stocks.ui.portfolio.trades.detail

import android.app.Activity
import android.widget.Button
import app.stocks.foreignorder.CancelOrderBottomSheet
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UsCancelOrderTest {

    /**
     * The link's id is fixed to AAPL and only order_id varies. The caller's condition is evaluated
     * only after the activity has passed the type check.
     */
    private fun open(orderId: String, what: String, until: (Activity) -> Boolean) =
        Screens.follow(Screens.openLink("https://www.app.example/us-trade-details?id=AAPL&order_id=$orderId"), what) {
            it is TradeDetailActivity && until(it)
        } as TradeDetailActivity

    @Test
    fun queuedOrderIsCancelled() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        // The user's queued limit order (1 AAPL at $175).
        val screen = open("USO00002", "queued order") { "Buying 1 AAPL" in Screens.texts(it) }
        Screens.tap(screen, "Cancel order")

        var sheet: CancelOrderBottomSheet? = null
        Screens.waitUntil("cancel order sheet") {
            sheet = screen.supportFragmentManager.findFragmentByTag("CancelOrderBottomSheet") as? CancelOrderBottomSheet
            // The sheet must be found by its tag and show its question in its own dialog window
            // before the button is read from it.
            sheet?.dialog?.isShowing == true &&
                "Are you sure you want to cancel this order?" in Screens.texts(sheet!!.dialog!!.window!!.decorView)
        }
        // buttonPrimary is looked up in the sheet fragment's view. The next assertion confirms by
        // its label that it is the confirming button.
        val confirm = sheet!!.requireView().findViewById<Button>(R.id.buttonPrimary)
        assertEquals("Cancel order", confirm.text.toString())
        confirm.performClick()
        // The backend cancels it; the screen closes with RESULT_OK.
        Screens.waitUntil("order cancelled") { screen.isFinishing }
        // The result code is read from Robolectric's shadow of the finished activity.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // A new follow from a fresh link for the same order id, which waits for the cancelled
        // status.
        val again = open("USO00002", "cancelled order") { "Order cancelled" in Screens.texts(it) }
        assertFalse(Screens.texts(again).toString(), "Cancel order" in Screens.texts(again))
        // Once the order is cancelled, the wording turns from "Buying 1 AAPL" to "Buy 1 AAPL", and
        // the Cancel order action is gone.
        assertTrue(Screens.texts(again).toString(), "Buy 1 AAPL" in Screens.texts(again))
    }
}
