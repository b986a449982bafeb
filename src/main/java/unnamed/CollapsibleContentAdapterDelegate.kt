/*
 * Plugs the collapsible content widget into a list adapter: for CollapsibleContentWidgetConfig
 * items it creates a WidgetViewHolder around a CollapsibleContentWidgetFactory, binds each config
 * to that factory, and tells list diffing how to match items and compare their contents.
 */
package unnamed

import app.actions.WidgetType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.collapsible.CollapsibleContentWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder

class CollapsibleContentAdapterDelegate(val viewListener: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CollapsibleContentWidgetConfig::class.java) {

    /**
     * Casts both arguments without checks, so an item or holder of another type throws
     * ClassCastException.
     */
    override fun bindItem(item: Any, holder: RecyclerView.ViewHolder) {
        val modal = item as CollapsibleContentWidgetConfig
        with(holder as WidgetViewHolder<*>) {
            (widget as CollapsibleContentWidgetFactory).bind(modal)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        WidgetViewHolder(CollapsibleContentWidgetFactory(parent.context, viewListener))

    /**
     * Relies on config equality, so a field counts as changed content only if equals compares it.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldModal = oldItem as CollapsibleContentWidgetConfig
        val newModal = newItem as CollapsibleContentWidgetConfig
        return oldModal == newModal
    }

    /**
     * Items with equal id count as the same row even when their contents differ.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as CollapsibleContentWidgetConfig).id == (newItem as CollapsibleContentWidgetConfig).id
    }

    override fun viewType(): Int = WidgetType.COLLAPSIBLE_CONTENT_WIDGET.typeInt
}
