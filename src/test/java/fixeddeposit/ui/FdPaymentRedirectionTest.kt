/*
 * Tests the screen the payment gateway returns to. With a lead_id, the unpaid booking is routed
 * back to its payment step and the screen finishes. Without a lead_id, the app shows Something
 * Went Wrong and also finishes.
 */
package fixeddeposit.ui

import app.navigation.NavigationState
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FdPaymentRedirectionTest {
    @Test
    fun unpaidBookingReturnsToItsPaymentStep() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // The link the gateway returns to.
        val screen = Screens.follow(Screens.openLink("https://www.app.example/investments/fixedDeposit/" +
            "intermediatoryPayment?lead_id=500&module_code=FD&action_code=PAYMENT"), "payment return") {
            it is FdPaymentRedirectionScreen
        }
        // The gateway stand-in leaves the payment unpaid, so the app routes the booking back to its payment step
        // (from here, through home) and closes this screen.
        Screens.waitUntil("payment step routed") {
            // The lead_id, module_code and action_code from the return link must all reappear in
            // the routed payment-step URL.
            NavigationState.baseUrl?.contains("/investments/fixed-deposit/digital/?lead_id=500&module_code=FD&action_code=PAYMENT") == true
        }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aReturnWithoutItsBookingIsRefused() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixedDeposit/intermediatoryPayment?module_code=FD"), "payment return") {
            it is FdPaymentRedirectionScreen
        }
        // A toast is the only sign of the refusal, and the screen must be finishing as well.
        Screens.waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "Something Went Wrong" }
        assertTrue(screen.isFinishing)
    }
}
