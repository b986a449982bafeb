package com.raltanex.android.ui.talvirex.refresh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import app.common.format.formatRupeeDefault

/**
 * The refresh settings rows: the portfolio's current value with its gain, then one row per connected
 * email with its auto-refresh switch and dates. Each row is drawn in its item's layout.
 */
class RefreshItemsAdapter(private val viewModel: ManageMutualFundRefreshViewModel) : ListAdapter<RefreshItem, RefreshItemsAdapter.RowHolder>(Diff) {

    object Diff : DiffUtil.ItemCallback<RefreshItem>() {
        override fun areItemsTheSame(oldItem: RefreshItem, newItem: RefreshItem): Boolean =
            oldItem.layoutId == newItem.layoutId &&
                (oldItem !is RefreshItem.EmailView || oldItem.id == (newItem as RefreshItem.EmailView).id)

        override fun areContentsTheSame(oldItem: RefreshItem, newItem: RefreshItem): Boolean = oldItem == newItem
    }

    class RowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as LinearLayout)

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val lines = when (val item = getItem(position)) {
            is RefreshItem.CurrentValueView -> listOfNotNull(
                "Current value",
                item.currentValue.formatRupeeDefault(),
                item.changeValue?.let { "${it.formatRupeeDefault()} (${item.changePercentage ?: 0.0}%)" },
                item.remainingTime?.let { "Refreshing, about $it min left" }.takeIf { item.isRefreshing }
            )
            is RefreshItem.EmailView -> listOfNotNull(
                item.email,
                item.lastRefreshed?.let { "Last refreshed on $it" },
                item.nextRefreshed?.let { "Next refresh on $it" }
            )
        }
        holder.row.removeAllViews()
        lines.forEach { line -> holder.row.addView(TextView(holder.row.context).apply { text = line }) }
        val item = getItem(position)
        if (item is RefreshItem.EmailView) {
            holder.row.addView(SwitchCompat(holder.row.context).apply {
                isChecked = item.isActive
                text = if (item.isActive) "Auto refresh on" else "Auto refresh off"
                setOnCheckedChangeListener { _, checked ->
                    text = if (checked) "Auto refresh on" else "Auto refresh off"
                    OnSwitchClickedAction(viewModel, item, checked)()
                }
            }, 1)
        }
    }
}
