package app.payment.polling

import android.content.Intent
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
        // Basket 5008's net banking payment failed.
        val activity = Screens.start(PaymentActivityNew::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/payment/payment_status?basketId=5008"))
        Screens.waitUntil("the failure page") { "Payment failed" in Screens.texts(activity) }
        val shown = Screens.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Parag Parikh Flexi Cap Fund Direct Growth", "₹10,000",
            "Your bank did not confirm the payment of ₹10,000. Any amount debited is refunded within 5 working days.")))

        Screens.tap(activity, "Retry payment")
        // The app routes the basket's payment link and closes the failure page.
        Screens.waitUntil("payment link routed") {
            NavigationState.baseUrl == "https://www.app.example/payment?basketId=5008"
        }
        assertTrue(activity.isFinishing)
    }
}
