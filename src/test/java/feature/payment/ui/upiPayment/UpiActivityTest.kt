package feature.payment.ui.upiPayment

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import feature.payment.ui.PaymentActivity
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpiActivityTest {

    @Test
    fun upiCollectRequestGoesToTheChosenUpiIdAndAwaitsApproval() {
        val token = Screens.signIn()
        val upi = sendUpiCollectRequest { payment -> assertTrue("State Bank of India" !in Screens.texts(payment)) }
        Screens.waitUntil("the approval sheet") {  // not the progress dialog shown while the request is sent
            upi.supportFragmentManager.fragments.any { it.childFragmentManager.findFragmentByTag("UpiConfirmationBottomSheet")?.isAdded == true }
        }
        val status = URL(Backend.url + "/api/public/1.0/txns/payment_status/5003/").openConnection()
            .apply { setRequestProperty("Authorization", "Token $token") }.getInputStream().bufferedReader().readText()
        assertTrue(status, "\"payment_status\": 2" in status)
    }
}

private fun check(activity: Activity, text: String) =
    arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .first { it is RadioButton }.performClick()

/**
 * Basket 5003's payment by UPI, as the user makes it: the app started, its payment link opened, UPI, HDFC Bank (the
 * banks shown go to [banksShown]), Continue, the bank's UPI id and Continue, which sends the collect request. Returns
 * the UPI screen.
 */
internal fun sendUpiCollectRequest(banksShown: (Activity) -> Unit = {}): FragmentActivity {
    val splash = Screens.startApp()
    while (Screens.nextStarted(splash) != null) Unit
    val link = Screens.openLink("https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003")
    val payment = Screens.follow(link, "the payment page") { it is PaymentActivity }
    Screens.waitUntil("the payment modes") { "UPI" in Screens.texts(payment) }
    check(payment, "UPI")
    Screens.waitUntil("the UPI banks") { "HDFC Bank" in Screens.texts(payment) }
    banksShown(payment)
    Screens.tap(payment, "HDFC Bank")
    Screens.tap(payment, "Continue")
    val upi = Screens.follow(payment, "the UPI screen") { it is UpiActivity } as FragmentActivity
    Screens.waitUntil("the bank's UPI ids") { "9876543210@okhdfc" in Screens.texts(upi) }
    check(upi, "9876543210@okhdfc")
    upi.findViewById<View>(`in`.raltanex.R.id.continueButton).performClick()
    return upi
}
