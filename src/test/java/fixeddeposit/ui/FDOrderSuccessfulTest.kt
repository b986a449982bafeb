/*
 * Tests the order success screen reached from the booking's order_success link. The booking must
 * close once it starts the success screen. On that screen, View my FDs starts the fixed-deposit
 * link, which resolves to the deeplink activity. An investment_amount that is not a number must
 * still let the screen open.
 */
package fixeddeposit.ui

import android.app.Activity
import fixeddeposit.ui.digital.FdDigitalActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FDOrderSuccessfulTest {
    /** The FD booking screen, opened by [link] as the app does once signed in. */
    private fun openBooking(link: String): Activity {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Signs in, uses up the splash's starts and follows the link until a booking activity is
        // current. Callers follow further from it.
        return Screens.follow(Screens.openLink(link), "booking") { it is FdDigitalActivity }
    }

    @Test
    fun placedOrderShowsSuccessAndLeadsToTheFdPage() {
        // The booking's order_success step opens the success screen and closes the booking.
        val booking = openBooking("https://www.app.example/investments/fixed-deposit/digital/order_success?lead_id=502")
        val screen = Screens.follow(booking, "order success") { it is FDOrderSuccessfulActivity }
        assertTrue(booking.isFinishing)
        assertTrue(Screens.texts(screen).containsAll(listOf("Your FD order has been placed", "View my FDs", "Go to home")))

        Screens.tap(screen, "View my FDs")
        val next = Screens.nextStarted(screen)!!
        assertEquals("https://www.app.example/investments/fixed-deposit", next.dataString)
        // Resolving through the package manager checks which activity the intent would actually
        // reach.
        assertEquals("com.raltanex.android.deeplink.DeeplinkActivity",
            screen.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }

    @Test
    fun orderSuccessOpensEvenWhenTheAmountIsNotANumber() {
        val booking = openBooking(
            "https://www.app.example/investments/fixed-deposit/digital/order_success?lead_id=502&investment_amount=abc")
        val screen = Screens.follow(booking, "order success") { it is FDOrderSuccessfulActivity }
        assertTrue(Screens.texts(screen).toString(), "Your FD order has been placed" in Screens.texts(screen))
    }
}
