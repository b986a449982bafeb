/*
 * Picks Cheque with State Bank of India through choosePaymentMode and passes the instructions
 * step. It then checks that continuing without a cheque number only shows a toast, and that once a
 * number is entered the order reaches its result.
 */
package app.investment.payment

import android.os.Looper
import android.view.View
import android.widget.EditText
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
        val activity = choosePaymentMode("Cheque", "State Bank of India")
        Screens.waitUntil("the cheque instructions") { activity.findViewById<View>(R.id.textAmount)?.isShown == true }
        Screens.tap(activity, "Continue")
        // "Do it later" appears on the cheque number step, marking that it is shown.
        Screens.waitUntil("the cheque number step") { "Do it later" in Screens.texts(activity) }

        activity.findViewById<View>(R.id.buttonContinue).performClick()
        // This first tap is made with the cheque field still empty.
        assertTrue(ShadowToast.showedToast("Please enter cheque number"))

        activity.findViewById<EditText>(R.id.paymentInputCheque).setText("004512")
        // The button takes one tap per half second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        // The result is matched as a substring of any text on the screen.
        Screens.waitUntil("the order result") { Screens.texts(activity).any { "cheque payment instructions" in it } }
    }
}
