/*
 * Connects the search header widget to a RecyclerView adapter. createViewHolder wraps a new
 * SearchHeaderWidgetFactory in a WidgetViewHolder, and both bind methods unwrap that holder and
 * pass the config on. Every callback casts its items to SearchHeaderWidgetConfig, so this delegate
 * must only receive the class given to the superclass.
 */
package searchheader.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class SearchHeaderAdapterDelegate(
    private val viewListener: WidgetCallbacks
): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SearchHeaderWidgetConfig::class.java) {

    override fun getViewType() = WidgetType.SEARCH_HEADER_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SearchHeaderWidgetFactory(
            parent.context,
            viewListener,
        )
        return WidgetViewHolder(widget = view)
    }

    override fun bindViewHolder(
        items: Any,
        holder: RecyclerView.ViewHolder
    ) {
        val item = items as SearchHeaderWidgetConfig
        // The double cast relies on the holder coming from createViewHolder; any other holder
        // throws ClassCastException here.
        val widgetFactory = (holder as WidgetViewHolder<*>).widget as SearchHeaderWidgetFactory
        widgetFactory.bindConfig(item)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as SearchHeaderWidgetConfig
        newItem as SearchHeaderWidgetConfig
        // Identity is decided by the id from WidgetConfig. Content sameness is decided by
        // SearchHeaderWidgetConfig.equals, which compares widgetProperties only.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as SearchHeaderWidgetConfig
        newItem as SearchHeaderWidgetConfig
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        oldItem as SearchHeaderWidgetConfig
        newItem as SearchHeaderWidgetConfig
        // The whole new config is the payload; renderWithPayload in SearchHeaderWidgetView renders
        // it again only when it is a SearchHeaderWidgetConfig.
        return newItem
    }

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        item as SearchHeaderWidgetConfig
        val widgetFactory = (holder as WidgetViewHolder<*>).widget as SearchHeaderWidgetFactory
        widgetFactory.bindPayload(item, payload)
    }

}
