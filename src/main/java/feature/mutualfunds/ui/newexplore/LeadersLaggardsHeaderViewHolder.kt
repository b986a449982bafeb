/*
 * Builds the header row in code, with no layout file: the delegate creates a horizontal
 * LinearLayout and, on each bind, replaces its children with one text view per caption of the
 * GraphConfig item.
 */
package feature.mutualfunds.ui.newexplore

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.graphs.GraphConfig
import app.share.delegate.ViewTypeDelegate

/**
 * The header row of one leaders/laggards table: its captions side by side, each taking an equal
 * share of the width. The rows that follow it are LeadersLaggardsRowViewHolder items.
 */
class LeadersLaggardsHeaderViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {

    class LeadersLaggardsHeaderDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(GraphConfig::class.java) {
        override fun getViewType(): Int = 803

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            LeadersLaggardsHeaderViewHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            })

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val table = item as GraphConfig
            val row = (holder as LeadersLaggardsHeaderViewHolder).row
            // Recycled holders keep the previous table's captions, so they are cleared first; null
            // captions leave the row empty.
            row.removeAllViews()
            table.captions?.forEach { caption ->
                row.addView(AppCompatTextView(row.context).apply {
                    text = caption.text
                    // Width 0 with weight 1 splits the row evenly: three captions each get a third
                    // of the full width.
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                })
            }
        }

        /**
         * Items compare by equality, so the identity and content checks give the same answer.
         */
        override fun areItemsTheSame(old: Any, new: Any): Boolean = old == new

        override fun areContentsTheSame(old: Any, new: Any): Boolean = old == new
    }
}
