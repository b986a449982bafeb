/*
 * Checks the entered amount and the chosen tenure against the sheet's limits, showing a toast and
 * stopping at the first failure. When all checks pass, it logs analytics and starts the
 * purchase-interest request.
 */
package app.investment.period

import analytics.track
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.format.showToastOnUi
import app.common.view.DebouncedClickListener
import fixeddeposit.models.FdPurchaseInterestRequest
import kotlinx.coroutines.launch

/** Validates the form and fires the analytics + purchase-interest flow. */
class InvestSubmitClickListener(private val activity: FdInvestSheet) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) = with(activity) {
        val binding = this.binding
        val enteredAmount = cleanAmountText(binding.inputTwo.text.toString()).toIntOrNull()
        // Checks run in order: minimum, then maximum, then a multiple of minAmount, then tenure.
        // For instance, with minAmount 5000, 12,000 leaves a remainder of 2,000 and is rejected.
        if (enteredAmount == null || enteredAmount < investmentAmount) {
            showToastOnUi("Minimum deposit should be $investmentAmount", 0); return@with
        }
        if (enteredAmount > defaultAmount) {
            showToastOnUi("Maximum deposit should be $defaultAmount", 0); return@with
        }
        if (enteredAmount % minAmount != 0) {
            showToastOnUi("Investment amount should be in multiples of $minAmount", 0); return@with
        }
        // The tenure comes from labelFive's tag, which is set when a tenure is picked; an unset
        // tag reads as "null" and counts as 0.
        val tenureRaw = binding.labelFive.tag.toString()
        if (((tenureRaw.toIntOrNull()) ?: 0) < maxTenureMonths) {
            showToastOnUi("Minimum tenure should be $maxTenureMonths", 0); return@with
        }
        // Both the amount and the frequency text must be non-empty before anything is tracked or
        // sent.
        if (cleanAmountText(binding.inputTwo.text.toString()).isNotEmpty()) {
            if (binding.inputOne.text.toString().isNotEmpty()) {
                track("FD_Details_Invest_submit")

                val amount = enteredAmount ?: return@with
                val tenure = tenureRaw.toIntOrNull() ?: return@with
                val tenureCount = tenureMonths
                val vm = viewModel
                val req = FdPurchaseInterestRequest(
                    amount, "fd" + vm.fdDetail?.displayName, "BUY", tenure.toString(),
                    null, cumulative,
                )
                // The request runs in the view model's scope, so the tracking below does not wait
                // for it.
                vm.viewModelScope.launch {
                    GetPurchaseInterest(vm, tenureCount, req).invoke()
                }

                val link = "https://www.invest.example/investments/fixed-deposit/detail/?cin=$totalInterestText"
                track("FD_Plan Page View", "FdConstants.FD_NAME" to "name", "deeplink" to link)
            }
        }
    }
}
