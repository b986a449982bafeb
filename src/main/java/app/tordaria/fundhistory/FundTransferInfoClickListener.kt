/*
 * Handles a tap on a transfer row by reading the FundTransferInfo stored in the amount view's tag
 * and passing it to the callback, through DebouncedClickListener constructed with 500L.
 */
package app.tordaria.fundhistory

import android.view.View
import app.common.view.DebouncedClickListener
import feature.stocks.models.response.TordariaProfileItem

class FundTransferInfoClickListener(
    private val viewHolder: FundTransferAdapter.FundTransferViewHolder,
    val onItemClick: (item: TordariaProfileItem.FundTransferInfo) -> Unit
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val data = viewHolder.binding.textAmount.tag
        // A null tag, or a tag of another type, is ignored, so a tap before the first bind does
        // nothing.
        if (data != null && data is TordariaProfileItem.FundTransferInfo)
            onItemClick(data)
    }
}
