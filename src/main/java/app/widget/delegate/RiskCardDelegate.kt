/*
 * Uses the same wiring as the other widget delegates, here for RiskCardWidgetConfig. The held
 * widget is a RiskCardWidgetFactory created with the parent's context and the page callbacks, and
 * bind and bindWithPayload cast the holder back to reach it.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget2.RiskCardWidgetConfig
import app.widgets.factory2.RiskCardWidgetFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetConfig
import app.config.WidgetViewHolder

class RiskCardDelegate(private val listPage: WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(RiskCardWidgetConfig::class.java) {
    override fun getViewType() = WidgetType.RISK_CARD_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(RiskCardWidgetFactory(parent.context, listPage))
    }

    override fun bind(
        item: Any,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as RiskCardWidgetFactory).bind(item as RiskCardWidgetConfig)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Contents never count as equal, so items with matching ids are reported as changed every
        // time.
        return false
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as WidgetConfig).id == (newItem as WidgetConfig).id
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        // Returns the new config as the payload; bindWithPayload receives it together with the
        // item and forwards both to the widget.
        return newItem as RiskCardWidgetConfig
    }

    override fun bindWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as RiskCardWidgetFactory).bindPayload(item as RiskCardWidgetConfig, payload)
    }

}
