package app.evrabex.otp

import android.view.View
import app.ui.binding4.KycInputBinding
import feature.payment.ui.neobanktransaction.EvraBexWithdrawMoneyActivity
import app.common.format.parseDoubleOrZero
import kotlinx.coroutines.launch
import viewmodel.ViewModelScopes as ScopeUtils
import app.common.view.DebouncedClickListener

class WithdrawSubmitClickListener(
    private val activity: EvraBexWithdrawMoneyActivity,
    private val binding: KycInputBinding
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // The amount is read from the passed binding, with the rupee sign removed before parsing.
        val editText = binding.editText.text.toString().replace("₹", "", false)
        val amount = editText.parseDoubleOrZero()

        val viewModel: EvraBexWithdrawViewModel = activity.viewModel
        val withdrawBasket = viewModel.withdrawBasket
        // Amount and bank are written only when a basket exists. continueWithdraw launches either
        // way.
        if (withdrawBasket != null) {
            withdrawBasket.amount = amount
        }
        val bankBasket = viewModel.withdrawBasket
        if (bankBasket != null) {
            bankBasket.userBankId = viewModel.selectedBank?.bankId
        }
        ScopeUtils.scopeOf(viewModel).launch {
            viewModel.continueWithdraw()
        }
    }
}
