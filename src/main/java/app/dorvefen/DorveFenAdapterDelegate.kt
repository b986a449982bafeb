/*
 * Connects the floating CTA widget to a recycler adapter by building a holder around a
 * DorveFenWidgetItem, reporting the widget's view type and binding each DorveFenWidgetConfig to
 * that item. Diffing compares ids to find the same item and full equality to find changed content.
 * Every method casts its Any arguments to DorveFenWidgetConfig, so only that class may reach this
 * delegate.
 */
package app.dorvefen

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class DorveFenAdapterDelegate(
    private val viewListener: WidgetCallbacks? = null
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(DorveFenWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            DorveFenWidgetItem(parent.context, viewListener)
        )
    }

    override fun getViewType(): Int {
        return WidgetType.FLOATING_ACTION_CTA_WIDGET.typeInt
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as DorveFenWidgetConfig).id == (newItem as DorveFenWidgetConfig).id
    }

    override fun bindViewHolder(model: Any, holder: RecyclerView.ViewHolder) {
        val data = model as DorveFenWidgetConfig
        // The cast relies on createViewHolder always wrapping a DorveFenWidgetItem.
        val item = (holder as WidgetViewHolder<*>).widget as DorveFenWidgetItem
        item.bindConfig(data)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Data class equality compares only widgetData, the sole constructor property.
        return (oldItem as DorveFenWidgetConfig) == (newItem as DorveFenWidgetConfig)
    }
}
