package fixeddeposit.ui

import android.content.Intent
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
        // As the route of /investments/fixedDeposit/intermediatoryPayment starts it when the gateway returns.
        val screen = Screens.start(FdPaymentRedirectionScreen::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/investments/fixedDeposit/intermediatoryPayment?lead_id=500&module_code=FD&action_code=PAYMENT"))
        // The gateway stand-in leaves the payment unpaid, so the app routes the booking back to its payment step
        // (from here, through home) and closes this screen.
        Screens.waitUntil("payment step routed") {
            NavigationState.baseUrl?.contains("/investments/fixed-deposit/digital/?lead_id=500&module_code=FD&action_code=PAYMENT") == true
        }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aReturnWithoutItsBookingIsRefused() {
        Screens.signIn()
        val screen = Screens.start(FdPaymentRedirectionScreen::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/investments/fixedDeposit/intermediatoryPayment?module_code=FD"))
        Screens.waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "Something Went Wrong" }
        assertTrue(screen.isFinishing)
    }
}
