/*
 * Shows SelectableWidgetFnoConfig items in a RecyclerView: createViewHolder wraps a
 * RadioSelectionFnoWidgetCreator, built with the page callbacks, in a WidgetViewHolder, and
 * bindItem hands each config to that widget through bindConfig. An item counts as the same item,
 * and as unchanged, only when it equals the other, so a change in any field makes it a different
 * item.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widgets3.RadioSelectionFnoWidgetCreator
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.SelectableWidgetFnoConfig
import app.config.WidgetViewHolder

class RadioSelectionDelegate(
    private val page: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SelectableWidgetFnoConfig::class.java) {

    override fun bindItem(model: Any, viewHolder: RecyclerView.ViewHolder) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as RadioSelectionFnoWidgetCreator
        widget.bindConfig(model as SelectableWidgetFnoConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem == newItem)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = RadioSelectionFnoWidgetCreator(parent.context, page)
        return WidgetViewHolder(widget)
    }

    override fun viewType(): Int {
        return WidgetType.RADIO_SELECTION_WIDGET_FNO.typeInt
    }
}
