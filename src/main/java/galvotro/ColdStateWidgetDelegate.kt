/*
 * Plugs the V2 cold-state widget into the delegate-driven list. createViewHolder wraps a new
 * ColdStateWidget in a WidgetViewHolder. The full bind and the payload bind both unwrap that
 * holder and hand the widget either the config alone or the config together with a payload.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.V2ColdStateWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.ColdStateWidget

/**
 * Delegate for ColdStateWidget (V2 cold-state configs). Every widget it creates receives the same listener.
 */
class ColdStateWidgetDelegate(val listener: WidgetCallbacks) :
    ViewTypeDelegate<V2ColdStateWidgetConfig, RecyclerView.ViewHolder>(V2ColdStateWidgetConfig::class.java) {
    /**
     * The int comes from the WidgetType entry and is not fixed here.
     */
    override fun getViewType(): Int {
        return WidgetType.V2_COLD_STATE_WIDGET.typeInt
    }

    /**
     * Each holder gets its own ColdStateWidget, built with the parent's context and the delegate's
     * listener.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = ColdStateWidget(parent.context, listener)
        return WidgetViewHolder(widget)
    }

    /**
     * Identity is the config id, so a config with the same id but changed fields still counts as
     * the same item and then goes through areContentsTheSame.
     */
    override fun areItemsTheSame(
        oldItem: V2ColdStateWidgetConfig, newItem: V2ColdStateWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents compare with equals over the whole config.
     */
    override fun areContentsTheSame(
        oldItem: V2ColdStateWidgetConfig, newItem: V2ColdStateWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Both casts assume the holder came from createViewHolder; any other holder type throws
     * ClassCastException.
     */
    override fun bindWithPayload(
        item: V2ColdStateWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val widget =
            (holder as WidgetViewHolder<*>).widget as ColdStateWidget
        widget.bindPayload(item, payload)
    }

    /**
     * The payload is just the new config, which bindWithPayload passes to bindPayload unchanged,
     * next to the item.
     */
    override fun getChangePayload(
        oldItem: V2ColdStateWidgetConfig,
        newItem: V2ColdStateWidgetConfig
    ): Any {
        return newItem
    }

    /**
     * A full bind passes the whole config to bind, with no payload.
     */
    override fun bindViewHolder(item: V2ColdStateWidgetConfig, holder: RecyclerView.ViewHolder) {
        val creditCardPortfolioSummaryWidget =
            (holder as WidgetViewHolder<*>).widget as ColdStateWidget
        creditCardPortfolioSummaryWidget.bind(config = item)
    }
}
