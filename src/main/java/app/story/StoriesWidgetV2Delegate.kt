/*
 * Adapts StoriesWidgetV2Config items to a RecyclerView. createViewHolder wraps a new
 * StoriesWidgetV2Provider in a WidgetViewHolder, and both bind methods cast the holder back to
 * reach that provider. Items count as the same when their ids match, and as unchanged only when
 * the whole configs are equal. On a content change the new item itself becomes the change payload,
 * which bindViewHolderWithPayload passes to updateWidget along with the item.
 */
package app.story

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.story.model.StoriesWidgetV2Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder
import app.actions.WidgetType

class StoriesWidgetV2Delegate(
    private val viewListener: WidgetCallbacks?
) : ViewTypeDelegate<StoriesWidgetV2Config, RecyclerView.ViewHolder>(StoriesWidgetV2Config::class.java) {


    override fun areItemsTheSame(oldItem: StoriesWidgetV2Config, newItem: StoriesWidgetV2Config): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoriesWidgetV2Config, newItem: StoriesWidgetV2Config): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: StoriesWidgetV2Config, newItem: StoriesWidgetV2Config): Any? {
        return newItem
    }

    override fun getViewType(): Int = WidgetType.STORIES_WIDGET_V2.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            StoriesWidgetV2Provider(
                parent.context,
                viewListener
            ),
            true,
            30
        )
    }

    /**
     * The casts assume the holder came from createViewHolder; any other holder or widget type
     * throws ClassCastException.
     */
    override fun bindViewHolder(item: StoriesWidgetV2Config, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as StoriesWidgetV2Provider).renderWidget(item)
    }

    override fun bindViewHolderWithPayload(item: StoriesWidgetV2Config, holder: RecyclerView.ViewHolder, payloads: Any) {
        ((holder as WidgetViewHolder<*>).widget as StoriesWidgetV2Provider).updateWidget(item, payloads)
    }

}
