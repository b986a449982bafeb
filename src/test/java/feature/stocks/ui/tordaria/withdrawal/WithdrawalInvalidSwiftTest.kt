/*
 * Checks that a SWIFT code of the wrong length is refused on the receiving bank's form. The shared
 * helper takes a withdrawal of 100 to the linked bank as far as the receiving bank's details step.
 * The test then submits six characters and expects the inline error with no dialog shown.
 */
package feature.stocks.ui.tordaria.withdrawal

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signs in, opens the US withdrawal link through DeeplinkActivity, withdraws 100 to the linked HDFC Bank account and waits until
 * the receiving bank's details form shows.
 */
fun openReceivingBankDetails(): TordaRiaWithdrawalActivity {
    Screens.signIn()
    val splash = Screens.startApp()
    // Loops until nextStarted returns null, so a start left over from the splash is not mistaken
    // for one made by the link.
    while (Screens.nextStarted(splash) != null) Unit

    val screen = Screens.follow(Screens.openLink("https://www.app.example/us-withdraw/"), "withdrawable balance") {
        it is TordaRiaWithdrawalActivity && "Withdrawable balance" in Screens.texts(it)
    } as TordaRiaWithdrawalActivity
    screen.findViewById<EditText>(R.id.amountInput).setText("100")
    screen.findViewById<View>(R.id.submitCta).performClick()
    Screens.waitUntil("linked banks") { "HDFC Bank" in Screens.texts(screen) }
    val bank = screen.window.decorView.allViews.first { it is TextView && it.text == "HDFC Bank" }
    (bank.parent.parent as View).performClick()
    Screens.waitUntil("bank chosen") { screen.findViewById<View>(R.id.confirmAndWithdraw).isEnabled }
    screen.findViewById<View>(R.id.confirmAndWithdraw).performClick()
    Screens.waitUntil("receiving bank's details") { "50100012345678" in Screens.texts(screen) }
    return screen
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WithdrawalInvalidSwiftTest {

    @Test
    fun receivingBankWithAMalformedSwiftCodeIsRefused() {
        val screen = openReceivingBankDetails()

        // A SWIFT code is 8 or 11 letters and digits: six characters are not one.
        screen.findViewById<EditText>(R.id.inputField).setText("HDFCIN")
        screen.findViewById<View>(R.id.actionButton).performClick()
        Screens.waitUntil("refused") { "Enter a valid Swift code" in Screens.texts(screen) }
        // An empty dialog list shows that the check dialog of the valid path never opened, so the
        // code was refused before it.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().isEmpty())
    }
}
