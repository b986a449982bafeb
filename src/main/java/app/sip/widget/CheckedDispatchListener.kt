package app.sip.widget

import android.widget.CompoundButton
import app.common.view.hide
import app.common.view.show
import app.binding5.FundSwitchBinding
import app.ui.binding.RupeeInputFormBinding
import app.ui.items.ItemFormBinding
import app.ui.setViewVisible
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.BankDetailsResponse
import feature.mutualfunds.ui.stp.RoboStpFundSelectionFragment
import feature.payment.ui.mandate.BankListAdapter
import fixeddeposit.ui.fdAddNominee.FdAddNomineeActivity
import payment.mandate.ui.BankSelectListener
import portfolio.filter.ui.FilterAdapter

/**
 * Shared [CompoundButton.OnCheckedChangeListener] for several screens. The kind id selects
 * which body runs:
 *
 *  - 0: SIP step-up switch — shows or hides the step-up group and resubmits the SIP details
 *  - 1: filter item — notifies the item callback with the checked state
 *  - 2: STP amount switch — fills in the maximum amount when checked
 *  - 3: mandate bank list — dispatches the bank stored in the item tag
 *  - 4: nominee form — toggles the "same as nominee" text and the minor address block
 */
class CheckedDispatchListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The unchecked cast is for the kind 1 callback. Every branch relies on first and second
     * matching its kind, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val view = first as RupeeInputFormBinding
                val context = second as SipInvestmentWidgetView
                // Step-up visibility and the subscription flag in the resubmitted details always
                // follow the switch state together.
                when (isChecked) {
                    true -> {
                        view.stepupGroup.setViewVisible(true)
                        context.submitSipDetails(isStepUpActive = true)
                    }
                    false -> {
                        view.stepupGroup.setViewVisible(false)
                        context.submitSipDetails(isStepUpActive = false)
                    }
                }
            }
            1 -> {
                val callback = first as (Any?, Boolean) -> Unit
                val holder = second as FilterAdapter.MultipleChoiceViewHolder
                // The callback gets the holder's j() value together with the new state.
                callback(holder.getBindingAdapterPosition(), isChecked)
            }
            2 -> {
                val binding = first as FundSwitchBinding
                val context = second as RoboStpFundSelectionFragment
                when (isChecked) {
                    true -> binding.input.setAmount(context.maxAmount)
                    // Unchecking leaves the entered amount as it is.
                    false -> {}
                }
            }
            3 -> {
                val listener = first as BankSelectListener
                val holder = second as BankListAdapter.BankItemViewHolder
                // This runs on both check and uncheck. The item tag must hold a
                // BankDetailsResponse, or the cast throws.
                listener.onBankSelected(holder.itemView.tag as BankDetailsResponse)
            }
            else -> {
                // Every kind other than 0 to 3 lands here, not only 4.
                val binding = first as ItemFormBinding
                val context = second as FdAddNomineeActivity
                when (isChecked) {
                    true -> {
                        binding.tvSameAsNominee.show()
                        binding.layoutIsMinorAddressDetails.hide()
                    }
                    false -> {
                        binding.tvSameAsNominee.hide()
                        binding.layoutIsMinorAddressDetails.show()
                    }
                }
                // Runs for both states, so the continue button reflects the new form layout.
                context.updateContinueButtonState()
            }
        }
    }
}
