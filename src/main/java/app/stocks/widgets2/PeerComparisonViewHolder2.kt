/*
 * Displays one peer comparison row in a RecyclerView and supplies its delegate. The holder looks
 * up the icon, rank, title and value views and throws on any that are missing. The delegate
 * inflates the row layout, creates holders and binds each PeerComparisonItem into them, showing
 * the rank through RankTextBinder.
 */
package app.stocks.widgets2

import app.share.delegate.ViewTypeDelegate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import feature.stocks.models.response.PeerComparisonItem
import app.binding4.PeerComparisonBinding
import `in`.raltanex.R
import app.miniapp.widgets.InfoIconListener
import app.ui.bindAndToggleVisibility
import app.ui.loadImage
import app.ui.setTextFromCommonWithDefaults
import app.viewutil.ViewLookup

internal class PeerComparisonViewHolder2(listener: InfoIconListener?, view: View) :
    RecyclerView.ViewHolder(view) {
    private val binding: PeerComparisonBinding

    init {
        // The guideline is looked up only so that a layout without it fails at construction.
        ViewLookup.findChildViewById<Guideline>(view, R.id.guide) ?: throw missingView(view, R.id.guide)
        val icon = ViewLookup.findChildViewById<ImageView>(view, R.id.icon) ?: throw missingView(view, R.id.icon)
        val rank = ViewLookup.findChildViewById<TextView>(view, R.id.rank) ?: throw missingView(view, R.id.rank)
        val title = ViewLookup.findChildViewById<TextView>(view, R.id.title) ?: throw missingView(view, R.id.title)
        val value = ViewLookup.findChildViewById<TextView>(view, R.id.value) ?: throw missingView(view, R.id.value)
        binding = PeerComparisonBinding(view as ConstraintLayout, icon, rank, title, value)
    }

    class PeerComparisonDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PeerComparisonItem::class.java) {
        val listener: InfoIconListener? = null

        /**
         * Both casts throw ClassCastException if the adapter routes another item or holder type
         * here.
         */
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            item as PeerComparisonItem
            holder as PeerComparisonViewHolder2
            holder.binding.apply {
                title.setTextFromCommonWithDefaults(item.title, R.color.indcolors_ind_black)
                value.setTextFromCommonWithDefaults(item.value, R.color.indcolors_ind_black)

                icon.loadImage(item.icon)
                // RankTextBinder styles the rank text with a rounded background once a rank value
                // is bound.
                rank.bindAndToggleVisibility(
                    item.rank,
                    RankTextBinder
                )
            }
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_peer_comparison_item_view, parent, false)

            return PeerComparisonViewHolder2(listener, view)
        }

        /**
         * Full equality is used for identity too, so any field change makes the item count as a
         * different row rather than as changed content.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as PeerComparisonItem) == (newItem as PeerComparisonItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as PeerComparisonItem) == (newItem as PeerComparisonItem)
        }

        override fun getViewType(): Int = 222

    }
}

// Error thrown when a view required by the layout is not present.
private fun missingView(view: View, id: Int) =
    NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
