/*
 * Adapter delegate that shows StoriesWidgetV4Config items in a list as full-height stories
 * widgets. Items match by id and count as unchanged only when equal. Any change passes the whole
 * new config as the payload, and payload binds go to the widget's bindPayload, plain binds to
 * bindConfig.
 */
package app.story

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.story.model.StoriesWidgetV4Config
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class StoriesWidgetV4Adapter(val viewListener: WidgetCallbacks?) :
    ViewTypeDelegate<StoriesWidgetV4Config, RecyclerView.ViewHolder>(
        StoriesWidgetV4Config::class.java
    ) {

    override fun areItemsTheSame(
        oldItem: StoriesWidgetV4Config,
        newItem: StoriesWidgetV4Config
    ): Boolean {
        // Same id means the same list item, even when other fields differ.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: StoriesWidgetV4Config,
        newItem: StoriesWidgetV4Config
    ): Boolean {
        // Uses the config's equals, so the result depends on how StoriesWidgetV4Config defines
        // equality.
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: StoriesWidgetV4Config,
        newItem: StoriesWidgetV4Config
    ): Any {
        // The payload is the full new config, never a field-level diff, so a payload bind is never
        // given a null payload.
        return newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing true makes the widget view match the parent's height as well as its width.
        return WidgetViewHolder(StoriesWidgetV4Provider(parent.context, viewListener), true)
    }

    override fun bindViewHolder(item: StoriesWidgetV4Config, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<StoriesWidgetV4Provider>).widget.bindConfig(item)
    }

    override fun bindViewHolderWithPayload(
        item: StoriesWidgetV4Config,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (holder as WidgetViewHolder<StoriesWidgetV4Provider>).widget.bindPayload(item, payload)
    }

    override fun getViewType(): Int {
        // The view type comes from WidgetType so that V4 rows get holders from this delegate.
        return WidgetType.STORIES_WIDGET_V4.typeInt
    }
}
