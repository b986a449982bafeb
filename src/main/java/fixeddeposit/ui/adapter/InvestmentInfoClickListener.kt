/*
 * Debounced handler for a row's info icon that passes the row's label, or an empty string when it
 * is null, and its info text to openDesc.
 */
package fixeddeposit.ui.adapter

import android.view.View
import app.common.view.DebouncedClickListener
import fixeddeposit.models.InvestmentDataItem

internal class InvestmentInfoClickListener(val holder: HeadingDetailViewHolder, val item: InvestmentDataItem) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        holder.openDesc(item.label.orEmpty(), item.infoText)
    }
}
