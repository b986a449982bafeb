/*
 * Plugs StoriesWidgetConfig items into a RecyclerView view-type delegate list. createViewHolder
 * wraps a StoriesWidgetProvider in a full-height WidgetViewHolder, and both bind methods hand the
 * config to that provider. For diffing, items are the same when their ids match and unchanged when
 * the configs are equal; when contents differ, the new config itself becomes the payload that
 * bindWithPayload passes on.
 */
package app.story

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.story.model.StoriesWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StoriesWidgetDelegate(private val listener: WidgetCallbacks):
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StoriesWidgetConfig::class.java) {
    /**
     * The casts assume the holder came from createViewHolder and the item is a
     * StoriesWidgetConfig; any other type throws ClassCastException.
     */
    override fun bind(item: Any, vh: RecyclerView.ViewHolder) {
        ((vh as WidgetViewHolder<*>).widget as StoriesWidgetProvider).bindConfig(item as StoriesWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as StoriesWidgetConfig) == (newItem as StoriesWidgetConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as StoriesWidgetConfig).id == (newItem as StoriesWidgetConfig).id
    }

    override fun bindWithPayload(item: Any, vh: RecyclerView.ViewHolder, payload: Any) {
        ((vh as WidgetViewHolder<*>).widget as StoriesWidgetProvider).bindPayload(item as StoriesWidgetConfig, payload)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(StoriesWidgetProvider(parent.context, listener), matchParentHeight = true)
    }

    override fun getViewType(): Int {
        return WidgetType.STORIES_WIDGET.typeInt
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        oldItem as StoriesWidgetConfig
        return newItem as StoriesWidgetConfig
    }
}
