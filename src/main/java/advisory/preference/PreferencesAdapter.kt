/*
 * Shows advisory items in a RecyclerView list that mixes category cards and subtitle headers, with
 * ListAdapter diffing each update through DiffCallback. An item's layout id is its view type.
 * item_advisory_preference yields a PreferenceViewHolder built by looking up its child views by
 * hand, and any other type yields a TitleViewHolder. Binding fills a category's title, subtitle
 * and a status chip coloured by its active flag, or sets a header's subtitle. Category card clicks
 * go to the constructor callback with the item at that position when the click happens.
 */
package advisory.preference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cards.TitleViewHolder
import app.common.format.inflateView
import app.common.view.DebouncedClickListener
import app.ui.binding.PreferenceItemBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import `in`.raltanex.R

class PreferencesAdapter(private val onItemClick: (AdvisoryItem.AdvisoryCategory) -> Unit) :
    ListAdapter<AdvisoryItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * A single shared callback instance; it holds no state, so every adapter can reuse it.
         */
        val diffCallback: DiffCallback = DiffCallback()
    }

    /**
     * Returns null for an empty list or an out-of-range position such as NO_POSITION (-1), instead
     * of letting getItem throw.
     */
    fun getItemAt(position: Int): AdvisoryItem? {
        return if (itemCount <= 0 || position !in 0 until itemCount) null else getItem(
            position
        )
    }

    override fun getItemViewType(position: Int): Int {
        // An unknown position gives -1, which onCreateViewHolder sends to the subtitle holder
        // branch.
        return getItemAt(position)?.layoutId ?: -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_advisory_preference -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_advisory_preference, parent, false)
                // id of the required child view that was looked up last and may be missing
                var missingId = R.id.chipStatus
                // missingId is set before each lookup, so on failure it names the first view not
                // found; for example, a layout without tvSubTitle reports tvSubTitle.
                val chipStatus = itemView.findViewById<Chip>(R.id.chipStatus)
                if (chipStatus != null) {
                    missingId = R.id.ivRightIcon
                    if (itemView.findViewById<ImageView>(R.id.ivRightIcon) != null) {
                        missingId = R.id.tvSubTitle
                        val tvSubtitle = itemView.findViewById<TextView>(R.id.tvSubTitle)
                        if (tvSubtitle != null) {
                            missingId = R.id.tvText
                            val tvTitle = itemView.findViewById<TextView>(R.id.tvText)
                            if (tvTitle != null) {
                                // The root view must be a MaterialCardView; any other root type
                                // throws ClassCastException.
                                val binding = PreferenceItemBinding(
                                    itemView as MaterialCardView,
                                    chipStatus,
                                    tvSubtitle,
                                    tvTitle
                                )
                                return PreferenceViewHolder(binding, onItemClick)
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // resource name for the message.
                val resourceName = itemView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> TitleViewHolder(parent.inflateView(R.layout.list_subtitle), true)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses bindingAdapterPosition rather than the passed position, and skips binding when that
        // position is out of range.
        val item = getItemAt(holder.bindingAdapterPosition) ?: return


        when (item) {
            is AdvisoryItem.AdvisoryCategory -> {
                if (holder is PreferenceViewHolder) {
                    with(holder.binding) {
                        tvText.text = item.title
                        tvSubTitle.text = item.subtitle

                        val statusText =
                            if (item.active) "Active" else "Inactive"
                        this.chipStatus.text = statusText

                        // Both the chip background and the text colour follow the active flag:
                        // blue background with primary text when active, grey background with
                        // label colour when not.
                        this.chipStatus.setChipBackgroundColorResource(
                            if (item.active) R.color.chip_light_blue else R.color.chip_light_grey
                        )

                        this.chipStatus.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                if (item.active) R.color.colorPrimary else R.color.textColorLabels
                            )
                        )
                    }
                }
            }
            is AdvisoryItem.SubtitleItem -> {
                // If the item and holder types do not match, the holder is left unbound instead of
                // failing.
                if (holder is TitleViewHolder) {
                    holder.setSubtitle(item.text)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AdvisoryItem>() {
        /**
         * All subtitle items count as the same item, so new subtitle text rebinds in place.
         * Categories are matched by title, so renaming one is seen as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: AdvisoryItem, newItem: AdvisoryItem): Boolean {
            return if (oldItem is AdvisoryItem.SubtitleItem && newItem is AdvisoryItem.SubtitleItem) true
            else if (oldItem is AdvisoryItem.AdvisoryCategory && newItem is AdvisoryItem.AdvisoryCategory) oldItem.title == newItem.title
            else oldItem == newItem
        }

        /**
         * Any difference by equals rebinds the matched item.
         */
        override fun areContentsTheSame(oldItem: AdvisoryItem, newItem: AdvisoryItem): Boolean =
            oldItem == newItem
    }

    inner class PreferenceViewHolder(
        val binding: PreferenceItemBinding,
        private val onClick: (AdvisoryItem.AdvisoryCategory) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and resolves the item when clicked, so it
            // follows the holder as it is rebound to new positions.
            binding.root.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // Subtitle items and stale positions resolve to null, so the callback is
                        // not invoked.
                        val item =
                            getItemAt(bindingAdapterPosition) as? AdvisoryItem.AdvisoryCategory
                        item?.let(onClick)
                    }
                }
            )
        }

    }
}
