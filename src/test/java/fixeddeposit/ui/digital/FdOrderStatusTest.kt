/*
 * Covers the order status steps an FdDigitalActivity shows after payment, each reached through
 * openStep by its own link. The paid step must show the booked FD and leave the flow on its
 * listing action. The queued and failed steps must load a Lottie composition whose single layer
 * name, read by animationOf, tells which animation plays. The failed step's retry must start the
 * confirmation link of the same lead.
 */
package fixeddeposit.ui.digital

import `in`.raltanex.R
import com.airbnb.lottie.LottieAnimationView
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdOrderStatusTest {
    @Test
    fun aPaidBookingShowsTheBookedFdAndViewMyFdsLeavesTheFlow() {
        // Booking 505 has been paid; its link leads to the order status step.
        val booking = openStep("https://www.app.example/investments/fixed-deposit/digital/bajaj-payment-success?lead_id=505")
        Screens.waitUntil("order status step") { "Your FD is booked" in Screens.texts(booking) }
        val shown = Screens.texts(booking)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bajaj Finance", "7.4%", "1 year", "At maturity",
            "Bajaj Finance has received your payment of ₹60,000. The FD receipt is emailed to you within 2 working days.")))

        // This label must be absent from the shown texts.
        assertTrue(shown.toString(), "Divider TC share unit" !in shown)

        Screens.tap(booking, "View my FDs")
        // The started intent is read straight after the tap, with no wait.
        val next = Screens.nextStarted(booking)
        assertEquals("https://www.app.example/investments/fixed-deposit", next?.data?.toString())
        // Leaving the flow also finishes the booking screen.
        assertTrue(booking.isFinishing)
    }

    /**
     * Signs in, drains the splash intents and follows the link until an FdDigitalActivity opens;
     * the predicate checks only the type, so each test then waits for its own step text.
     */
    private fun openStep(link: String): FdDigitalActivity {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        return Screens.follow(Screens.openLink(link), "booking") { it is FdDigitalActivity } as FdDigitalActivity
    }

    private fun animationOf(booking: FdDigitalActivity): String {
        val lottie = booking.findViewById<LottieAnimationView>(R.id.lottieView)
        // Waits because the composition stays null until loaded; single() then fails unless the
        // animation has exactly one layer.
        Screens.waitUntil("status animation") { lottie.composition != null }
        return lottie.composition!!.layers.single().name
    }

    @Test
    fun anOrderInQueuePlaysThePendingAnimation() {
        // Booking 510 (Shriram Finance) is paid and waits for the issuer to book it.
        val booking = openStep("https://www.app.example/investments/fixed-deposit/digital/order-in-queue?lead_id=510")
        Screens.waitUntil("order in queue step") { "Your FD order is in queue" in Screens.texts(booking) }
        assertTrue(Screens.texts(booking).toString(), Screens.texts(booking).containsAll(listOf("Shriram Finance",
            "Shriram Finance will book your FD of ₹1,00,000 once your bank confirms the payment.", "View my FDs")))
        // The layer name is what tells the pending animation from the cancelled one.
        assertEquals("order pending", animationOf(booking))
    }

    @Test
    fun aFailedOrderPlaysTheCancelledAnimationAndRetriesThePayment() {
        // Booking 511 (Shriram Finance): the issuer refused the order.
        val booking = openStep("https://www.app.example/investments/fixed-deposit/digital/shriram-order-failed?lead_id=511")
        Screens.waitUntil("order failed step") { "Your FD order failed" in Screens.texts(booking) }
        assertTrue(Screens.texts(booking).toString(), Screens.texts(booking).containsAll(listOf(
            "The name on your bank account does not match your PAN", "Retry payment")))
        assertEquals("order cancelled", animationOf(booking))

        // Retry must start the confirmation link of lead 511, read right after the tap.
        Screens.tap(booking, "Retry payment")
        assertEquals("https://www.app.example/investments/fixed-deposit/digital/display-fd-form?lead_id=511",
            Screens.nextStarted(booking)?.data?.toString())
    }
}
