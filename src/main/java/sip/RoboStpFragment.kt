/*
 * Adapts the STP fund selection screen. When data.data is null, bindData shows an unsupported
 * empty state; otherwise it fills the amount input, the all-units checkbox and the title from the
 * parcelable data. Amount limits are stored on the input and also in fields, so the checkbox and
 * listeners can reuse them. The checkbox and the amount listener keep each other in step, and each
 * amount change or resume works out again whether continue is enabled. When the view model reports
 * the switch button as Completed, a valid amount is put into params and the order is submitted in
 * the view model scope.
 */
package sip

import analytics.trackEvent
import app.binding5.FundSwitchBinding
import app.common.format.loadImageUrl as setImage
import app.common.view.gone
import app.common.view.visible
import app.state.ViewState
import androidx.lifecycle.viewModelScope
import feature.mutualfunds.models.stp.RoboStpParcelableData
import feature.mutualfunds.ui.stp.RoboStpFundSelectionFragment
import feature.mutualfunds.ui.stp.StpFundSelectionViewModel
import kotlinx.coroutines.launch

class RoboStpFragment : RoboStpFundSelectionFragment() {

    override fun onResume() {
        super.onResume()
        // Only a visible fragment recomputes the continue state; it stays disabled when bindData
        // found no data or the input fails validation.
        if (isVisible) {
            if (amountInputEnabled && binding!!.input.isValid(true)) viewModel.setContinueEnabled(
                true
            ) else viewModel.setContinueEnabled(false)
        }
    }

    override fun bindData(binding: FundSwitchBinding, data: RoboStpParcelableData) {
        trackEvent(this, data.eventName ?: "", data.eventProps?.toList() ?: emptyList(), false)
        with(binding) {
            input.binding.amountInputLayout.setFloatingLabel(0)
            primeImage.gone()
            primeLabel.gone()
            with(data.data) {
                if (this == null) {
                    with(binding.inputBinding) {
                        root.visible()
                        emptyStateImage.setImage(
                            data.unsupportedData?.image?.svg
                        )
                        emptyStateMessage.text = data.unsupportedData?.message
                        input.gone()
                    }
                    // Stops onResume from enabling continue for unsupported data.
                    amountInputEnabled = false
                } else {
                    with(checkboxAllUnits) {
                        if (data.data!!.checkboxData != null) {
                            visible()
                            text = data.data!!.checkboxData!!.text.orEmpty()
                            isChecked = data.data!!.checkboxData!!.isEnabled ?: false
                        } else {
                            gone()
                        }
                    }
                    title.text = data.data!!.field1?.title
                    data.data!!.field1?.defaultValue?.let {
                        input.setAmount(it.toLong())
                    }
                    // A missing min or max becomes 0, both on the input and in the fields.
                    input.setMin(data.data!!.field1?.minValue?.toInt() ?: 0)
                    minAmount = data.data!!.field1?.minValue?.toInt() ?: 0
                    input.setMax(data.data!!.field1?.maxValue?.toLong() ?: 0L)
                    maxAmount = data.data!!.field1?.maxValue?.toLong() ?: 0L
                    input.setMinError(data.data!!.field1?.minError.orEmpty())
                    minError = data.data!!.field1?.minError.orEmpty()
                    input.setMaxError(data.data!!.field1?.maxError.orEmpty())
                    maxError = data.data!!.field1?.maxError.orEmpty()
                    // Ticks the all-units box only when the amount equals maxAmount exactly, e.g.
                    // max 5000 and amount 5000; any other amount unticks it.
                    input.onAmountChangeListener = { amount ->
                        checkboxAllUnits.isChecked = (maxAmount - amount) == 0L
                        if (binding.input.isValid(true)) viewModel.setContinueEnabled(
                            true
                        ) else viewModel.setContinueEnabled(false)
                    }
                    input.refreshState()
                }
            }
            benefitLayout.gone()
        }
    }

    override fun setupAmountInput(binding: FundSwitchBinding) {
        // Ticking puts maxAmount into the input; unticking leaves the amount as it is.
        binding.checkboxAllUnits.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) binding.input.setAmount(maxAmount)
        }
    }

    override fun observeViewModel() {
        viewModel.switchButtonProvider.observe(viewLifecycleOwner) { state ->
            when (state) {
                is StpFundSelectionViewModel.SwitchButtonState.Completed -> {
                    // With an invalid amount the Completed state is ignored, so no order is
                    // submitted.
                    if (binding!!.input.isValid(true)) {
                        viewModel.params["amount"] =
                            binding!!.input.amount.toString()
                        val stpViewModel = viewModel
                        // The view state becomes Complete before submitOrder runs in the view
                        // model's coroutine scope.
                        stpViewModel.viewState().setValue(ViewState.Complete)
                        stpViewModel.viewModelScope.launch {
                            stpViewModel.submitOrder()
                        }
                    }
                }
                else -> { }
            }
        }
    }
}
