/*
 * Shows a category screen's list in a RecyclerView: banners, subtitle text, category cards and a
 * progress placeholder. ListAdapter diffs each submitted list with diffCallback. getItemViewType
 * reads each item's viewType, onCreateViewHolder builds a holder for that number, and
 * onBindViewHolder fills it only when holder and item classes match. Taps on category cards and
 * banners look up the item at the holder's current adapter position and pass it to onItemClick.
 */
package feature.dynamicform.ui.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cards.PlaceholderViewHolder
import app.common.view.DebouncedClickListener
import ui.binding.CardImageBinding
import ui.binding.CardImageTextBinding
import ui.binding.SubtitleFormBinding
import `in`.raltanex.R
import app.common.format.loadImageUrl
import app.common.format.setTextSizeDimen

/**
 * onItemClick receives only Category and Banner items, because only those two holders set click
 * listeners.
 */
class CategoryAdapter constructor(
    private val onItemClick: (item: CategoryAdapterItem) -> Unit
) : ListAdapter<CategoryAdapterItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * diffCallback sits in the companion because the ListAdapter superclass constructor needs it
     * before any instance member exists.
     */
    companion object {
        val diffCallback = object :
                DiffUtil.ItemCallback<CategoryAdapterItem>() {
            // Both checks use full equality, so an item whose data changes counts as a different
            // item, and DiffUtil reports a removal plus an insertion rather than a change.
            override fun areItemsTheSame(
                oldItem: CategoryAdapterItem,
                newItem: CategoryAdapterItem
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: CategoryAdapterItem,
                newItem: CategoryAdapterItem
            ): Boolean = oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions give -1, which onCreateViewHolder sends to its else branch.
        return getItemOrNull(position)?.viewType ?: -1
    }

    /**
     * Returns null for negative positions, including RecyclerView.NO_POSITION (-1), and for
     * positions at or past itemCount; with 3 items, position 3 gives null.
     */
    fun getItemOrNull(position: Int): CategoryAdapterItem? = if (itemCount > 0 && position in 0 until itemCount) getItem(position) else null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 ->
                TitleViewHolder(SubtitleFormBinding.inflate(LayoutInflater.from(parent.context), parent))

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
                // missingId follows the lookup in progress, so the exception names the first
                // required child that is absent.
                var missingId = R.id.itemCategoryIcon
                val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.itemCategoryIcon)
                if (icon != null) {
                    missingId = R.id.itemCategoryName
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.itemCategoryName)
                    if (name != null) {
                        return CategoryViewHolder(CardImageTextBinding(view as CardView, icon, name))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
                    ?: throw NullPointerException("rootView")
                PlaceholderViewHolder(view as FrameLayout)
            }

            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
                val image = ViewBindings.findChildViewById<ImageView>(view, R.id.imageBanner)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.imageBanner)
                    )
                BannerViewHolder(CardImageBinding(view as CardView, image))
            }

            else -> SubtitleViewHolder(SubtitleFormBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    /**
     * Binding happens only when the holder class and item class pair up; any other pairing, such
     * as ProgressItem in a PlaceholderViewHolder, leaves the view as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the position passed to bind. An out-of-range position yields null and is left
        // unbound.
        val item = getItemOrNull(position) ?: return
        when {
            holder is CategoryViewHolder && item is CategoryAdapterItem.Category -> {
                val binding = holder.binding
                val itemData = item.data
                binding.apply {
                    itemCategoryName.text = itemData.displayName
                    // Visibility follows isNullOrBlank, so a null, empty or all-space icon URL
                    // hides the icon.
                    itemCategoryIcon.isVisible = !itemData.icon.isNullOrBlank()
                    itemData.icon?.let {
                        itemCategoryIcon.loadImageUrl(
                            it,
                        )
                    }
                }
            }
            holder is BannerViewHolder && item is CategoryAdapterItem.Banner -> {
                holder.binding.image.loadImageUrl(
                    item.data.background
                )
            }
            holder is TitleViewHolder && item is CategoryAdapterItem.Title -> {
                holder.binding.subtitleText.setText(null)
            }
            holder is SubtitleViewHolder && item is CategoryAdapterItem.Subtitle -> {
                holder.binding.subtitleText.setText(item.text)
            }
        }
    }

    inner class CategoryViewHolder(
        val binding: CardImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // bindingAdapterPosition is read at click time, so a removed or unbound holder yields
            // NO_POSITION and getItemOrNull drops the click.
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    getItemOrNull(bindingAdapterPosition)?.let {
                        if (it is CategoryAdapterItem.Category) {
                            onItemClick(it)
                        }
                    }
                }
            })
        }
    }

    inner class BannerViewHolder(
        val binding: CardImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    getItemOrNull(bindingAdapterPosition)?.let {
                        if (it is CategoryAdapterItem.Banner) {
                            onItemClick(it)
                        }
                    }
                }
            })
        }
    }

    inner class TitleViewHolder(
        val binding: SubtitleFormBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Text colour and size are set once, when the holder is created, so every later bind
         * reuses that styling.
         */
        init {
            binding.subtitleText.apply {
                setTextColor(ContextCompat.getColor(binding.root.context, R.color.textColorPrimary))
                setTextSizeDimen(R.dimen.font_xl_extra)
            }
        }
    }

    inner class SubtitleViewHolder(
        val binding: SubtitleFormBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
