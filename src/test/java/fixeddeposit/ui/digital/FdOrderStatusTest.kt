package fixeddeposit.ui.digital

import android.content.Intent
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
        Screens.signIn()
        // Booking 505 has been paid; its link leads to the order status step.
        val booking = Screens.start(FdDigitalActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/investments/fixed-deposit/digital/bajaj-payment-success?lead_id=505"))
        Screens.waitUntil("order status step") { "Your FD is booked" in Screens.texts(booking) }
        val shown = Screens.texts(booking)
        assertTrue(shown.toString(), shown.containsAll(listOf("Bajaj Finance", "7.4%", "1 year", "At maturity",
            "Bajaj Finance has received your payment of ₹60,000. The FD receipt is emailed to you within 2 working days.")))

        assertTrue(shown.toString(), "Divider TC share unit" !in shown)

        Screens.tap(booking, "View my FDs")
        val next = Screens.nextStarted(booking)
        assertEquals("https://www.app.example/investments/fixed-deposit", next?.data?.toString())
        assertTrue(booking.isFinishing)
    }
}
