/*
 * Records a tapped organisation type: fills the third input, stores the position as the investment
 * type, resets the UI state, then closes the second popup.
 */
package app.fdadd

import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import android.view.View
import android.widget.AdapterView

class OrganisationChoiceClickListener(private val fragment: AddDepositStepTwoFragment, private val choices: List<String>) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        with(fragment.binding!!) {
            inputThree.setText(choices.getOrNull(position))
            with(fragment.viewModel) {
                investmentType = position
                uiStateLive.value = FdAddUiState.CancelState
            }
            // Rebuilds the form in non-edit mode after the investment type has been stored.
            fragment.configureForDepositType(fragment.binding!!, isEditMode = false)
            fragment.popupWindowTwo?.dismiss()
        }
    }
}
