/*
 * Selects the signed-form AutoPay at the end of the list for SIP basket 5007 and taps Attach
 * mandate. The test then waits for an AutoPayBottomSheet explaining that AutoPay and taps its
 * button. After that it expects the activity to finish with RESULT_OK and the basket on the
 * backend to report next step 8.
 */
package feature.payment.ui.mandate

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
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
class PhysicalAutoPayInfoTest {

    @Test
    fun aSignedFormAutoPayIsExplainedBeforeItIsAttached() {
        val token = Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val autoPay = Screens.follow(Screens.openLink("https://www.app.example/mutual-fund/start-payment/5007"),
            "the AutoPay list") { it is ExistingMandateActivity } as ExistingMandateActivity
        val list = autoPay.findViewById<RecyclerView>(R.id.bankListRv)
        Screens.waitUntil("the mandates") { "HDFC Bank" in Screens.texts(autoPay) }
        // RecyclerView binds only rows near the visible range, so the list is scrolled to its last
        // item before that row's text can be found.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Screens.waitUntil("the signed-form AutoPay") { "State Bank of India" in Screens.texts(autoPay) }
        Screens.tap(autoPay, "State Bank of India")
        Screens.tap(autoPay, "Attach mandate")

        // The fragment is looked up again on each call, so this returns null until the sheet has
        // been added under that tag.
        fun sheet() = autoPay.supportFragmentManager.findFragmentByTag("AutoPayBottomSheet") as AutoPayBottomSheet?
        Screens.waitUntil("the AutoPay info sheet") { sheet()?.view?.let { "AutoPay by signed form" in Screens.texts(it) } == true }
        val info = Screens.texts(sheet()!!.requireView())
        // The explanation must name the chosen bank in the sentence that begins with Your SIP of.
        assertTrue(info.toString(), info.any { it.startsWith("Your SIP of") && "State Bank of India" in it })
        sheet()!!.requireView().findViewById<View>(R.id.exitingAutopayBtn).performClick()

        // The attach completes only through the sheet's button here, so the activity finishing
        // confirms the button did its work.
        Screens.waitUntil("the AutoPay attached") { autoPay.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(autoPay).resultCode)
        val basket = URL(Backend.url + "/api/public/v2/portfolio/basket_details/5007/").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertTrue(basket, "\"nextStep\": 8" in basket)
    }
}
