/*
 * Debounced click on a holding row that passes the item's display name and bottom-sheet info to
 * the holder's onRedeemSelected callback.
 */
package app.mutualfunds.explore

import android.view.View
import app.common.view.DebouncedClickListener
import feature.mutualfunds.models.funddetails.HoldingDetailsData
import feature.mutualfunds.ui.newexplore.HoldingDetailsViewHolder

class DebouncedHoldingInfoListener(
    private val holder: HoldingDetailsViewHolder,
    private val data: HoldingDetailsData,
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        // Nothing happens when the holder has no callback set.
        holder.onRedeemSelected?.invoke(data.displayName, data.bottomsheetInfo)
    }
}
