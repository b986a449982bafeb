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
        val activity = Screens.start(EvraBexWithdrawMoneyActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/neo/withdrawmoney?flow=neo"))
        Screens.waitUntil("the withdraw page") { "Wallet balance ₹12,000" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).toString(), "HDFC Bank ****4321" in Screens.texts(activity))

        // The whole balance would leave less than the wallet's minimum balance.
        activity.binding.amountInput.setText("12000")
        Screens.waitUntil("the amount checked") { true }
        assertFalse(activity.binding.actionButton.isEnabled)

        activity.binding.amountInput.setText("5000")
        Screens.waitUntil("the amount accepted") { activity.binding.actionButton.isEnabled }
        activity.binding.actionButton.performClick()
        var next: Intent? = null
        Screens.waitUntil("the OTP step") { next = next ?: Screens.nextStarted(activity); next != null }
        assertEquals(EvraBexConfirmOtpActivity::class.java.name, next!!.component?.className)
        assertEquals("https://www.app.example/neo/withdraw/otp?flow_id=W1001001", next!!.getStringExtra("deeplink_url"))
    }
}
