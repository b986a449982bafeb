package fixeddeposit.ui

import fixeddeposit.ui.digital.FdDigitalActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FDOrderSuccessfulTest {
    @Test
    fun placedOrderShowsSuccessAndLeadsToTheFdPage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The booking's order_success step opens the success screen and closes the booking.
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/order_success?lead_id=502"), "booking") {
            it is FdDigitalActivity
        }
        val screen = Screens.follow(booking, "order success") { it is FDOrderSuccessfulActivity }
        assertTrue(booking.isFinishing)
        assertTrue(Screens.texts(screen).containsAll(listOf("Your FD order has been placed", "View my FDs", "Go to home")))

        Screens.tap(screen, "View my FDs")
        val next = Screens.nextStarted(screen)!!
        assertEquals("https://www.app.example/investments/fixed-deposit", next.dataString)
        assertEquals("com.raltanex.android.deeplink.DeeplinkActivity",
            screen.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }
}
