/*
 * Opens an insurance payment's status screen by link as a signed-in user and checks the outcome
 * and payment details. It then checks that View my policies starts the insurance dashboard's first
 * tab and closes the status screen.
 */
package ui.paymentStatus

import launcher.Screens
import ui.home.InsuranceHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Insurance premium payment status (route /insurance/payment-status?statusId=): outcome, payment details, way on. */
@RunWith(RobolectricTestRunner::class)
class InsurancePaymentStatusTest {
    @Test
    fun paymentStatusShowsOutcomeAndPolicyAndLeadsToPolicies() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val screen = Screens.follow(Screens.openLink("https://www.app.example/insurance/payment-status?statusId=INSTXN7001"),
            "the payment status") { it is InsurancePaymentStatusActivity && "Payment successful" in Screens.texts(it) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("₹14,200 premium for iSecure Term Plan",
            "Acme Life Insurance", "Transaction ID", "INSTXN7001", "14 Dec 2026")))

        Screens.tap(screen, "View my policies")
        Screens.waitUntil("the policies link opened") {
            Screens.nextStarted(screen)?.let {
                // The intent names InsuranceHomeActivity directly and carries the dashboard link
                // in its deeplink_url extra.
                assertEquals(InsuranceHomeActivity::class.java.name, it.component?.className)
                assertEquals("https://www.app.example/insurance/dashboard?tab=0", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
        // This runs after the intent is seen, so the screen must already be finishing once its
        // policies link has started.
        assertTrue(screen.isFinishing)
    }
}
