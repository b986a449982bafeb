/*
 * Opens the SIP AutoPay page from its deep link after sign-in and checks the limit rule. With no
 * limit chosen, the ₹5,000 SIP amount blocks the button. Tapping the max-limit text enables it,
 * and the click registers the AutoPay. Reopening the page then shows the registration at ₹5,000.
 */
package feature.payment.ui.mandate.generic

import android.view.View
import android.widget.TextView
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericAddMandateTest {

    /**
     * open() follows the deep link until GenericAddMandateActivity starts; the test calls it
     * twice, the second time to see the saved state.
     */
    private fun open() = Screens.follow(Screens.openLink(
        "https://www.app.example/sip/add-mandate/?source=fd-sip&sip_id=7001"), "the AutoPay page") { it is GenericAddMandateActivity }

    @Test
    fun autoPayLimitBelowTheSipAmountIsRefusedAndTheSipAmountIsRegistered() {
        Screens.signIn()
        val splash = Screens.startApp()
        // Drains every activity the splash starts, one per call, so that the link's screens are
        // the next ones followed.
        while (Screens.nextStarted(splash) != null) Unit
        val activity = open()
        Screens.waitUntil("the AutoPay page") { "Set up AutoPay for your SIP" in Screens.texts(activity) }
        // No limit chosen yet: below the SIP amount, the app's own rule holds the button back.
        assertTrue(Screens.texts(activity).toString(),
            Screens.texts(activity).any { it.startsWith("Limit should be greater than or equal to") && "5,000" in it })
        val button = activity.findViewById<View>(R.id.btn_generic_add_mandate)
        assertFalse(button.isEnabled)

        // Without a custom limit the SIP amount is used.
        activity.findViewById<TextView>(R.id.tv_generic_add_mandate_setup_maxlimit_text).performClick()
        assertTrue(button.isEnabled)
        button.performClick()

        // The reopened page is what shows that the click registered the AutoPay at the SIP amount.
        val reopened = open()
        Screens.waitUntil("the registered AutoPay") {
            "AutoPay of ₹5,000 is being registered with your bank" in Screens.texts(reopened)
        }
    }
}
