/*
 * Opens the payment status page of a basket whose payment failed and checks the fund, the amount
 * and the failure reason. It then taps "Retry payment" and waits until NavigationState holds that
 * basket's payment link. The page must also be finishing by then, so routing alone does not pass.
 */
package app.payment.polling

import app.navigation.NavigationState
import feature.payment.ui.paymentNew.PaymentActivityNew
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentFailedStatusTest {
    @Test
    fun aFailedPaymentShowsWhyAndRetryReopensThePaymentPage() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Loops until nothing more is started from the splash, so the status link is opened on a
        // settled app.
        while (Screens.nextStarted(splash) != null) Unit
        // Basket 5008's net banking payment failed.
        val activity = Screens.follow(Screens.openLink("https://www.app.example/payment/payment_status?basketId=5008"),
            "the failure page") { it is PaymentActivityNew && "Payment failed" in Screens.texts(it) }
        // Read once: the same list is checked and printed as the failure message.
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Parag Parikh Flexi Cap Fund Direct Growth", "₹10,000",
            "Your bank did not confirm the payment of ₹10,000. Any amount debited is refunded within 5 working days.")))

        Screens.tap(activity, "Retry payment")
        // The app routes the basket's payment link and closes the failure page.
        Screens.waitUntil("payment link routed") {
            // Compared exactly, so any extra or reordered query parameter keeps the wait going
            // until it times out.
            NavigationState.baseUrl == "https://www.app.example/payment?basketId=5008"
        }
        assertTrue(activity.isFinishing)
    }
}
