/*
 * Validates the fragment's amount inputs when the switch button enters its Loading state, then
 * starts the switch-order review. Lower and upper limits come from the fragment's normalData, with
 * built-in defaults when that data is missing. A failing recurring amount also shows a toast. Only
 * a fully valid input resets the review state and launches the review coroutine.
 */
package feature.mutualfunds.ui.stp

import stp.ui.reviewSwitchOrderCoroutine
import app.common.format.showFragmentToast
import kotlinx.coroutines.launch
import app.resource.UiState
import app.coroutines.scope

class AmountSubmitHandler(private val fragment: NormalStpSelectionFragment) :
    (StpFundSelectionViewModel.SwitchButtonState) -> Unit {
    override fun invoke(it: StpFundSelectionViewModel.SwitchButtonState) {
        // Every other button state is ignored, so validation and review run only on Loading.
        if (it !is StpFundSelectionViewModel.SwitchButtonState.Loading) return

        // A null binding means the view is gone, so nothing is validated.
        val binding = fragment.binding ?: return
        // The amount must parse, be at least min (default 6) and be strictly below max (default
        // 10000), so 10000 fails and 9999 passes. A blank or non-numeric recurring value passes.
        // Because && short-circuits, the recurring toast appears only when all earlier checks
        // pass.
        val isValid =
            binding.rupeeInput.isValid(true) &&
                    binding.amountInput.text.toString().toIntOrNull() != null &&
                    binding.amountInput.text.toString().toInt() >= (fragment.normalData?.data?.field2?.minValue?.toInt()
                ?: 6) &&
                    (binding.amountInput.text?.toString()?.toInt()
                        ?: 0) < (fragment.normalData?.data?.field2?.maxValue?.toInt()
                        ?: 10000) &&
                    (binding.recurringInput.text?.toString()?.toIntOrNull() == null ||
                            (binding.recurringInput.text.toString()
                                .toInt() <= (fragment.normalData?.data?.recurringData?.maxValue
                                ?: 1000000000.0))
                                .also { withinLimit ->
                                    if (!withinLimit) {
                                        if (fragment.normalData?.data?.folioNo != null) {
                                            fragment.showFragmentToast("amount exceeds your invested amount", 0)
                                        } else {
                                            fragment.showFragmentToast("amount exceeds your max amount limit", 0)
                                        }
                                    }
                                })


        if (isValid) {
            val viewModel = fragment.getViewModel()
            // Sets the review state to Idle before the new review coroutine starts.
            viewModel.orderReviewLiveData.value = UiState.Idle
            viewModel.scope().launch {
                reviewSwitchOrderCoroutine(viewModel)
            }
        }
    }
}
