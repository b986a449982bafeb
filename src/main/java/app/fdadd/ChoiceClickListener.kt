/*
 * Copies a tapped choice into the ninth input, then resets the UI state and closes the first
 * popup.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import android.view.View
import android.widget.AdapterView

class ChoiceClickListener(private val fragment: AddDepositStepTwoFragment, private val choices: List<String>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment.binding!!) {
            // An out-of-range position passes null instead of throwing; the reset and dismissal
            // below still run.
            inputNine.setText(choices.getOrNull(position))
        }
        fragment.viewModel.uiStateLive.value = FdAddUiState.CancelState
        fragment.popupWindowOne?.dismiss()
    }
}
