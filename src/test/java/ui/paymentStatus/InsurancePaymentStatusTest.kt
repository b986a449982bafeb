package ui.paymentStatus

import android.content.Intent
import app.data.coroutines.CommonRepository
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.robolectric.RuntimeEnvironment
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
        // The payment is made after home, which has fetched the common data by then.
        CommonRepository.getInstance(RuntimeEnvironment.getApplication() as BaseApplication).isFetched = true
        val screen = Screens.start(InsurancePaymentStatusActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/insurance/payment-status?statusId=INSTXN7001"))
        Screens.waitUntil("the payment status") { "Payment successful" in Screens.texts(screen) }
        val texts = Screens.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("₹14,200 premium for iSecure Term Plan",
            "Acme Life Insurance", "Transaction ID", "INSTXN7001", "14 Dec 2026")))

        Screens.tap(screen, "View my policies")
        Screens.waitUntil("the policies link opened") {
            Screens.nextStarted(screen)?.let {
                assertEquals(InsuranceHomeActivity::class.java.name, it.component?.className)
                assertEquals("https://www.app.example/insurance/dashboard?tab=0", it.getStringExtra("deeplink_url"))
                true
            } ?: false
        }
        assertTrue(screen.isFinishing)
    }
}
