/*
 * Starts a SIP from a fund page and checks both the screen flow and the order the backend
 * recorded. The test signs in, opens the fund, taps Start SIP, enters ₹1,500, ticks the agreement
 * and continues. It then waits for the payment activity to start and reads the orders using the
 * sign-in token.
 */
package sip

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.raltanex.core.views.NewRupeeInputLayout
import feature.mutualfunds.ui.MfScreens
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartSipTest {
    @Test
    fun startSipFromTheFundPagePlacesAMonthlyOrder() {
        val token = Screens.signIn()
        val detail = MfScreens.open("https://www.app.example/mutual-funds/scheme/102")
        Screens.waitUntil("fund shown") { "Start SIP" in Screens.texts(detail) }
        Screens.tap(detail, "Start SIP")
        // Screens.follow waits for the started screen that shows the minimum amount line.
        val screen = Screens.follow(detail, "SIP amount screen") { "Min lumpsum amount: 1000.0" in Screens.texts(it) }
        val input = screen.findViewById<NewRupeeInputLayout>(R.id.amountInput)
        // 1500 lies above the shown minimum of 1000.0, so the amount is expected to be accepted.
        input.editText.setText("1500")
        screen.findViewById<CheckBox>(R.id.agreementCheckBox).isChecked = true
        screen.findViewById<View>(R.id.continueButton).performClick()
        var next: Intent? = null
        // next is assigned on each poll, so it holds the intent once a screen is started.
        Screens.waitUntil("payment opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("feature.payment.ui.PaymentActivity", next!!.component!!.className)
        val orders = MfScreens.orders(token)
        // The order JSON is matched as text, so the space after each colon must match the
        // backend's output exactly; orders also serves as the failure message.
        assertTrue(orders, orders.contains(""""kind": "sip"""") && orders.contains(""""amount": 1500.0"""))
    }
}
