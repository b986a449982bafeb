/*
 * Copies a tapped choice into the sixth input, then resets the UI state and closes the fifth
 * popup.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import android.view.View
import android.widget.AdapterView

class SimpleChoiceClickListener(private val fragment: AddDepositStepTwoFragment, private val choices: List<String>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment.binding!!) {
            // An out-of-range position passes null rather than throwing.
            inputSix.setText(choices.getOrNull(position))
        }
        fragment.viewModel.uiStateLive.value = FdAddUiState.CancelState
        fragment.popupWindowFive?.dismiss()
    }
}
