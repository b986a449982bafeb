/*
 * Renders home chips in a RecyclerView. ChipAdapter inflates item_dashboard_chip, builds a
 * ChipViewHolder holding the widget callbacks and toggle listener, and binds each HomeChip into
 * the chip button and its tag. The button's text, padding and background come from the chip's
 * primary CTA, and the tag's text and tint come from the chip's tag, each combined with a theme
 * color. Rows are matched by id and compared by full equality.
 */
package com.raltanex.common.customview.chipsview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeChip
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.DashboardChipBinding
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.toIntOr
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.makeGone
import app.chips.ChipClickListener as DashboardChipClickListener
import home.widget.ChipClickListener
import `in`.raltanex.R

class ChipViewHolder(
    val viewListener: WidgetCallbacks?,
    val toggleListener: ChipClickListener?,
    convertView: View
) : RecyclerView.ViewHolder(convertView) {
    // Binds the chip views; a missing child fails with its resource name.
    val binding: DashboardChipBinding = run {
        // Lookups run in the constructor. id names the view being looked up, so the exception
        // reports the first missing child, and the root must be a ConstraintLayout for the cast.
        var id = R.id.btn_item_dashboard_chip
        val btnItemDashboardChip =
            ViewBindings.findChildViewById<MaterialTextView>(convertView, R.id.btn_item_dashboard_chip)
        if (btnItemDashboardChip != null) {
            id = R.id.tag
            val tag = ViewBindings.findChildViewById<TextView>(convertView, R.id.tag)
            if (tag != null) {
                return@run DashboardChipBinding(convertView as ConstraintLayout, btnItemDashboardChip, tag)
            }
        }
        val resourceName = convertView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class ChipAdapter(
        val viewListener: WidgetCallbacks?,
        val toggleListener: ChipClickListener?
    ) : ViewTypeDelegate<HomeChip, RecyclerView.ViewHolder>(
        HomeChip::class.java
    ) {

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ChipViewHolder(
            viewListener,
            toggleListener,
            LayoutInflater.from(parent.context).inflate(R.layout.item_dashboard_chip, parent, false)
        )

        override fun getViewType(): Int = R.layout.item_dashboard_chip

        override fun bind(item: HomeChip, holder: RecyclerView.ViewHolder) {
            val binding = (holder as ChipViewHolder).binding

            val btnItemDashboardChip = binding.btnItemDashboardChip
            // setOnClickListener replaces the listener on every bind, so a recycled holder clicks
            // through with the current holder and item.
            btnItemDashboardChip.setOnClickListener(DashboardChipClickListener(holder, item))
            val cta = item.cta?.primary

            // Padding is applied only when the CTA title defines it. Each side goes through
            // toIntOr(0) and numberToDp against the item's context and is then truncated with
            // toInt().
            val padding = cta?.title?.padding
            if (padding != null) {
                btnItemDashboardChip.setPadding(
                    padding.start.toIntOr(0).numberToDp(holder.itemView.context).toInt(),
                    padding.top.toIntOr(0).numberToDp(holder.itemView.context).toInt(),
                    padding.end.toIntOr(0).numberToDp(holder.itemView.context).toInt(),
                    padding.bottom.toIntOr(0).numberToDp(holder.itemView.context).toInt()
                )
            }
            cta?.title?.applyToTextView(btnItemDashboardChip)
            // The background is replaced on every bind with an inset layer. Its color is theme
            // gradient_blue_light combined with the CTA's bgColor through parseColorOrDefault, and
            // its second argument is 12 run through numberToDp.
            btnItemDashboardChip.background =
                DrawableFactory.createInsetLayer(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.gradient_blue_light
                    ).parseColorOrDefault(cta?.bgColor),
                    12.numberToDp(holder.itemView.context)
                )

            val appCompatTextView = binding.tag
            // The tint is set before the null check, so it runs for every chip. With no tag,
            // bgColor is null and the tint comes from parseColorOrDefault on the theme red with
            // null.
            appCompatTextView.background
                .setTint(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.indcolors_tretiary_red
                    ).parseColorOrDefault(item.tag?.bgColor)
                )
            // A present tag goes through applyToTextView with hideIfEmpty = false. A null tag
            // calls makeGone on the tag view.
            if (item.tag != null) {
                item.tag.applyToTextView(appCompatTextView, hideIfEmpty = false)
            } else {
                appCompatTextView.makeGone()
            }
        }

        /**
         * Chips are the same item when their ids match. areContentsTheSame then uses full equality
         * on the whole chip.
         */
        override fun areItemsTheSame(oldItem: HomeChip, newItem: HomeChip): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HomeChip, newItem: HomeChip): Boolean {
            return oldItem == newItem
        }
    }
}
