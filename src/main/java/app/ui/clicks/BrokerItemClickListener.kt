/*
 * Debounced click handler for a broker row that passes the holder's Int itemView tag to the
 * callback as brokerId.
 */
package app.ui.clicks

import android.view.View

class BrokerItemClickListener (val callback:(brokerId: Int)->Unit, val viewHolder: PerformanceAdapter.BrokerViewHolder)  : viewhelpers.DebouncedClickListener(500)
{
    override fun onDebouncedClick(v: View) {
        // The clicked view v is ignored, and a null or non-Int tag makes this cast throw.
        val  position = viewHolder.itemView.tag  as Int
        callback( position)
    }

}
