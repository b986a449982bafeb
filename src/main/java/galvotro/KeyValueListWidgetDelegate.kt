/*
 * Maps KeyValueListCollapsableWidgetConfig items to KeyValueListWidgetView rows for a
 * delegate-based RecyclerView adapter. createViewHolder wraps a new view in WidgetViewHolder, and
 * bind hands over the whole config. The diff compares rows by id and contents by equality, and
 * bindWithPayload sends the new config as the payload to the view.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.KeyValueListCollapsableWidgetConfig
import app.share.delegate.ViewTypeDelegate
import creditcard.widgets.KeyValueListWidgetView

class KeyValueListWidgetDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(KeyValueListCollapsableWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.KEY_VALUE_LIST_COLLAPSABLE_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(widget = KeyValueListWidgetView(parent.context))

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val config = item as KeyValueListCollapsableWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as KeyValueListWidgetView).bindConfig(config)
    }

    /**
     * Only the id decides whether two configs are the same row.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as KeyValueListCollapsableWidgetConfig).id == (newItem as KeyValueListCollapsableWidgetConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as KeyValueListCollapsableWidgetConfig) == (newItem as KeyValueListCollapsableWidgetConfig)

    /**
     * The payload is the new config, passed unchanged to bindPayload.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem as KeyValueListCollapsableWidgetConfig

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as KeyValueListCollapsableWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as KeyValueListWidgetView).bindPayload(config, payload)
    }
}
