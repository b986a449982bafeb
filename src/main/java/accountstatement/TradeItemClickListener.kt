/*
 * Debounced row click that passes the bound trade's fileKey to onPressed; it does nothing before
 * binding and throws if fileKey is null.
 */
package accountstatement

import android.view.View
import app.common.view.DebouncedClickListener

class TradeItemClickListener(
    private val viewHolder: TradeConfirmationAdapter.TradeViewHolder,
    private val onPressed: (String) -> Unit
) : DebouncedClickListener(500) {

    override fun onDebouncedClick(v: View) {
        viewHolder.trade?.let { onPressed(it.fileKey!!) }
    }
}
