/*
 * Opens the withdraw page and reads its shown balance and withdraw limit. It taps the info icon,
 * then waits for the bottom sheet, found by its class's simple name as tag. It checks that the
 * sheet lists each label together with the same balance and limit strings.
 */
package feature.payment.ui.neobanktransaction

import android.view.View
import app.bottomsheet.WithdrawableBalanceBottomSheet
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The withdraw page's info icon explains the withdrawable amount: balance, the minimum kept, what can go out. */
@RunWith(RobolectricTestRunner::class)
class WithdrawableBalanceSheetTest {
    @Test
    fun infoIconShowsHowMuchCanBeWithdrawn() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/neo/withdrawmoney?flow=neo"),
            "the withdraw page") { it is EvraBexWithdrawMoneyActivity } as EvraBexWithdrawMoneyActivity
        Screens.waitUntil("the withdraw page") { "Withdraw money" in Screens.texts(activity) }
        // The ₹ sign and grouping stay in, e.g. "₹10,000", so the value must match the sheet's
        // text exactly.
        val balance = Screens.texts(activity).first { it.startsWith("Wallet balance ₹") }.removePrefix("Wallet balance ")
        val limit = Screens.texts(activity).first { it.startsWith("You can withdraw up to ") }.removePrefix("You can withdraw up to ")
        activity.findViewById<View>(R.id.ivInfo).performClick()

        // Looked up again on each check, since the sheet is added after the click is handled.
        val sheet = { activity.supportFragmentManager.findFragmentByTag(WithdrawableBalanceBottomSheet::class.java.simpleName) }
        var texts = emptyList<String>()
        Screens.waitUntil("the balance sheet") {
            // Stays an empty list until both the sheet and its view exist.
            texts = sheet()?.view?.let { Screens.texts(it) }.orEmpty()
            "You can withdraw" in texts
        }
        // containsAll needs each string to match a whole text exactly.
        assertTrue(texts.toString(), texts.containsAll(listOf("Withdrawable balance", "Wallet balance", balance,
            "Minimum balance", "You can withdraw", limit)))
    }
}
