/*
 * Opens the AutoPay list for SIP basket 5007 and checks that it asks the user to select an AutoPay
 * and shows the approved mandate's masked account. It then attaches the mandate, expects the list
 * to finish with RESULT_OK, and expects the basket on the backend to report next step 8.
 */
package feature.payment.ui.mandate

import android.app.Activity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ExistingMandateTest {

    @Test
    fun sipOrderListsTheApprovedAutoPayAndAttachesIt() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val autoPay = Screens.follow(Screens.openLink("https://www.app.example/mutual-fund/start-payment/5007"),
            "the AutoPay list") { it is ExistingMandateActivity }
        Screens.waitUntil("the mandates") { "HDFC Bank" in Screens.texts(autoPay) }
        val shown = Screens.texts(autoPay)
        assertTrue(shown.toString(), "Select AutoPay for your SIP" in shown && "XXXXXXXX4521" in shown)
        Screens.tap(autoPay, "Attach mandate")
        // The wait ends once the activity has called finish after the attach.
        Screens.waitUntil("the AutoPay attached") { autoPay.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(autoPay).resultCode)
        // The basket is read with the sign-in token, so the attachment is checked on the backend
        // and not only on screen.
        val basket = URL(Backend.url + "/api/public/v2/portfolio/basket_details/5007/").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertTrue(basket, "\"nextStep\": 8" in basket)
    }
}
