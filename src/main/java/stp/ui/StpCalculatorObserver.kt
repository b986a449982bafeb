/*
 * Applies the STP calculator results to the education screen's list and redraws it.
 */
package stp.ui

import app.resource.UiState
import feature.mutualfunds.models.stp.StpCalculatorData

class StpCalculatorObserver(
    private val fragment: StpEducationFragment
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success -> {
                // A result arriving before calculatorData is set is dropped. notifyDataSetChanged
                // then rebinds every row, not just the updated one.
                if (fragment.calculatorData != null){
                    val data = state.data as StpCalculatorData
                    fragment.fragmentAction.updateItem(data)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }
}
