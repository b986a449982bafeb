/*
 * Renders a mixed list of bond cards, recent-search rows, a recent-search header and subtitles. It
 * picks a view holder by the item's layout id, which serves as the view type. Binding stores each
 * row's ISIN in the view tag. The click handlers read that tag back and pass the ISIN, the
 * position less one and the displayed name to the single callback given to the constructor.
 */
package feature.bonds.ui.explore.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.cards.CardListAdapter
import app.cards.TitleViewHolder

import app.databinding.BondItemBinding

import `in`.raltanex.R

import app.common.view.DebouncedClickListener

import app.common.format.inflateView

class BondListAdapter(private val itemClickListener: (String, Int, String) -> Unit): CardListAdapter<BondListItem>(BondListItem.DIFF_CALLBACK) {
    /**
     * Reassigned each time a bond holder is inflated, so it only refers to the most recently
     * created bond row binding.
     */
    private lateinit var bindingLayoutExploreBond: BondItemBinding
    inner class BondViewHolder(val binding: BondItemBinding, itemClicked: (String, Int, String) -> Unit): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is reduced by one to skip the leading subtitle row, so adapter
                // position 3 is reported as 2. The tag holds the ISIN set in onBindViewHolder.
                itemClicked(itemView.tag as String, bindingAdapterPosition.minus(1), binding.bondNameText.text.toString())
            }
        }
    }

    class RecentSearchViewHolder(view: View, itemClicked: (String, Int, String) -> Unit): RecyclerView.ViewHolder(view) {
        init {
            // Repeated taps within 500 ms of each other are handled only once.
            view.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    itemClicked(itemView.tag as String, bindingAdapterPosition.minus(1), (itemView as TextView).text.toString())
                }
            })
        }
    }

    class RecentSearchHeaderViewHolder(view: View): RecyclerView.ViewHolder(view)

    /**
     * View types are layout resource ids, and any other id throws, so every BondListItem subtype's
     * layout needs a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_explore_bond_item -> {
                bindingLayoutExploreBond = BondItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                BondViewHolder(bindingLayoutExploreBond, itemClickListener)
            }

            R.layout.layout_recent_search_item -> {
                RecentSearchViewHolder(parent.inflateView(viewType), itemClickListener)
            }

            R.layout.layout_recent_search_header -> {
                RecentSearchHeaderViewHolder(parent.inflateView(viewType))
            }

            R.layout.list_subtitle -> {
                TitleViewHolder(parent.inflateView(viewType), false)
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * The recent-search header has no branch because it carries no data. Each cast relies on the
     * item's layout id matching the holder created for it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.list_subtitle -> {
                (holder as TitleViewHolder).setSubtitle((getItem(position) as BondListItem.Subtitle).title)
            }
            R.layout.layout_recent_search_item -> {
                (getItem(position) as BondListItem.RecentSearchData).let {
                    (holder as RecentSearchViewHolder).itemView.run {
                        (this as TextView).text = it.name
                        // The tag stores the ISIN so the click handler can report it without
                        // looking the item up again.
                        tag = it.isin
                    }
                }
            }
            R.layout.layout_explore_bond_item -> {
                (getItem(position) as BondListItem.Bond).let { data ->
                    (holder as BondViewHolder).itemView.tag = data.isin
                    holder.binding.run {
                        bondNameText.text = data.name
                        bondRatingText.text = data.rating
                        bondRatingBar.rating = data.score
                        currentYtmValue.text = data.currentYtm
                        faceValue.text = data.faceValue

                        val traded = data.lastTradeDate
                        // The last-traded line is hidden when the date text is null or empty,
                        // which happens for bonds with no recorded trade.
                        lastTradedDateText.isVisible = !traded.isNullOrEmpty()
                        lastTradedDateText.text = traded
                        timeTillMaturity.text = data.timeTillMaturity
                    }
                }
            }
        }
    }
}
