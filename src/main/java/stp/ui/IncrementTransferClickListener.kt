/*
 * Handles a tap on the increment side of a transfer-count stepper. It raises the fragment's
 * transferCount, then refreshes the count and per-transfer amount texts and re-enables the
 * decrement button. It also stores the new count and amount in the view model.
 */
package stp.ui

import android.view.View
import app.binding5.StpFragmentBinding
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment

class IncrementTransferClickListener(
    private val fragment: NormalStpSelectionFragment,
    private val binding: StpFragmentBinding
) : DebouncedClickListener(0) {

    override fun onDebouncedClick(v: View) {
        fragment.transferCount++
        val transferCount = fragment.transferCount
        binding.transferCountText.text = "$transferCount"
        // The increment button is disabled only when maxInstallments is set and the count equals
        // it exactly.
        if (fragment.maxInstallments != null && transferCount == fragment.maxInstallments) {
            fragment.disablePositiveButton()
        }
        // Any count above the minimum allows the decrement button again.
        if (fragment.transferCount > fragment.minTransferCount) {
            fragment.binding!!.decrementButton.isEnabled = true
            fragment.binding!!.decrementButton.alpha = 1f
        }
        val amount = binding.amountView.amount
        val count = fragment.transferCount
        // For example, an amount of 10000 raised to 5 transfers gives 2000 per transfer.
        val finalAmount = amount / count
        binding.transferAmountText.text = "$finalAmount"
        fragment.viewModel.stpParams["no_of_transfer"] = "${fragment.transferCount}"
        fragment.viewModel.setRecurringAmount("$finalAmount")
    }

}
