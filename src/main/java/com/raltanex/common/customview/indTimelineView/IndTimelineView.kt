/*
 * A FrameLayout that shows a title, a current-status line and a vertical RecyclerView of timeline
 * steps. Init builds a DelegatingAdapter with a single delegate for TimelineItemData, whose CTA
 * clicks go through a TimelineCtaForwarder built on this view. setData renders each header text
 * only when it is present, hides the connector line on the last step and then submits the steps to
 * the adapter.
 */
package com.raltanex.common.customview.indTimelineView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.view.submitItems
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.timeline.ButtonCtaListener
import app.timeline.OrderStatusTimelineInflater
import app.timeline.TimelineCtaForwarder
import app.ui.binding.TimelineViewBinding
import com.raltanex.common.customview.indTimelineView.TimelineItemViewHolder.TimelineItemDelegate
import com.raltanex.common.indwidget.textwidget.model.TextWidgetViewConfig

class IndTimelineView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val binding: TimelineViewBinding by lazy(OrderStatusTimelineInflater(context))
    var listener: ButtonCtaListener? = null

    private lateinit var adapter: DelegatingAdapter

    init {
        addView(binding.root)

        // Delegates are keyed by the item class they handle; only TimelineItemData is registered
        // here.
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val timelineItemDelegate = TimelineItemDelegate(TimelineCtaForwarder(this))
        delegates[timelineItemDelegate.itemClass] = timelineItemDelegate
        adapter = DelegatingAdapter(delegates)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    fun setData(timelineViewData: TimelineViewData) {
        // A null title or status skips render, so the text from an earlier call stays on screen.
        timelineViewData.title?.let { binding.toolbarOrderStatus.render(TextWidgetViewConfig(it)) }
        timelineViewData.timelineStatus?.let { binding.currentStatusTextWidget.render(TextWidgetViewConfig(it)) }

        val listSize = timelineViewData.list.size

        // Only the last index matches. With 3 items, index 2 gets false, so the connector stops at
        // the final step. An empty list gives listSize - 1 = -1, so nothing is changed. The items
        // in the caller's list are changed in place.
        timelineViewData.list.forEachIndexed { index, _ ->
            if (index == listSize - 1) {
                timelineViewData.list[index].showVerticalLineView = false
            }
        }

        adapter.submitItems(timelineViewData.list, null)
    }
}
