/*
 * Binds GraphConfig items as plain label and value rows, taking the label from caption 0 and the
 * value from caption 1. Missing captions leave the text null. The image, divider and tooltip are
 * always hidden. The layout is inflated by resource id and then bound through ListItemRowBinding.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ListItemRowBinding
import app.common.view.hide
import app.graphs.GraphConfig
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R

class TopHoldingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ListItemRowBinding.bind(view)

    class TopHoldingsAdapterDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(GraphConfig::class.java) {
        override fun getViewType(): Int {
            return 805
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_top_holdings_row, parent, false)
            return TopHoldingsViewHolder(v)
        }

        override fun bindViewHolder(
            item: Any,
            holder: RecyclerView.ViewHolder,
        ) {
            item as GraphConfig
            val viewHolder = holder as TopHoldingsViewHolder
            val binding = viewHolder.binding

            binding.itemImage.hide()
            binding.bottomDivider.hide()

            binding.itemLabel.text = item.captions?.getOrNull(0)?.text
            binding.itemValue.text = item.captions?.getOrNull(1)?.text

            // Colors are applied after the text appearance so that a color defined in the style
            // cannot override the grey.
            binding.itemLabel.setTextAppearance(R.style.IndCommonStyles_Subtitle1)
            holder.itemView.apply {
                binding.itemLabel.setTextColor(ContextCompat.getColor(context, R.color.indcolors_grey))
                binding.itemValue.setTextColor(ContextCompat.getColor(context, R.color.indcolors_grey))
            }

            binding.tooltip.hide()
        }

        // Rows match by captions alone, so the same captions with other fields changed count as
        // one row whose contents differ.
        override fun areItemsTheSame(old: Any, new: Any): Boolean {
            old as GraphConfig
            new as GraphConfig

            return old.captions == new.captions
        }

        override fun areContentsTheSame(old: Any, new: Any): Boolean {
            old as GraphConfig
            new as GraphConfig

            return old == new
        }
    }
}
