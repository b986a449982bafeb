/*
 * Click listener for an alternate fund chip that does not select the fund itself. Instead it
 * passes a FundSelectionAction, built from the bottom sheet, the chip binding and the chip's
 * position, to postDelayedRun.
 */
package app.rebalancing

import android.view.View
import app.binding5.AlternateFundChipBinding
import app.common.format.postDelayedRun
import feature.mutualfunds.ui.rebalancing.RebalancingBottomSheet
import feature.mutualfunds.ui.rebalancing.RebalancingBottomSheet.FundSelectionAction

/**
 * Click listener for alternate fund Chip click.
 */
class RebalanceClickListener(
    private val dialog: RebalancingBottomSheet,
    private val binding: AlternateFundChipBinding,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        postDelayedRun(FundSelectionAction(dialog, binding, position))
    }
}
