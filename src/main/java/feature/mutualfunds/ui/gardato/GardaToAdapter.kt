/*
 * Renders the folio picker list from GardaToItem values: a progress row, a folio row with value,
 * gain and folio ID, or an error row whose retry goes to ErrorClickedFunction. Each item's
 * viewType picks its holder in onCreateViewHolder. FolioDiffCallback matches folio rows by folio
 * ID, so a new list given to setItems rebinds only the rows that changed. Taps on a folio's select
 * button go through a debounced listener to FolioClickedFunction.
 */
package feature.mutualfunds.ui.gardato

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemFolioBinding
import app.cards.PlaceholderViewHolder
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import app.ui.binding.ErrorLayoutBinding
import com.raltanex.common.recyclerview.ErrorViewHolder
import `in`.raltanex.R
import app.common.view.DebouncedClickListener
import app.common.view.LifecycleViewsHelper

class GardaToAdapter(
    private val onRetry: ErrorClickedFunction,
    private val onItemClick: FolioClickedFunction
) : ListAdapter<GardaToItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Shows items, the folio list's rows (loading, folio or error items). */
    fun setItems(items: List<Any>) = submitList(items.filterIsInstance<GardaToItem>())

    /**
     * An out-of-range position makes getItem throw; runCatching turns that into -1, which
     * onCreateViewHolder maps to an error holder.
     */
    override fun getItemViewType(position: Int): Int = runCatching { getItem(position).viewType }.getOrElse { -1 }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pos = holder.bindingAdapterPosition
        val item = getItem(pos) ?: return

        // A row is bound only when the holder kind and item kind agree; a loading item, or a
        // mismatched pair, binds nothing.
        when {
            holder is FolioViewHolder && item is GardaToItem.DataItem -> {
                val fund = item.fund
                with(holder.binding) {
                    itemFolioName.text = fund.name

                    val rating = fund.rating
                    if (rating != null) {
                        partStars.rating.text = rating.toString()
                        partStars.rating.visibility = View.VISIBLE
                    } else {
                        partStars.rating.visibility = View.GONE
                    }

                    // Chips are cleared on every bind because a recycled holder may still carry
                    // views from an earlier row; none are added back here.
                    itemFolioNameChipGroup.removeAllViews()
                    itemFolioCurrent.text = fund.currentValue?.formatIndianNumber(true) ?: "-"

                    // A missing gain percentage counts as 0.0, which leaves the change text blank.
                    // For example, 3.5 gets the success color and -2.0 the error color, each shown
                    // with an arrow and the formatted current gain.
                    val gainPercentage = fund.gainPercentage ?: 0.0

                    // For zero the text color is left as it was, which does not show because the
                    // text is empty.
                    if (gainPercentage != 0.0) {
                        itemFolioChange.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (gainPercentage >= 0) R.color.success else R.color.error
                            )
                        )
                    }

                    itemFolioChange.text = when {
                        gainPercentage == 0.0 -> ""
                        else -> "${gainPercentage.formatChangeWithArrow()}% (${fund.currentGain.formatIndianNumber(true)})"
                    }
                    itemFolioInvested.text = fund.investedAmount?.formatIndianNumber(true) ?: "-"

                    // A null folio ID is shown as "Folio ID: " with nothing after it; the bare ID,
                    // not the labelled text, goes to LifecycleViewsHelper.
                    val text = fund.folioId ?: ""
                    val folioText = "Folio ID: $text"
                    itemFolioExisting.text = folioText
                    LifecycleViewsHelper.fillText(itemFolioExisting, text)
                    LifecycleViewsHelper.fillTextWithColor(itemFolioExisting, Color.BLACK, text)
                }
            }

            // When the error data has a null title or image, the holder keeps whatever the layout
            // or an earlier bind set. GardaToViewModel passes null for both in every error it
            // builds.
            holder is ErrorViewHolder && item is GardaToItem.ErrorItem -> {
                with(holder.binding) {
                    val data = item.error

                    errorTvMessage.text = data.errorMessage
                    data.title?.let { errorTvTitle.text = it }
                    data.imageRes?.let {
                        errorIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * View types come from GardaToItem.viewType: 0 gives progress, 1 gives a folio row, and
     * anything else (the error item's -1, or -1 from getItemViewType) gives an error holder wired
     * to onRetry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> PlaceholderViewHolder(parent.inflateView(R.layout.item_progress))
            1 -> FolioViewHolder(
                ItemFolioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> ErrorViewHolder(
                ErrorLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                ), onRetry
            )
        }

    /**
     * It is inner so the click listener can reach the adapter's getItem, itemCount and
     * onItemClick.
     */
    inner class FolioViewHolder(val binding: ItemFolioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read when the tap happens, not captured at bind time, so it follows
            // rows that have moved since binding.
            binding.itemFolioBtSelect.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    val pos = bindingAdapterPosition
                    // Positions outside the current list (e.g. NO_POSITION) are ignored
                    val item = if (itemCount > 0 && pos in 0 until itemCount) getItem(pos) else null

                    when {
                        item is GardaToItem.DataItem -> {
                            onItemClick(item)
                        }
                    }
                }
            })
        }
    }

    companion object {
        /**
         * A single shared instance serves every adapter; the callback keeps no state.
         */
        val DIFF_CALLBACK = FolioDiffCallback()
    }

    class FolioDiffCallback : DiffUtil.ItemCallback<GardaToItem>() {
        /**
         * Folio rows are the same item when their folio IDs match, and two null IDs also match.
         * Any error or loading placeholder is treated as the same as another of its kind, so it is
         * replaced in place.
         */
        override fun areItemsTheSame(oldItem: GardaToItem, newItem: GardaToItem): Boolean {
            return when {
                oldItem is GardaToItem.DataItem && newItem is GardaToItem.DataItem -> {
                    oldItem.fund.folioId == newItem.fund.folioId
                }

                oldItem is GardaToItem.ErrorItem && newItem is GardaToItem.ErrorItem -> true
                oldItem is GardaToItem.LoadingItem && newItem is GardaToItem.LoadingItem -> true

                else -> false
            }
        }

        /**
         * Folio rows are unchanged when their Fund values are equal. Error rows always report
         * equal contents, so a changed message on an existing error row does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: GardaToItem, newItem: GardaToItem): Boolean {
            return when {
                oldItem is GardaToItem.DataItem && newItem is GardaToItem.DataItem ->
                    oldItem.fund == newItem.fund

                oldItem is GardaToItem.ErrorItem && newItem is GardaToItem.ErrorItem -> true
                oldItem is GardaToItem.LoadingItem && newItem is GardaToItem.LoadingItem -> true
                else -> false
            }
        }
    }
}
