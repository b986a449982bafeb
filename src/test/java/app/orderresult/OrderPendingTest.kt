package app.orderresult

import android.content.Intent
import android.view.View
import app.investment.payment.choosePaymentMode
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cheque payment put off ("Do it later"): the pending screen says what is awaited; "Transactions" closes it and routes to the link. */
@RunWith(RobolectricTestRunner::class)
class OrderPendingTest {

    @Test
    fun doItLaterShowsThePendingOrderAndTransactionsLeavesIt() {
        Screens.signIn()
        val activity = choosePaymentMode("Cheque", "State Bank of India")
        Screens.waitUntil("the cheque instructions") { activity.findViewById<View>(R.id.textAmount)?.isShown == true }
        Screens.tap(activity, "Continue")
        Screens.waitUntil("the cheque number step") { "Do it later" in Screens.texts(activity) }

        Screens.tap(activity, "Do it later")
        Screens.waitUntil("the pending screen") {
            "Your order will be processed when we receive the cheque number" in Screens.texts(activity)
        }
        Screens.tap(activity, "Transactions")
        var next: Intent? = null
        Screens.waitUntil("the transactions link") { next = next ?: Screens.nextStarted(activity); activity.isFinishing && next != null }
        // Home is not under this screen, so the app's router restarts from Home.
        assertEquals("com.raltanex.android.ui.home.HomeActivity", next!!.component?.className)
    }
}
