/*
 * Checks that a withdrawal amount that does not exceed the fee is refused. Typing 3 shows the
 * allowed-range message and leaves submit disabled.
 */
package feature.stocks.ui.tordaria.withdrawal

import android.view.View
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WithdrawalBelowFeeTest {

    @Test
    fun amountNotAboveTheFeeIsRefusedWithTheAppsMessage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/us-withdraw/"), "withdrawable balance") {
            it is TordaRiaWithdrawalActivity && "Withdrawable balance" in Screens.texts(it)
        }

        // The backend's fee is $5.00: $3 would not cover it.
        screen.findViewById<EditText>(R.id.amountInput).setText("3")
        // The message is found by its start only. The assertion then pins both bounds as
        // formatted: the fee of 5.00 as the lower bound and 1,500.00 as the upper.
        Screens.waitUntil("error shown") { Screens.texts(screen).any { it.startsWith("Withdrawal amount should be between ") } }
        val message = Screens.texts(screen).first { it.startsWith("Withdrawal amount should be between ") }
        assertTrue(message, message.startsWith("Withdrawal amount should be between $5.00 and $1,500.00"))
        assertFalse(screen.findViewById<View>(R.id.submitCta).isEnabled)
    }
}
