package app.investment.payment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import feature.payment.ui.PaymentActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChequePaymentTest {

    @Test
    fun chequeOrderNeedsTheChequeNumber() {
        Screens.signIn()
        val activity = Screens.start(PaymentActivity::class.java, Intent().putExtra("deeplink_url",
            "https://www.app.example/mf-payments/options/lumpsum-flow?basket_id=5003"))
        Screens.waitUntil("the payment modes") { "Cheque" in Screens.texts(activity) }
        arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, "Cheque", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is RadioButton }.performClick()
        Screens.waitUntil("the user's banks") { "State Bank of India" in Screens.texts(activity) }
        Screens.tap(activity, "State Bank of India")
        Screens.tap(activity, "Continue")
        Screens.waitUntil("the cheque instructions") { activity.findViewById<View>(R.id.textAmount)?.isShown == true }
        Screens.tap(activity, "Continue")
        Screens.waitUntil("the cheque number step") { "Do it later" in Screens.texts(activity) }

        activity.findViewById<View>(R.id.buttonContinue).performClick()
        assertTrue(ShadowToast.showedToast("Please enter cheque number"))

        activity.findViewById<EditText>(R.id.paymentInputCheque).setText("004512")
        // The button takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        Screens.waitUntil("the order result") { Screens.texts(activity).any { "cheque payment instructions" in it } }
    }
}
