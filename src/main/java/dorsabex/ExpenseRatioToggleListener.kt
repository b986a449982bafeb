/*
 * Drives the bottom toggle group of the expense ratio view so the selected button cannot be
 * cleared, and rebinds the expense ratio when a different button is chosen.
 */
package dorsabex

import app.binding5.ReasonDetailBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import feature.mutualfunds.ui.rebalancing.detail.ReasonDetailDialog

class ExpenseRatioToggleListener(
    val detailDialog: ReasonDetailDialog,
    val binding: ReasonDetailBinding,
    val expense: ReasonDetailDialog.Companion.Expense
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Keep the current button checked instead of leaving the group empty
        if (!isChecked && checkedId == detailDialog.selectedButtonId) {
            binding.bottomToggleGroup.check(checkedId)
            return
        }
        // The id is stored before rebinding so bindExpenseRatio receives the new selection; a
        // repeated check of the same id does nothing.
        if (isChecked && detailDialog.selectedButtonId != checkedId) {
            detailDialog.selectedButtonId = checkedId
            ReasonDetailDialog.bindExpenseRatio(expense, binding, detailDialog, detailDialog.selectedButtonId, true)
        }
    }

}
