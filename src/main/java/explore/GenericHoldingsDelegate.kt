/*
 * Plugs GenericHoldingsWidgetConfig items into a delegating RecyclerView adapter. It creates a
 * WidgetViewHolder around a GenericHoldingsHolder, binds configs to it, and supplies the diff
 * checks and view type. Every method casts its arguments, so items or holders of another type
 * throw ClassCastException.
 */
package explore

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder

class GenericHoldingsDelegate constructor(
    private val lifecycle: Lifecycle,
    private val widgetsListViewListener: WidgetCallbacks,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(GenericHoldingsWidgetConfig::class.java) {
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val model = item as GenericHoldingsWidgetConfig
        (holder as WidgetViewHolder<*>).widget.let { it as GenericHoldingsHolder}
            .bindConfig(model)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Data class equality compares only widgetData, so configs with different ids but equal
        // data count as the same content.
        return (oldItem as GenericHoldingsWidgetConfig) == (newItem as GenericHoldingsWidgetConfig)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity is the id inherited from WidgetConfig.
        return (oldItem as GenericHoldingsWidgetConfig).id == (newItem as GenericHoldingsWidgetConfig).id
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return WidgetViewHolder(GenericHoldingsHolder(context, lifecycle, widgetsListViewListener))
    }

    override fun getViewType(): Int {
        return WidgetType.GENERIC_HOLDINGS_WIDGET.typeInt
    }
}
