/*
 * Binds one timeline step in a RecyclerView. The holder looks up its child views once and wraps
 * them in a TextStackBinding. In init it attaches a debounced click handler to the CTA text.
 * TimelineItemDelegate pairs TimelineItemData with this holder and inflates the item layout. It
 * fills the title, the subtitle and the icon, which tries the svg URL, then the png URL, then a
 * drawable, and otherwise clears it. It also sets the divider's visibility and the CTA. The CTA's
 * button data is stored as the view tag, and the click handler reads that tag back.
 */
package com.raltanex.common.customview.indTimelineView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageDrawable
import app.common.format.loadImageUrl
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.timeline.ButtonCtaListener
import app.ui.binding.TextStackBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.buttonwidget.model.ButtonCtaData
import `in`.raltanex.R

class TimelineItemViewHolder(itemView: View, private val listener: ButtonCtaListener?) : RecyclerView.ViewHolder(itemView) {
    private val binding: TextStackBinding

    init {
        // Looks up a required child view and fails the way a generated view binding does when it is missing
        fun <T : View> requireChild(id: Int): T =
            itemView.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val ctaView = requireChild<MaterialTextView>(R.id.timelineItemCta)
        val logoView = requireChild<AppCompatImageView>(R.id.timelineItemLogoIv)
        val subtitleView = requireChild<MaterialTextView>(R.id.timelineItemSubtitleTv)
        val titleView = requireChild<MaterialTextView>(R.id.timelineItemTitleTv)
        val lineView = requireChild<View>(R.id.view1)
        // The cast needs the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        binding = TextStackBinding(
            itemView as ConstraintLayout,
            ctaView,
            logoView,
            subtitleView,
            titleView,
            lineView
        )

        // The handler is set once per holder and reads the tag at click time, so a recycled holder
        // reports the item bound to it at that moment. Clicks within 500 ms of each other are
        // debounced. A tag that is not ButtonCtaData, such as a null primary, is ignored.
        binding.titleText.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val tag = binding.titleText.tag
                if (tag is ButtonCtaData) {
                    listener?.onCtaClick(tag)
                }
            }
        })
    }

    class TimelineItemDelegate(
        private val listener: ButtonCtaListener
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TimelineViewData.TimelineItemData::class.java) {
        /**
         * Identity and content both use data-class equality, including the mutable
         * showVerticalLineView. An item whose fields change is therefore never treated as the same
         * item with new content.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val tOldItem = (oldItem as TimelineViewData.TimelineItemData)
            val tNewItem = (newItem as TimelineViewData.TimelineItemData)
            return tOldItem == tNewItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val tOldItem = (oldItem as TimelineViewData.TimelineItemData)
            val tNewItem = (newItem as TimelineViewData.TimelineItemData)
            return tOldItem == tNewItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return TimelineItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_ind_timeline_item, parent, false),
                listener
            )
        }

        override fun viewType(): Int {
            return 300
        }

        override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
            val dataViewState = data as TimelineViewData.TimelineItemData
            val binding = (holder as TimelineItemViewHolder).binding

            binding.primaryText.text = dataViewState.title
            binding.secondaryText.text = dataViewState.subtitle

            // Blank counts as missing. For example, an svg of " " with a png of "a.png" loads the
            // png. If both are blank, the drawable is used.
            val v =
                when {
                    !dataViewState.iconUrl?.svg.isNullOrBlank() -> {
                        dataViewState.iconUrl?.svg
                    }

                    !dataViewState.iconUrl?.png.isNullOrBlank() -> {
                        dataViewState.iconUrl?.png
                    }

                    else -> {
                        null
                    }
                }
            if (v != null) {
                binding.iconView.loadImageUrl(v)
            } else if (dataViewState.iconDrawable != null) {
                binding.iconView.loadImageDrawable(dataViewState.iconDrawable)
            } else {
                // Clearing matters because recycled holders would otherwise keep the previous
                // item's icon.
                binding.iconView.setImageDrawable(null)
            }

            binding.divider.visibility = if (dataViewState.showVerticalLineView) View.VISIBLE else View.GONE

            val primaryCta = dataViewState.cta
            val titleText = binding.titleText
            if (primaryCta != null) {
                // The tag may be null when primary is null. The CTA view is still shown, but its
                // clicks do nothing.
                titleText.tag = primaryCta.primary
                titleText.show()
                titleText.text = primaryCta.primary?.label?.text
            } else {
                titleText.gone()
            }
        }
    }
}
