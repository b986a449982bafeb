/*
 * Places a wallet withdrawal through the OTP page. The balance is read from a fresh withdraw page
 * before and after. startWithdrawal enters the amount and follows Continue to the OTP activity. A
 * wrong code must be refused with the screen left open. Then the code issued for the phone number
 * must finish the screen with RESULT_OK and lower the balance by exactly 3000.
 */
package feature.payment.ui.neobanktransaction

import android.app.Activity
import android.os.Looper
import launcher.Backend
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EvraBexConfirmOtpTest {

    /** A withdrawal started from the wallet's withdraw page, as its Continue does; returns the OTP page it opens. */
    private fun startWithdrawal(amount: String): EvraBexConfirmOtpActivity {
        val page = withdrawPage()
        Screens.waitUntil("the withdraw page") { page.binding.actionButton.isShown }
        page.binding.amountInput.setText(amount)
        page.binding.actionButton.performClick()
        return Screens.follow(page, "the OTP page") { it is EvraBexConfirmOtpActivity } as EvraBexConfirmOtpActivity
    }

    /**
     * Each call opens a new withdraw page from the deep link; both startWithdrawal and balance use
     * it.
     */
    private fun withdrawPage() = Screens.follow(Screens.openLink("https://www.app.example/neo/withdrawmoney?flow=neo"),
        "the withdraw page") { it is EvraBexWithdrawMoneyActivity } as EvraBexWithdrawMoneyActivity

    @Test
    fun withdrawalIsPlacedOnlyWithTheOtpSentForIt() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val before = balance()
        val activity = startWithdrawal("3000")
        Screens.waitUntil("the OTP page") { "₹3,000 to HDFC Bank ****4321" in Screens.texts(activity) }

        // "000000" is taken as a code that was not sent, so the backend must refuse it and the
        // screen must stay open.
        activity.binding!!.pinView.setText("000000")
        activity.binding!!.confirmRemittanceCta.performClick()
        Screens.waitUntil("the wrong OTP refused") { ShadowToast.showedToast("Incorrect OTP. Please try again") }
        assertFalse(activity.isFinishing)

        // The user retypes the code from the SMS (the button takes one tap per half second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding!!.pinView.setText(Backend.otpFor("9876543210"))
        activity.binding!!.confirmRemittanceCta.performClick()
        Screens.waitUntil("the withdrawal placed") { activity.isFinishing }
        // RESULT_OK is the result the OTP screen hands back to its caller on success.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // Holds only if nothing else changes the wallet between the two readings.
        assertEquals(before - 3000, balance())
    }

    /** The wallet balance its withdraw page shows. */
    private fun balance(): Int {
        val page = withdrawPage()
        var shown: String? = null
        // The lambda stores the matching line in shown, and the wait repeats until a line with
        // that prefix exists.
        Screens.waitUntil("the balance") { shown = Screens.texts(page).firstOrNull { it.startsWith("Wallet balance ₹") }; shown != null }
        // Keeps digits only, e.g. "Wallet balance ₹12,345" gives "12345" and 12345; the text is
        // assumed to hold whole rupees, since any paise digits would be joined on.
        return shown!!.filter { it.isDigit() }.toInt()
    }
}
