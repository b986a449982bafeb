/*
 * Adapts TimelineListData items to a RecyclerView. It inflates item_title_subtitle_timeline,
 * creates a TitleSubtitleTimelineViewHolder with the shared listener, and binds items through that
 * holder's bind method. The layout id also serves as the view type. Content checks hand back the
 * new item, and bindWithPayload binds it in place.
 */
package app.widget.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.widget2.TimelineListData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class TitleSubtitleTimelineDelegate(private val widgetListener: WidgetCallbacks?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    TimelineListData::class.java
) {
    override fun getViewType(): Int {
        return R.layout.item_title_subtitle_timeline
    }
    /**
     * Returns a boolean indicating whether two items represent the same object or not.
     */
    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as TimelineListData
        newItem as TimelineListData
        // Identity is full equality of the two items, so an item with any edited field does not
        // match its earlier version.
        return oldItem == newItem
    }

    override fun createViewHolder(group: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false so that the RecyclerView attaches the view itself.
        val parent = LayoutInflater.from(group.context).inflate(R.layout.item_title_subtitle_timeline, group, false)
        return TitleSubtitleTimelineViewHolder(parent, listener = widgetListener)
    }

    override fun bindItem(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        item as TimelineListData
        (holder as TitleSubtitleTimelineViewHolder).bind(item)
    }

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        item as TimelineListData
        val viewHolder = holder as TitleSubtitleTimelineViewHolder
        // Payloads of any other type are ignored, and the row keeps its current binding.
        if(payload is TimelineListData) {
            viewHolder.bind(payload)
        }
    }

    /**
     * Always reports changed contents, so the new item is delivered as the change payload.
     */
    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean {
        oldItem as TimelineListData
        newItem as TimelineListData
        return false
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        oldItem as TimelineListData
        newItem as TimelineListData
        // The new item itself is the payload, and bindWithPayload then binds it.
        return newItem
    }
}
