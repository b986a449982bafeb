/*
 * List delegate for no-demat masthead configs. Each row holds a MastHeadNoDematFactory wrapped in
 * a WidgetViewHolder, and bind or bindWithPayload forwards the config to that widget. The fragment
 * given to the constructor serves as the WidgetCallbacks handed to every widget this delegate
 * creates. Diffing looks only at the config's data field, and a changed row carries the whole new
 * config as its payload.
 */
package app.stocks.widgets2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import feature.stocks.models.response.IxleNexNoTrackingDematWidgetConfig
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockDetailFragment
import app.config.WidgetViewHolder

/** Delegate for [IxleNexNoTrackingDematWidgetConfig], uses bindWithPayload */
class MastHeadNoDematDelegate(stockDetailFragment: StockDetailFragment) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IxleNexNoTrackingDematWidgetConfig::class.java) {

    /**
     * The assignment compiles only because StockDetailFragment is a WidgetCallbacks.
     */
    val viewListener: WidgetCallbacks = stockDetailFragment

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val itemObj = item as IxleNexNoTrackingDematWidgetConfig
        val baseHolder = holder as WidgetViewHolder<*>
        // The cast holds for holders built by createViewHolder below; any other holder throws
        // ClassCastException.
        val widgetView = baseHolder.widget as MastHeadNoDematFactory
        widgetView.bindConfig(itemObj)
    }

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val itemObj = item as IxleNexNoTrackingDematWidgetConfig
        val baseHolder = holder as WidgetViewHolder<*>
        val widgetView = baseHolder.widget as MastHeadNoDematFactory
        widgetView.bindPayload(itemObj, payload)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        val oldItems = oldItem as IxleNexNoTrackingDematWidgetConfig
        val newItems = newItem as IxleNexNoTrackingDematWidgetConfig
        // The payload is the new config itself, which is the type renderWithPayload on the card
        // view checks for.
        return newItems
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(MastHeadNoDematFactory(parent.context, viewListener))
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IxleNexNoTrackingDematWidgetConfig
        val newConfig = newItem as IxleNexNoTrackingDematWidgetConfig
        // Configs with equal data count as unchanged even if their other fields differ.
        return oldConfig.data == newConfig.data
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IxleNexNoTrackingDematWidgetConfig
        val newConfig = newItem as IxleNexNoTrackingDematWidgetConfig
        return oldConfig.data == newConfig.data
    }

    override fun getViewType(): Int {
        return WidgetType.STOCK_MASTHEAD_NO_TRACKING_DEMAT_WIDGET.typeInt
    }
}
