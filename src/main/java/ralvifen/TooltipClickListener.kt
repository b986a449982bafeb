/*
 * On a debounced tooltip tap, passes the row's titleInfo and an empty name to the holder's
 * callback; does nothing if either the callback or titleInfo is null.
 */
package ralvifen

import android.view.View
import com.raltanex.common.indwidget.holdingexpandablesubwidget.RedeemComponentRow
import app.common.view.DebouncedClickListener

class TooltipClickListener(
    val holder: RedeemInfoViewHolder,
    val item: RedeemComponentRow
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.onTooltipInfoClick?.let { onClick ->
            item.titleInfo?.let { onClick(it, "") }
        }
    }
}
