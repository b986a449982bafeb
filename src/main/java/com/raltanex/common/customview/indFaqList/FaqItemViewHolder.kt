/*
 * Shows one expandable FAQ entry in a RecyclerView and supplies the delegate that creates and
 * binds it. Taps are reported by adapter position to the given listener; the expansion state comes
 * from the item and is only reflected here. Because the delegate treats every item pair as the
 * same item with changed contents, each list submission reaches bindWithPayload with the new item,
 * which picks a light expansion refresh or a full rebind.
 */
package com.raltanex.common.customview.indFaqList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.raltanex.R
import com.raltanex.common.model.toTextWidgetViewConfig
import com.raltanex.common.model.indFaqList.IndFaqViewData
import app.ui.binding.ViewIndFaqItemBinding
import app.share.delegate.ViewTypeDelegate
import ni.OnItemClickListener
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.hide
import app.common.view.show

class FaqItemViewHolder(
    val binding: ViewIndFaqItemBinding,
    val listener: OnItemClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Reflects isExpanded only: expanded shows the up arrow and the answer, collapsed shows the
     * down arrow and hides the answer, and the rendered text is left as is.
     */
    fun updateExpansion(item: IndFaqViewData.IndFaqItemViewData) {
        if (item.isExpanded) {
            binding.ivFaqItem.setImageDrawable(
                ContextCompat.getDrawable(
                    this.itemView.context,
                    R.drawable.ic_arrow_up_2
                )
            )
            binding.twFaqItemAnswer.show()
        } else {
            binding.ivFaqItem.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_arrow_down_2
                )
            )
            binding.twFaqItemAnswer.hide()
        }
    }

    init {
        // Taps within 500 ms of each other are debounced, and taps while the holder has no adapter
        // position are dropped.
        binding.root.setOnClickListener(object : DebouncedClickListener(
            500L) {
            override fun onDebouncedClick(v: View) {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener?.onItemClick(bindingAdapterPosition)
                }
            }
        })
    }

    fun bindItem(item: IndFaqViewData.IndFaqItemViewData) {
        binding.apply {
            item.apply {
                // title1 is preferred over question; if both are null the method returns here, so
                // the answer, divider and expansion keep what the holder showed before.
                twFaqItemQuestion.render(
                    title1?.toTextWidgetViewConfig() ?: question ?: return
                )
                twFaqItemAnswer.render(
                    title2?.toTextWidgetViewConfig() ?: answer ?: return
                )
                if (showDivider) viewFaqItemDivider.show() else viewFaqItemDivider.gone()
            }
        }
        updateExpansion(item)
    }

    class FaqItemDelegate(
        val listener: OnItemClickListener?,
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndFaqViewData.IndFaqItemViewData::class.java) {
        /**
         * With items always the same and contents always different, each submission is delivered
         * as a change carrying the new item as its payload.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false

        override fun getChangePayload(oldItem: Any, newItem: Any): Any =
            newItem as IndFaqViewData.IndFaqItemViewData

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ViewIndFaqItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FaqItemViewHolder(binding, listener)
        }

        override fun bindViewHolder(
            data: Any,
            holder: RecyclerView.ViewHolder
        ) {
            (holder as FaqItemViewHolder).bindItem(data as IndFaqViewData.IndFaqItemViewData)
        }

        override fun bindWithPayload(
            data: Any,
            holder: RecyclerView.ViewHolder,
            payload: Any
        ) {
            if (payload is IndFaqViewData.IndFaqItemViewData) {
                // A matching question text means the row still shows the same entry, so only the
                // arrow and answer visibility are refreshed; otherwise, or for any other payload
                // type, the whole row is rebound.
                if (
                    (holder as FaqItemViewHolder).binding.twFaqItemQuestion.getText() == payload.title1?.text
                ) {
                    holder.updateExpansion(payload)
                } else {
                    holder.bindItem(data as IndFaqViewData.IndFaqItemViewData)
                }
            } else {
                (holder as FaqItemViewHolder).bindItem(data as IndFaqViewData.IndFaqItemViewData)
            }
        }

        override fun getSpanSize(): Int = 400
    }
}
