package app.orderresult

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import feature.payment.ui.PaymentActivity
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
        val activity = Screens.start(PaymentActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003"))
        Screens.waitUntil("the payment modes") { "Cheque" in Screens.texts(activity) }
        arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, "Cheque", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is RadioButton }.performClick()
        Screens.waitUntil("the user's banks") { "State Bank of India" in Screens.texts(activity) }
        Screens.tap(activity, "State Bank of India")
        Screens.tap(activity, "Continue")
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
