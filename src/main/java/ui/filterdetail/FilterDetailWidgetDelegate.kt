/*
 * Connects FilterDetailWidgetConfig items in a delegating list adapter to FilterDetailWidgetHolder
 * views. createViewHolder wraps a new holder that carries the shared callbacks, and bindViewHolder
 * passes the config to it.
 */
package ui.filterdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.actions.WidgetType
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

/**
 * The class passed to the superclass is the item class this delegate claims.
 */
class FilterDetailWidgetDelegate(val viewListener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(FilterDetailWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Every created holder gets the same viewListener passed to this delegate.
        return WidgetViewHolder(FilterDetailWidgetHolder(context,viewListener))
    }

    override fun getViewType(): Int {
        return WidgetType.FILTER_DETAIL_WIDGET.typeInt
    }

    /**
     * Both casts expect a FilterDetailWidgetConfig item and a holder built by createViewHolder();
     * anything else throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        (item as FilterDetailWidgetConfig).apply {
            (viewHolder as WidgetViewHolder<*>).widget.run {
                (this as FilterDetailWidgetHolder).bindConfig(item)
            }
        }
    }

    /**
     * Treats two items as the same row when their id values match, even if their contents differ.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as FilterDetailWidgetConfig).id == (newItem as FilterDetailWidgetConfig).id

    /**
     * Uses the data class's equals, which compares only widgetResponse, so two configs with
     * different ids but equal properties count as equal contents.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as FilterDetailWidgetConfig == newItem as FilterDetailWidgetConfig
}
