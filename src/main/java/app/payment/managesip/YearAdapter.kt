/*
 * Shows one calendar row per YearData entry, with its month name, amount and an optional status
 * icon. setYears replaces the whole list and redraws every row. Each view holder gets the sheet as
 * its click listener.
 */
package app.payment.managesip

import android.view.ViewGroup
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.common.view.gone
import app.common.view.invisible
import app.common.view.visible
import `in`.raltanex.R
import feature.payment.model.transactions.YearData

class YearAdapter(clickHelper: SipCalendarSheet) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val clickListener = clickHelper

    private var years: MutableList<YearData> = mutableListOf()

    override fun getItemCount() = years.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = (holder as YearDataViewHolder).binding
        val data = years[position]
        // Stores the bound YearData on the row view, so code that holds only the view can read it
        // back.
        holder.itemView.tag = data
        binder.apply {
            day.visible()
            // The date view is made invisible rather than gone, so it still takes layout space
            // while the day view shows the month name.
            date.invisible()
            day.text = data.monthName
            amount.text = data.amount ?: ""

            if (data.icon?.png != null) {
                statusImage.visible()
            } else {
                statusImage.gone()
            }

            statusImage.loadImageUrl(data.icon?.png)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return YearDataViewHolder(
            v0.e(parent, R.layout.item_day_sip_calendar, parent, false, "inflate(...)"), clickListener
        )
    }

    fun setYears(list: List<YearData>) {
        years.clear()
        years.addAll(list)
        notifyDataSetChanged()
    }
}
