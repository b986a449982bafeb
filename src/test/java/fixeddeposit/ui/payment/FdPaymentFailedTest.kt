/*
 * Opens the failed-payment step for lead 504 and checks its failure text. It then taps retry and
 * expects FDNetbankingWebviewActivity to start again with the gateway URL and the form data built
 * for that lead. The retry intent is read straight after the tap, with no wait.
 */
package fixeddeposit.ui.payment

import fixeddeposit.ui.digital.FdDigitalActivity
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FdPaymentFailedTest {
    @Test
    fun aFailedPaymentShowsTheFailureStepAndRetryOpensNetbankingAgain() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        // Booking 504's netbanking payment failed; its link leads to the failure step.
        val booking = Screens.follow(Screens.openLink(
            "https://www.app.example/investments/fixed-deposit/digital/bajaj-payment-failed?lead_id=504"), "failure step") {
            it is FdDigitalActivity && "Payment failed" in Screens.texts(it)
        }
        assertTrue(Screens.texts(booking).containsAll(listOf("Bajaj Finance", "Retry payment",
            "Your bank did not confirm the payment of ₹75,000. No money has been taken.")))

        Screens.tap(booking, "Retry payment")
        val next = Screens.nextStarted(booking)!!
        assertEquals(FDNetbankingWebviewActivity::class.java.name, next.component?.className)
        assertEquals("https://netbanking.pg.example/pay", next.getStringExtra("extra_url"))
        // ₹75,000 on the step becomes amount=75000 in the form data.
        assertEquals("msg=lead_id=504&amount=75000", next.getStringExtra("FORM_DATA"))
    }
}
