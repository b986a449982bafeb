/*
 * Keeps one button selected in the bottom toggle group of the past returns view and rebinds past
 * returns for the newly chosen period.
 */
package dorsabex

import app.binding5.ReasonDetailBinding
import com.google.android.material.button.MaterialButtonToggleGroup
import feature.mutualfunds.ui.rebalancing.detail.ReasonDetailDialog

class ReturnsBottomToggleListener(
    val detailDialog: ReasonDetailDialog,
    val binding: ReasonDetailBinding,
    val returns: ReasonDetailDialog.Companion.Returns
) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Keep the current button checked instead of leaving the group empty
        if (!isChecked && checkedId == detailDialog.selectedButtonId) {
            binding.bottomToggleGroup.check(checkedId)
            return
        }
        // The id is stored before bindPastReturns so it receives the new period, and the final
        // argument is true, unlike the false passed when the past tab is first opened.
        if (isChecked && detailDialog.selectedButtonId != checkedId) {
            detailDialog.selectedButtonId = checkedId
            ReasonDetailDialog.bindPastReturns(returns, binding, detailDialog, detailDialog.selectedButtonId, true)
        }
    }

}
