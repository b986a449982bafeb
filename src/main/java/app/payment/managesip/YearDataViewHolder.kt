/*
 * Wraps one SipDayBinding cell and reports its adapter position to OnPositionChangedListener when
 * it is tapped.
 */
package app.payment.managesip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DebouncedClickListener
import app.ui.binding4.SipDayBinding
import feature.payment.model.transactions.YearData

class YearDataViewHolder(view: View, clickHelper: OnPositionChangedListener) : RecyclerView.ViewHolder(view) {
    val binding = SipDayBinding.bind(view)
    init {
        // DebouncedClickListener(500L) drops rapid repeat taps. The item is read from
        // itemView.tag, so the binder must first store a YearData there or the cast throws. Cells
        // with a null or blank amount ignore taps.
        view.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val item = itemView.tag as YearData
                if (!item.amount.isNullOrBlank()) {
                    clickHelper.onPositionChanged(bindingAdapterPosition)
                }
            }
        })
    }
}
