/*
 * On a debounced submit click, reads the amount field without its rupee sign and parses it. It
 * writes that amount and the selected bank's id into the view model's withdraw basket, then asks
 * the view model to post the continue call.
 */
package app.evrabex.otp

import android.view.View
import `in`.raltanex.databinding.ActivityEvraBexWithdrawMoneyBinding
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import app.common.format.parseDoubleOrZero
import app.common.view.DebouncedClickListener

class WithdrawSubmitClickListener(
    private val activity: EvraBexWithdrawMoneyActivity,
    private val binding: ActivityEvraBexWithdrawMoneyBinding
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val editText = binding.amountInput.text.toString().replace("₹", "", false)
        val amount = editText.parseDoubleOrZero()

        val viewModel: EvraBexWithdrawMoneyViewModel = activity.viewModel
        val withdrawBasket = viewModel.withdrawBasket
        // Amount and bank are written only when a basket exists. postContinueCall launches either
        // way.
        if (withdrawBasket != null) {
            withdrawBasket.amount = amount
        }
        val bankBasket = viewModel.withdrawBasket
        if (bankBasket != null) {
            // A null selected bank sets userBankId to null rather than keeping an earlier id.
            bankBasket.userBankId = viewModel.selectedBank?.bankId
        }
        viewModel.postContinueCall()
    }
}
