/*
 * Forwards debounced taps on a trend tile to the holder's listener, reading adapterPosition at tap
 * time; a null listener drops the tap.
 */
package app.dashboard.investments

import android.view.View
import app.common.view.DebouncedClickListener

class InvestmentItemClickListener(
    private val holder: InvestmentTrendViewHolder,
    private val item: DashboardInvestment
) : DebouncedClickListener(500L) {

    override fun onDebouncedClick(v: View) {
        holder.listener?.onItemAction(item, holder.adapterPosition)
    }
}
