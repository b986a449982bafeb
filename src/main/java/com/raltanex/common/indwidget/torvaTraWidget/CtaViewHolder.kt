/*
 * Binds one CtaDetails into a horizontal button card, and CtaDelegate plugs this holder into a
 * delegating RecyclerView adapter. The delegate creates holders from item_horizontal_button,
 * treats any two items as the same slot and sends the new item as the change payload, so updates
 * rebind the existing holder rather than replacing it. Clicks go to the WidgetCallbacks passed in,
 * with both the primary and secondary CTA.
 */
package com.raltanex.common.indwidget.torvaTraWidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.parseColorOrDefault
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import databinding.ItemHorizontalButtonBinding
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.view.dp
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.toFloatOr
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.visible

class CtaViewHolder(v: View, val viewListener: WidgetCallbacks?) :
    RecyclerView.ViewHolder(v) {
    private val binding = ItemHorizontalButtonBinding.bind(v)

    fun bind(d: CtaDetails?) {
        // Minimum size of 86x56 dp applies only when a primary identifier is present and is not
        // "generic_filter_widget". The else branch resets it to 0 so a recycled holder does not
        // keep the previous item's size.
        if (d?.primary?.identifier != null && d.primary?.identifier != "generic_filter_widget") {
            binding.mainCard.minimumWidth = 86.dp(itemView.context).toInt()
            binding.mainCard.minimumHeight = 56.dp(itemView.context).toInt()
        } else {
            binding.mainCard.minimumWidth = 0
            binding.mainCard.minimumHeight = 0
        }

        // A null item hides the card. Its size was already reset to 0 above, because a null item
        // has no identifier.
        if (d == null)
            binding.mainCard.gone()
        else
            binding.run {
                mainCard.visible()
                // Falls back to white when bgColor is null or unparseable, to transparent for
                // borderColor, and to a 60f radius when radius can't be read.
                mainCard.background = DrawableFactory.createInsetLayer(
                    color = parseColorOrDefault(
                        ContextCompat.getColor(
                            root.context,
                            R.color.indcolors_ind_white
                        ),
                        d.primary?.bgColor
                    ),
                    cornerRadius = d.primary?.radius.toFloatOr(60f),
                    // No stroke-width resource (0): the 4px border padding is the stroke width.
                    strokeWidth = 4,
                    strokeColor = parseColorOrDefault(
                        ContextCompat.getColor(
                            root.context,
                            R.color.transparent
                        ),
                        d.primary?.borderColor
                    )
                )
                d.primary?.title.applyToTextView(
                    tvTitle1
                )
                imageView.bindImageUrlWithDefaults(
                    url = d.primary?.imgUrl
                )
                // The listener is installed on every bind so it captures the current d. Taps
                // within 500 ms of each other are collapsed into one call.
                root.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(
                            cta = d.primary,
                            secondaryCta = d.secondary
                        )
                    }
                })
            }
    }

    class CtaDelegate(
        private val viewListener: WidgetCallbacks?
    ) : ViewTypeDelegate<CtaDetails, RecyclerView.ViewHolder>(CtaDetails::class.java) {
        /**
         * The cast assumes the holder came from createViewHolder below.
         */
        override fun bind(item: CtaDetails, holder: RecyclerView.ViewHolder) {
            (holder as CtaViewHolder).bind(item)
        }

        override fun getLayoutId(): Int = R.layout.item_horizontal_button

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            CtaViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_horizontal_button,
                    parent,
                    false
                ), viewListener
            )

        override fun bindWithPayload(
            item: CtaDetails,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            val viewHolder = holder as CtaViewHolder
            // Payloads of any other type are ignored, leaving the old content on screen.
            if (payload is CtaDetails) viewHolder.bind(payload)
        }

        /**
         * Always true: every old/new pair counts as the same item, so changes go through
         * areContentsTheSame and getChangePayload instead of remove and insert animations.
         */
        override fun areItemsTheSame(oldItem: CtaDetails, newItem: CtaDetails): Boolean = true

        override fun areContentsTheSame(oldItem: CtaDetails, newItem: CtaDetails): Boolean =
            oldItem == newItem

        /**
         * The whole new item becomes the payload that bindWithPayload rebinds from.
         */
        override fun getChangePayload(oldItem: CtaDetails, newItem: CtaDetails): Any =
            newItem
    }
}
