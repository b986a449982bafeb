/*
 * Tests the US withdrawal flow opened from its link. The full path enters an amount, picks the
 * linked bank, confirms, fills in the receiving bank's SWIFT code and accepts the check dialog. It
 * then expects the app to open the profile page with the new transfer's id. The second test enters
 * more than the balance and expects the Low Balance message with submit disabled.
 */
package feature.stocks.ui.tordaria.withdrawal

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TordaRiaWithdrawalTest {

    @Test
    fun withdrawalReachesTheLinkedBank() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/us-withdraw/"), "withdrawable balance") {
            it is TordaRiaWithdrawalActivity && "Withdrawable balance" in Screens.texts(it)
        }

        screen.findViewById<EditText>(R.id.amountInput).setText("100")
        val submit = screen.findViewById<View>(R.id.submitCta)
        // Checked right after setText with no wait, so an amount of 100 must enable submit at
        // once.
        assertTrue(submit.isEnabled)
        submit.performClick()

        Screens.waitUntil("linked banks") { "HDFC Bank" in Screens.texts(screen) }
        // Finds the bank's label by its exact text. Its grandparent is the clickable bank row,
        // which the next line clicks.
        val bank = screen.window.decorView.allViews.first { it is TextView && it.text == "HDFC Bank" }
        (bank.parent.parent as View).performClick()
        Screens.waitUntil("bank chosen") { screen.findViewById<View>(R.id.confirmAndWithdraw).isEnabled }
        screen.findViewById<View>(R.id.confirmAndWithdraw).performClick()

        Screens.waitUntil("receiving bank's details") { "50100012345678" in Screens.texts(screen) }
        assertTrue(Screens.texts(screen).containsAll(listOf("HDFC Bank", "$100.00")))
        screen.findViewById<EditText>(R.id.inputField).setText("HDFCINBB")
        screen.findViewById<View>(R.id.actionButton).performClick()
        // Entering the SWIFT code leads to a dialog asking the user to check it. Its Continue
        // button is found among the latest dialog's views.
        Screens.waitUntil("confirm dialog") { "Please check swift code" in Screens.dialogTexts() }
        ShadowDialog.getLatestDialog().window!!.decorView.allViews
            .first { it is TextView && it.text == "Continue" }.performClick()

        var next: Intent? = null
        // The withdrawal ends in an intent to the profile page. Its transfer_id must be all
        // digits, carrying the transfer the backend recorded.
        Screens.waitUntil("withdrawal requested") { next = Screens.nextStarted(screen); next != null }
        // The US account's page with the transfer the backend recorded.
        assertTrue(next!!.dataString!!, Regex("https://www.app.example/profile/dw-profile\\?transfer_id=\\d+").matches(next!!.dataString!!))
    }

    @Test
    fun amountAboveTheBalanceIsRefusedWithTheAppsMessage() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit

        val screen = Screens.follow(Screens.openLink("https://www.app.example/us-withdraw/"), "withdrawable balance") {
            it is TordaRiaWithdrawalActivity && "Withdrawable balance" in Screens.texts(it)
        }

        screen.findViewById<EditText>(R.id.amountInput).setText("99999")
        // There is no submit tap here: the typed amount alone must bring up the error.
        Screens.waitUntil("error shown") { "Low Balance" in Screens.texts(screen) }
        assertFalse(screen.findViewById<View>(R.id.submitCta).isEnabled)
    }
}
