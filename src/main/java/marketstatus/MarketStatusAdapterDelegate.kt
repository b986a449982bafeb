/*
 * Plugs the market status widget into a RecyclerView delegate scheme. It claims items of
 * MarketStatusWidgetConfig, builds a MarketStatusWidgetHolder wrapped in WidgetViewHolder, and
 * forwards full and partial binds to the holder. Diffing compares only each config's data field,
 * and the new config is handed on whole as the payload.
 */
package marketstatus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MarketStatusAdapterDelegate(
    private val viewListener: WidgetCallbacks?,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MarketStatusWidgetConfig::class.java) {
    override fun getViewType(): Int = WidgetType.MARKET_STATUS_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = MarketStatusWidgetHolder(parent.context, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun bind(
        data: Any,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // The casts are unchecked, so an item or holder of another type throws ClassCastException;
        // the delegate relies on being chosen only for this config class.
        val config = data as MarketStatusWidgetConfig
        val widget = (viewHolder as WidgetViewHolder<*>).widget as MarketStatusWidgetHolder
        widget.bindConfig(config)
    }

    override fun bindWithPayload(
        data: Any,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        val config = data as MarketStatusWidgetConfig
        val widget = (viewHolder as WidgetViewHolder<*>).widget as MarketStatusWidgetHolder
        // The payload is whatever getChangePayload returned, which here is the new config.
        widget.bindPayload(config, payload)
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any,
    ): Any? {
        val oldConfig = oldItem as MarketStatusWidgetConfig
        val newConfig = newItem as MarketStatusWidgetConfig
        // The payload is always the new config itself.
        return newConfig
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        val oldConfig = oldItem as MarketStatusWidgetConfig
        val newConfig = newItem as MarketStatusWidgetConfig
        // This and areContentsTheSame apply the same test, so for any pair both give the same
        // answer.
        return oldConfig.data == newConfig.data
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        val oldConfig = oldItem as MarketStatusWidgetConfig
        val newConfig = newItem as MarketStatusWidgetConfig
        return oldConfig.data == newConfig.data
    }
}
