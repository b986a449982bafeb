/*
 * Copies a tapped popup choice into the fourth input, resets the UI state to cancel and closes the
 * third popup.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import android.view.View
import android.widget.AdapterView

class BoundedChoiceClickListener(private val fragment: AddDepositStepTwoFragment, private val choices: List<String>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment.binding!!) {
            // Taps outside the list's bounds change nothing and leave the popup open.
            if (position in 0..choices.lastIndex) {
                inputFour.setText(choices[position])
                fragment.viewModel.uiStateLive.value = FdAddUiState.CancelState
                fragment.popupWindowThree?.dismiss()
            }
        }
    }
}
