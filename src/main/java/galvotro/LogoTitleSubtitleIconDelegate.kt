/*
 * Turns LogoTitleSubtitleIconData items into RecyclerView card rows that show three titles, a
 * logo, an icon and a selection stroke. createViewHolder inflates the card and LogoViewHolder
 * resolves its child views once. The diff hooks decide how a row updates. areItemsTheSame matches
 * rows by their visible content, areContentsTheSame spots any other difference such as selection,
 * and getChangePayload passes the new item on to bindViewHolderWithPayload. Clicks are debounced
 * and report the row's adapter position to onItemClick.
 */
package galvotro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.dpToPx
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.creditcard.LogoTitleSubtitleIconData
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.OrderSwitchIconBinder
import app.ui.bindImageUrl
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

/**
 * onItemClick receives the bindingAdapterPosition of the tapped row, never a negative one.
 */
class LogoTitleSubtitleIconDelegate(
    private val onItemClick: (Int) -> Unit,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(LogoTitleSubtitleIconData::class.java) {
    /**
     * Inflating with attachToRoot false takes layout params from the parent and leaves attaching
     * to the RecyclerView.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LogoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_logo_title_subtitle_icon, parent, false
            ), onItemClick
        )
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        item as LogoTitleSubtitleIconData
        holder as LogoViewHolder
        holder.bindData(item)
    }

    /**
     * Only a payload of the item type takes the stroke-only path; any other payload object gets a
     * full bind from the current item.
     */
    override fun bindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        item as LogoTitleSubtitleIconData
        holder as LogoViewHolder
            // A new item as payload only refreshes the selection stroke
            when (payload) {
                is LogoTitleSubtitleIconData -> holder.updateStroke(payload)
                else -> holder.bindData(item)
            }
    }

    /**
     * The new item itself is the payload, which is what makes bindViewHolderWithPayload choose the
     * stroke-only path.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        oldItem as LogoTitleSubtitleIconData
        newItem as LogoTitleSubtitleIconData
        return newItem
    }

    /**
     * The layout resource id doubles as the view type.
     */
    override fun getViewType(): Int {
        return R.layout.item_logo_title_subtitle_icon
    }

    /**
     * Relies on the item's equals, so a difference in any compared field, selection included,
     * counts as a content change.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as LogoTitleSubtitleIconData
        newItem as LogoTitleSubtitleIconData
        return oldItem == newItem
    }

    /**
     * Two items of this type count as the same item when their titles, logo and icon match, so
     * only selection differences arrive as in-place changes.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as LogoTitleSubtitleIconData
        newItem as LogoTitleSubtitleIconData
        return oldItem.logo == newItem.logo && oldItem.icon == newItem.icon &&
            oldItem.title1 == newItem.title1 && oldItem.title2 == newItem.title2 &&
            oldItem.title3 == newItem.title3
    }

    /**
     * The root view is cast to MaterialCardView, so a layout with any other root fails here with a
     * ClassCastException.
     */
    class LogoViewHolder(view: View, onItemClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(view) {
        val binding: OrderSwitchIconBinder

        init {
            // Each required child is looked up once, and a missing one throws with the id's
            // resource name when the holder is created rather than later at bind time.
            val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_icon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_icon)
                )
            val logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_logo)
                )
            val firstTv = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title1)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title1)
                )
            val second = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title2)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title2)
                )
            val third = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title3)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title3)
                )
            binding = OrderSwitchIconBinder(view as MaterialCardView, icon, logo, firstTv, second, third)

            // Taps within 500 ms of the last one are dropped. The position check skips clicks
            // while the holder has no adapter position, which is reported as -1.
            view.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    if (bindingAdapterPosition >= 0) {
                        onItemClick(bindingAdapterPosition)
                    }
                }
            })
        }

        /**
         * A selected row gets a 1 dp stroke in the item's selectedColor, with blue_padlock given
         * as the default. An unselected row only drops the width to 0 and leaves the colour as it
         * was.
         */
        fun updateStroke(item: LogoTitleSubtitleIconData) {
            val context = itemView.context
            if (item.isSelected) {
                binding.root.setStrokeColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.blue_padlock),
                        item.selectedColor
                    )

                )
                // The dp value is truncated to whole pixels, so at density 2.75 it gives 2.75 px
                // and the stroke is 2 px wide.
                binding.root.strokeWidth = 1.dpToPx(context).toInt()
            } else {
                binding.root.strokeWidth = 0.dpToPx(context).toInt()
            }
        }

        /**
         * All views are set on every bind, and the stroke is set last, so a recycled holder never
         * keeps an earlier row's text, images or selection.
         */
        fun bindData(item: LogoTitleSubtitleIconData) {
            item.title1.applyToTextView(binding.tvTitle1)
            item.title2.applyToTextView(binding.tvTitle2)
            item.title3.applyToTextView(binding.tvTitle3)

            binding.ivLogo.bindImageUrl(item.logo, itemView.context)
            binding.ivIcon.bindImageUrl(item.icon, itemView.context)
            updateStroke(item)
        }
    }
}
