/*
 * Checks that the payment-mode step for lead 508 will not go on until both a mode and a verified
 * bank are chosen. Continue without a mode raises one toast. Choosing the third radio option lists
 * the user's banks with the amount, and tapping the unverified bank raises another toast. Continue
 * then still asks for a bank.
 */
package fixeddeposit.ui.digital

import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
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
class FdPaymentModeTest {
    @Test
    fun aModeAndAVerifiedBankAreNeededBeforeTheBookingIsPaid() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val booking = Screens.follow(Screens.openLink("https://www.app.example/investments/fixed-deposit/digital/" +
            "payment-mode-selection?lead_id=508&investment_amount=90000"), "payment modes") {
            it is FdDigitalActivity && "NEFT / RTGS / IMPS" in Screens.texts(it)
        }
        assertTrue(Screens.texts(booking).containsAll(listOf("Net banking", "Any amount, from your own bank account")))

        val continueButton = booking.findViewById<android.view.View>(R.id.continueButton)
        continueButton.performClick()
        Screens.waitUntil("mode toast") { ShadowToast.getTextOfLatestToast() == "Select Payment Method" }

        // Choosing bank transfer lists the user's banks; their only bank is not verified yet.
        val modes = booking.findViewById<RadioGroup>(R.id.investmentPaymentModesRadioGroup)
        (modes.getChildAt(2) as RadioButton).performClick()
        // The option at index 2 of investmentPaymentModesRadioGroup is bank transfer; the cast
        // fails if that child is not a RadioButton, and the wait holds until the masked account is
        // listed.
        Screens.waitUntil("banks listed") { "XXXXXXXX4321" in Screens.texts(booking) }
        // The amount 90000 from the link shows as ₹90,000.
        assertTrue(Screens.texts(booking).containsAll(listOf("₹90,000", "State Bank of India")))
        Screens.tap(booking, "XXXXXXXX4321")
        Screens.waitUntil("bank refused") { ShadowToast.getTextOfLatestToast() == "This bank has not been verified" }

        // Continue ignores a second tap within half a second of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        continueButton.performClick()
        // The refused bank stays unselected, so Continue now fails on the bank rather than on the
        // mode.
        Screens.waitUntil("bank toast") { ShadowToast.getTextOfLatestToast() == "Select Bank" }
    }
}
