/*
 * Adapter delegate that places a CardSelectionWidget, built with the shared WidgetCallbacks, in a
 * WidgetViewHolder and rebinds it from a CardSelectionWidgetConfig. Items are matched by id, and
 * their contents are always reported as changed. The change payload is the new config itself.
 */
package brivano

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.selvonex.CardSelectionWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import widgets2.CardSelectionWidget

class CardWidgetDelegate(private val listener: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    CardSelectionWidgetConfig::class.java
) {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Id alone decides identity, so any other difference is handled as a content change of the
        // same row.
        return (oldItem as CardSelectionWidgetConfig).id == (newItem as CardSelectionWidgetConfig).id
    }

    // Always reported as changed so the widget is rebound with the new item
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return false
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = CardSelectionWidget(context, listener)
        return WidgetViewHolder(widget)
    }

    override fun getViewType(): Int = WidgetType.CARD_SELECTION_WIDGET.typeInt

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as CardSelectionWidgetConfig
        val vh = holder as WidgetViewHolder<*>
        with(vh.widget as CardSelectionWidget) {
            bindData(data)
        }
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any {
        // The payload is always the new config, whatever changed between the two items.
        return newItem
    }
}
