/*
 * Checks that choosing a different bank in the withdraw page's bottom sheet carries through to the
 * OTP step. The test opens the withdraw page from a deep link, opens the bank sheet, clicks a bank
 * by its label, closes the sheet, enters an amount and submits; the OTP screen must then name the
 * chosen bank and the amount.
 */
package app.bankcards

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import feature.payment.ui.neobanktransaction.EvraBexConfirmOtpActivity
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawToAnotherBankTest {

    /**
     * Depth-first search for the first shown TextView whose whole text equals text, or null;
     * hidden views are skipped, so a matching label in an invisible branch is never returned.
     */
    private fun findText(v: View, text: String): View? {
        if (v.isShown && v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun theBankChosenInTheSheetReceivesTheWithdrawal() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val activity = Screens.follow(Screens.openLink("https://www.app.example/neo/withdrawmoney?flow=neo"), "the withdraw page") {
            it is EvraBexWithdrawMoneyActivity && "HDFC Bank ****4321" in Screens.texts(it)
        } as EvraBexWithdrawMoneyActivity

        // Clicking the bank row opens the sheet, which is then found by its fragment tag.
        activity.binding.layout.performClick()
        fun sheet() = activity.supportFragmentManager.findFragmentByTag("EvraBexWithdrawBottomSheet") as EvraBexWithdrawBottomSheet?
        Screens.waitUntil("the bank list sheet") {
            // The wait needs the sheet's view to exist and to show the bank list, as the fragment
            // can be added before its view is built.
            sheet()?.view?.let { "State Bank of India" in Screens.texts(it) } == true
        }
        // Screens.clickable is applied to the label found, as the click goes to that view rather
        // than to the label itself.
        Screens.clickable(findText(sheet()!!.requireView(), "State Bank of India")!!).performClick()
        Screens.waitUntil("the bank chosen") { true }
        sheet()!!.dismiss()

        activity.binding.amountInput.setText("1000")
        // The action button is disabled until the amount is accepted, so clicking earlier would do
        // nothing.
        Screens.waitUntil("the amount accepted") { activity.binding.actionButton.isEnabled }
        activity.binding.actionButton.performClick()
        val otp = Screens.follow(activity, "the OTP step") { it is EvraBexConfirmOtpActivity }
        // Passing needs the OTP screen's summary to name the bank picked in the sheet, not the one
        // the withdraw page showed first.
        Screens.waitUntil("the withdrawal to the chosen bank") { "₹1,000 to State Bank of India ****7710" in Screens.texts(otp) }
    }
}
