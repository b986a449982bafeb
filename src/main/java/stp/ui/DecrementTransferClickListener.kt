/*
 * Handles a tap on the decrement side of a transfer-count stepper. It lowers the fragment's
 * transferCount, then refreshes the count and per-transfer amount texts and re-enables the
 * increment button. It also stores the new count and amount in the view model.
 */
package stp.ui

import android.view.View
import app.binding5.StpFragmentBinding
import app.common.view.DebouncedClickListener
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment

class DecrementTransferClickListener(
    private val fragment: NormalStpSelectionFragment,
    private val binding: StpFragmentBinding
) : DebouncedClickListener(0) {

    override fun onDebouncedClick(v: View) {
        fragment.transferCount--
        val transferCount = fragment.transferCount
        binding.transferCountText.text = "$transferCount"
        // disableNegativeButton is called only when the count lands exactly on minTransferCount,
        // not when it is below it.
        if (fragment.transferCount == fragment.minTransferCount) {
            fragment.disableNegativeButton()
        }
        // With no maxInstallments set, the increment button's state is left unchanged.
        if (fragment.maxInstallments != null && fragment.transferCount < fragment.maxInstallments!!) {
            fragment.binding!!.incrementButton.isEnabled = true
            fragment.binding!!.incrementButton.alpha = 1f
        }
        val amount = binding.amountView.amount
        val count = fragment.transferCount
        // The entered total is split evenly over the new count, e.g. an amount of 12000 over 4
        // transfers gives 3000.
        val finalAmount = amount / count
        binding.transferAmountText.text = "$finalAmount"
        fragment.viewModel.stpParams["no_of_transfer"] = "${fragment.transferCount}"
        fragment.viewModel.setRecurringAmount("$finalAmount")
    }
}
