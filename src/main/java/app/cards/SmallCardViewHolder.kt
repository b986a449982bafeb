/*
 * Holds one small card row. Its constructor installs the click listener once and overrides the
 * top, left and right margins with the default card padding. bind then fills the views from a
 * HorizontalSmallCardData and stores that item in the view tag, where CardClickListener reads it
 * on each click. Because the item is read at click time, a recycled holder always reports the item
 * it was last bound to.
 */
package app.cards

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SmallCardBinding
import `in`.raltanex.R

class SmallCardViewHolder(
    val binding: SmallCardBinding,
    onClick: (HorizontalSmallCardData) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {

    init {
        // The listener is set once per holder and gets the current item from the tag written in
        // bind.
        itemView.setOnClickListener(CardClickListener(this, onClick))
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams

        // The top, left and right margins become the default card padding, and the inflated bottom
        // margin is kept.
        val padding = itemView.context.resources.getDimensionPixelOffset(R.dimen.default_card_padding)
        layoutParams.setMargins(padding, padding, padding, layoutParams.bottomMargin)
        itemView.layoutParams = layoutParams
    }

    fun bind(item: HorizontalSmallCardData) {
        binding.apply {
            layoutStatusBar.background = item.gradient
            // CardClickListener recovers the item from this tag.
            itemView.tag = item
            img.setImageResource(item.iconRes)
            title.text = item.title
            subtitle.apply {
                text = item.subtitle
                // subTitleColor is treated as a colour resource id and falls back to white when
                // null.
                val color = item.subTitleColor ?: android.R.color.white
                setTextColor(ContextCompat.getColor(itemView.context, color))
            }
        }
    }
}
