/*
 * Delegates list items of type StoriesWidgetV5Config to a StoriesWidgetV5Provider view held in a
 * WidgetViewHolder. Diffing treats two configs as the same item when their ids match. It then
 * compares their contents with equals. On a change, the new config itself becomes the payload, and
 * bindWithPayload hands it to updateStories.
 */
package app.story

import android.view.ViewGroup

import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate

import com.raltanex.common.story.model.StoriesWidgetV5Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StoriesWidgetV5Adapter(private val viewListener: WidgetCallbacks) :
    ViewTypeDelegate<StoriesWidgetV5Config, WidgetViewHolder<StoriesWidgetV5Provider>>(StoriesWidgetV5Config::class.java) {

    override fun getViewType() = WidgetType.STORIES_WIDGET_V5.typeInt

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<StoriesWidgetV5Provider> {
        val context = parent.context
        val widget = StoriesWidgetV5Provider(context,viewListener)

        return WidgetViewHolder(widget,true, 30)
    }

    override fun bind(item: StoriesWidgetV5Config, holder: WidgetViewHolder<StoriesWidgetV5Provider>) {
        holder.widget.showStories(item)
    }

    override fun areItemsTheSame(oldItem: StoriesWidgetV5Config, newItem: StoriesWidgetV5Config): Boolean {
        // Identity is by id alone, so a config whose other fields change but whose id stays the
        // same goes on to areContentsTheSame.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoriesWidgetV5Config, newItem: StoriesWidgetV5Config): Boolean {
        // Relies on the config's equals, so contents count as unchanged only when that equality
        // holds.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: StoriesWidgetV5Config, newItem: StoriesWidgetV5Config): Any {
        // The payload is the whole new config rather than a diff of changed fields.
        return newItem
    }

    override fun bindWithPayload(
        item: StoriesWidgetV5Config,
        holder: WidgetViewHolder<StoriesWidgetV5Provider>,
        payload: Any
    ) {
        // When the payload came from getChangePayload, it is the same new config that arrives as
        // item.
        holder.widget.updateStories(item, payload)
    }
}
