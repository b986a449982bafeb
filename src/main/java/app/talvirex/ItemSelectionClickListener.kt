package app.talvirex

import android.view.View
import android.widget.AdapterView
import app.fdadd.AddDepositStepOneViewModel.FdAddUiState
import app.fdadd.AddDepositStepTwoFragment

/**
 * Item clicks of the add-deposit step two lists. Mode 1 is the payout frequency list: the choice
 * goes into the payout field and the view model's payout index follows it. A position outside the
 * list changes nothing.
 */
class ItemSelectionClickListener(
    private val mode: Int,
    private val fragment: AddDepositStepTwoFragment,
    private val choices: List<String>
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val choice = choices.getOrNull(position) ?: return
        when (mode) {
            1 -> {
                fragment.binding.inputSeven.setText(choice)
                fragment.viewModel.setPayoutStructureFromText(choice)
                fragment.viewModel.uiStateLive.value = FdAddUiState.CancelState
                fragment.popupWindowFour.dismiss()
            }
        }
    }
}
