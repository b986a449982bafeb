/*
 * Debounced info click on a fund returns card that hands the item's display name and bottom-sheet
 * info to the holder's onActionClick callback.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import app.model.children.FundPerformanceData
import feature.mutualfunds.ui.newexplore.MutualFundReturnsViewHolder

class DebouncedInfoClickListener(
    private val holder: MutualFundReturnsViewHolder,
    private val data: FundPerformanceData
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // A null bottomsheetInfo returns from the click before the callback runs; a null display
        // name becomes empty.
        holder.onActionClick?.invoke(
            data.displayName.orEmpty(),
            data.bottomsheetInfo ?: return
        )
    }
}
