/*
 * Checks the withdraw page's amount rules. Entering the whole shown balance must keep Continue
 * disabled, because it would breach the minimum balance. Entering 1000 enables it and starts the
 * OTP screen with a withdrawal deep link.
 */
package feature.payment.ui.neobanktransaction

import android.content.Intent
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvraBexWithdrawMoneyTest {

    @Test
    fun withdrawalKeepsTheMinimumBalanceAndContinuesToTheOtp() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/neo/withdrawmoney?flow=neo"),
            "the withdraw page") { it is EvraBexWithdrawMoneyActivity } as EvraBexWithdrawMoneyActivity
        Screens.waitUntil("the withdraw page") { "Withdraw money" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).toString(), "HDFC Bank ****4321" in Screens.texts(activity))
        // Keeps only the digits, e.g. "Wallet balance ₹10,000" gives "10000", which is typed as
        // the amount.
        val balance = Screens.texts(activity).first { it.startsWith("Wallet balance ₹") }.filter { it.isDigit() }

        // The whole balance would leave less than the wallet's minimum balance.
        activity.binding.amountInput.setText(balance)
        // The condition is true at once, so the wait returns after its first check; the button
        // state read next is what the page has set by then.
        Screens.waitUntil("the amount checked") { true }
        assertFalse(activity.binding.actionButton.isEnabled)

        activity.binding.amountInput.setText("1000")
        Screens.waitUntil("the amount accepted") { activity.binding.actionButton.isEnabled }
        activity.binding.actionButton.performClick()
        var next: Intent? = null
        // `next ?:` keeps the first intent found, since the drain loops show that each nextStarted
        // call takes the next started intent.
        Screens.waitUntil("the OTP step") { next = next ?: Screens.nextStarted(activity); next != null }
        assertEquals(EvraBexConfirmOtpActivity::class.java.name, next!!.component?.className)
        // The OTP step gets a deep link whose order id starts with "W".
        assertTrue(next!!.getStringExtra("deeplink_url")!!.startsWith("https://www.app.example/neo/withdraw/otp?orderId=W"))
    }
}
