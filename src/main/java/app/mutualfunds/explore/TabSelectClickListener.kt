/*
 * Debounced tab click on a fund returns card: it logs "MF_Performance", checks the tapped radio
 * button and rebinds the holder's returns for the chosen item and adapter position.
 */
package app.mutualfunds.explore

import android.view.View
import android.widget.RadioButton
import app.common.view.DebouncedClickListener
import app.model.children.FundPerformanceData
import feature.mutualfunds.ui.newexplore.MutualFundReturnsViewHolder

class TabSelectClickListener(
    private val holder: MutualFundReturnsViewHolder,
    private val rb: RadioButton,
    private val item: FundPerformanceData,
    private val adapterPosition: Int
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // When no tracker is set, logging is skipped but the check and rebind still happen.
        holder.tracker?.onText("MF_Performance")
        rb.isChecked = true
        holder.bindReturns(item, adapterPosition)
    }
}
