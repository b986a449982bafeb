/*
 * Connects DateSelectionWidgetConfig items to a RecyclerView list. createViewHolder wraps a new
 * DateSelectionWidgetHolder, built with the page's callbacks, in a WidgetViewHolder. bind and
 * bindWithPayload cast the holder back to reach that widget and hand it the config. The comparison
 * methods decide how list updates treat an item: identity follows the widgetProperties title, and
 * content follows the whole widgetProperties.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.pagemodel.DateSelectionWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.DateSelectionWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class DateSelectionDelegate(private val listPage: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DateSelectionWidgetConfig::class.java) {
    override fun getViewType() = WidgetType.DATE_SELECTION_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(DateSelectionWidgetHolder(parent.context, listPage))
    }

    override fun bind(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {   //actual view binding crap here
        ((holder as WidgetViewHolder<*>).widget as DateSelectionWidgetHolder).bind(item as DateSelectionWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DateSelectionWidgetConfig).widgetProperties == (newItem as DateSelectionWidgetConfig).widgetProperties
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Because of the ?. calls, two configs that both lack widgetProperties, or both lack a
        // title, count as the same item.
        return (oldItem as DateSelectionWidgetConfig).widgetProperties?.title == (newItem as DateSelectionWidgetConfig).widgetProperties?.title
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // The payload is just the new config, which bindWithPayload then passes to the widget
        // together with the item.
        return newItem as DateSelectionWidgetConfig
    }

    override fun bindWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as DateSelectionWidgetHolder).bindPayload(item as DateSelectionWidgetConfig, payload)
    }

}
