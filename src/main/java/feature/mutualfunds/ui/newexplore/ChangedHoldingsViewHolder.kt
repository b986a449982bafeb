/*
 * Renders one WhatChangedHoldings item as a titled block. Each string in its tags becomes a styled
 * text chip stacked in a container, and its highlights rows go to a nested vertical list. The
 * outer ChangedHoldingsDelegate inflates the holder from changed_holdings_view and fills it on
 * every bind. The holder's init wires the nested list to its own DelegatingAdapter, which knows
 * only RankingRowViewHolder.RankingRowDelegate. Each bind replaces both the chips and the nested
 * list's items, so a recycled holder keeps nothing from the item it showed before.
 */
package feature.mutualfunds.ui.newexplore

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.v0
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ListBinding
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.funddetails.RankingRow
import feature.mutualfunds.models.funddetails.WhatChangedHoldings
import app.common.format.inflateView
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.common.view.hideIfEmpty
import app.common.view.updateItems
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class ChangedHoldingsViewHolder(internal val binding: ListBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Delegate for WhatChangedHoldings models. Both diff checks use full equality, so any changed
     * field makes the old and new items count as different.
     */
    class ChangedHoldingsDelegate : ViewTypeDelegate<WhatChangedHoldings, RecyclerView.ViewHolder>(WhatChangedHoldings::class.java) {
        override fun viewType(): Int = 398

        override fun areItemsTheSame(oldItem: WhatChangedHoldings, newItem: WhatChangedHoldings): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WhatChangedHoldings, newItem: WhatChangedHoldings): Boolean {
            return oldItem == newItem
        }

        /**
         * The cast means this bind must only receive holders made by createViewHolder below.
         */
        override fun bind(data: WhatChangedHoldings, viewHolder: RecyclerView.ViewHolder) {
            val holder = viewHolder as ChangedHoldingsViewHolder
            // A fresh list on each bind, filled from highlights further down.
            val items = mutableListOf<RankingRow>()
            with(holder.binding) {
                titleText.text = data.title ?: ""
                titleText.hideIfEmpty()
                val container = listContainer
                // Clearing first keeps chips from earlier binds from piling up when the holder is
                // recycled.
                container.removeAllViews()
                data.tags?.forEach {
                    // The cast needs the root of item_ind_ranking_traits_item to be a TextView;
                    // any other root throws ClassCastException.
                    val tv = container.inflateView(R.layout.item_ind_ranking_traits_item) as TextView
                    tv.text = it
                    val context = holder.itemView.context
                    tv.setTextColor(ContextCompat.getColor(context, R.color.indcolors_grey_dark))
                    val backgroundColor = ContextCompat.getColor(context, R.color.indcolors_tretiary_grey)
                    // Each chip gets its own rounded background in the tertiary grey, with no
                    // border and a solid edge.
                    val bg = DrawableFactory.createInsetLayer(
                        backgroundColor =  backgroundColor,
                        borderRadius = androidx.activity.i_2.d(holder.itemView, "getContext(...)", 12f),
                        borderColor = null,
                        isDashed = false
                    )
                    tv.background = bg
                    val params = LinearLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // Only a bottom margin is set, which spaces the stacked chips apart
                    // vertically.
                    params.setMargins(0, 0, 0, v0.c(holder.itemView, "getContext(...)", 4).toInt())
                    tv.layoutParams = params
                    container.addView(tv)
                }

                // A null highlights list leaves items empty, and updateItems still runs, so rows
                // from the previous bind are replaced by nothing.
                data.highlights?.let { items.addAll(it) }
                holder.adapter.updateItems(items, null)
            }
        }

        /**
         * Inflates changed_holdings_view, whose root must be a ConstraintLayout. It requires
         * rvInfoList, title and topRow to exist; the first missing one throws a
         * NullPointerException that names it.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.changed_holdings_view, parent, false)
            val layout = view as ConstraintLayout
            // Child views are looked up in order; the first missing one is reported by its resource name
            var missingId = R.id.rvInfoList
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvInfoList)
            if (list != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                if (title != null) {
                    missingId = R.id.topRow
                    val topRow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.topRow)
                    if (topRow != null) {
                        return ChangedHoldingsViewHolder(ListBinding(layout, list, title, topRow))
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }


    /**
     * Adapter for the nested list, built once per holder in init and refilled by the delegate's
     * bind.
     */
    private val adapter: DelegatingAdapter

    init {
        with(binding) {
            // Keyed by model class; the only entry routes RankingRow items to RankingRowDelegate.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val delegate = RankingRowViewHolder.RankingRowDelegate()
            delegates[delegate.modelClass] = delegate
            adapter = DelegatingAdapter(delegates)
            recyclerView.apply {
                val context = rootLayout.context
                layoutManager = LinearLayoutManager(context)
                // Inside apply, the bare name adapter means the RecyclerView's own property, so
                // the holder's field is reached through the qualified this.
                adapter = this@ChangedHoldingsViewHolder.adapter
                // The inner list does not take part in nested scrolling with its parent.
                isNestedScrollingEnabled = false
            }
        }
    }

}
