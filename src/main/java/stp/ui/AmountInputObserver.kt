/*
 * Checks an entered transfer amount against the minimum, the maximum and the amount multiplier,
 * and updates the NormalStpSelectionFragment's controls to match. Only an amount that passes all
 * three checks enables the switch button and recomputes the installment limit. Every amount, valid
 * or not, is then split across the fragment's current transferCount, and the result is pushed into
 * the binding texts and the view model.
 */
package stp.ui

import app.binding5.StpFragmentBinding
import feature.mutualfunds.models.stp.NormalData
import feature.mutualfunds.models.stp.NormalStpParcelableData
import feature.mutualfunds.ui.stp.NormalStpSelectionFragment
import `in`.raltanex.R

class AmountInputObserver(
    private val normalData: NormalData,
    private val fragment: NormalStpSelectionFragment,
    private val parcelableData: NormalStpParcelableData,
    private val binding: StpFragmentBinding
) : (Long) -> Unit {
    override fun invoke(enteredAmount: Long) {
        // When the bounds are missing, they fall back to 50000 and 1000000.
        val minInvestment = normalData.field1?.minValue?.toInt() ?: 50000
        val maxInvestment = normalData.field1?.maxValue?.toLong() ?: 1000000
        // Only a too-small amount also resets the transfer count and disables both stepper
        // buttons. A too-large amount just disables the switch.
        if (enteredAmount < minInvestment) {
            fragment.viewModel.setSwitchButtonEnabled(false)
            fragment.resetTransferCount()
            fragment.disableNegativeButton()
            fragment.disablePositiveButton()
        } else if (enteredAmount > maxInvestment) {
            fragment.viewModel.setSwitchButtonEnabled(false)
        } else if (enteredAmount % (parcelableData.data?.amountMultiplier?.toLong() ?: 1) != 0L) {
            binding.amountInput.showError("Amount should be in multiples of ${parcelableData.data?.amountMultiplier}")
            fragment.viewModel.setSwitchButtonEnabled(false)
        } else {
            val minPurchaseAmount = parcelableData.data?.minPurchaseAmount
            // Installment limits are only refreshed once a maximum has been set
            if (minPurchaseAmount != null && fragment.maxInstallments != null) {
                // Integer division drops the remainder. For example, 62000 / 5000 gives 12
                // installments.
                val maxInstallments = (enteredAmount / minPurchaseAmount.toLong()).toInt()
                fragment.maxInstallments = maxInstallments
                if (fragment.transferCount == maxInstallments) {
                    fragment.disablePositiveButton()
                }
                if (fragment.transferCount < maxInstallments) {
                    fragment.binding!!.increaseButton.isEnabled = true
                    fragment.binding!!.increaseButton.alpha = 1f
                }
                if (fragment.transferCount == fragment.minTransferCount) {
                    fragment.disableNegativeButton()
                }
                if (fragment.transferCount > fragment.minTransferCount) {
                    fragment.binding!!.decreaseButton.isEnabled = true
                    fragment.binding!!.decreaseButton.alpha = 1f
                }
            }
            fragment.viewModel.setSwitchButtonEnabled(true)
        }
        // transferCount must be nonzero here. For example, 60000 spread over 12 transfers gives
        // 5000 per transfer.
        val amount = enteredAmount / fragment.transferCount
        binding.transferCountText.text = amount.toString()
        binding.frequencyText.text = fragment.getString(
            R.string.fmt_selected_frequency,
            fragment.selectedFrequency
        )
        fragment.viewModel.setRecurringAmount(amount.toString())
        // stpParams keeps the whole entered amount, while the recurring amount holds the
        // per-transfer share.
        fragment.viewModel.stpParams["amount"] = enteredAmount.toString()
    }
}
