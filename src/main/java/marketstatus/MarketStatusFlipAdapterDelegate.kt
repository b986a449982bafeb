/*
 * Plugs the flip variant of the market status widget into the RecyclerView delegate scheme,
 * passing a lifecycle and callbacks into each MarketStatusFlipWidgetHolder it builds. Full and
 * partial binds forward the config to the holder, and diffing compares only each config's data
 * field, with the new config as the payload. Recycling and attaching call the flip view's
 * onDetachedFromWindow and onAttachedToWindow directly, so the view's start and stop work follows
 * the holder's recycle and attach events.
 */
package marketstatus

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.model.MarketStatusFlipWidgetConfig
import com.raltanex.common.indwidget.ralvitia.stocksVIew.MarketStatusFlipWidgetView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MarketStatusFlipAdapterDelegate(
    private val lifecycle: Lifecycle?,
    private val viewListener: WidgetCallbacks?,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MarketStatusFlipWidgetConfig::class.java) {
    override fun getViewType(): Int = WidgetType.MARKET_STATUS_FLIP_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The lifecycle may be null; it reaches the view through the holder's init block.
        val widget = MarketStatusFlipWidgetHolder(parent.context, lifecycle, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun bind(
        data: Any,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        val config = data as MarketStatusFlipWidgetConfig
        val widget = (viewHolder as WidgetViewHolder<*>).widget as MarketStatusFlipWidgetHolder
        widget.bindConfig(config)
    }

    override fun bindWithPayload(
        data: Any,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        val config = data as MarketStatusFlipWidgetConfig
        // The payload here is the new config returned by getChangePayload.
        val widget = (viewHolder as WidgetViewHolder<*>).widget as MarketStatusFlipWidgetHolder
        widget.bindPayload(config, payload)
    }

    override fun getChangePayload(
        oldItem: Any,
        newItem: Any,
    ): Any? {
        val oldConfig = oldItem as MarketStatusFlipWidgetConfig
        val newConfig = newItem as MarketStatusFlipWidgetConfig
        // The whole new config is sent as the payload for every change.
        return newConfig
    }

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        val oldConfig = oldItem as MarketStatusFlipWidgetConfig
        val newConfig = newItem as MarketStatusFlipWidgetConfig
        // Identity and content use the same data comparison, so both checks agree for any pair.
        return oldConfig.data == newConfig.data
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any,
    ): Boolean {
        val oldConfig = oldItem as MarketStatusFlipWidgetConfig
        val newConfig = newItem as MarketStatusFlipWidgetConfig
        return oldConfig.data == newConfig.data
    }

    /**
     * Calls the view's detach handling before the holder is reused; the casts assume every holder
     * here came from createViewHolder.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as MarketStatusFlipWidgetHolder
        val view = widget.widgetView as MarketStatusFlipWidgetView
        view.onDetachedFromWindow()
    }

    /**
     * Calls the view's attach handling, pairing with onViewRecycled for holders that come back
     * into view.
     */
    override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
        val widget = (viewHolder as WidgetViewHolder<*>).widget as MarketStatusFlipWidgetHolder
        val view = widget.widgetView as MarketStatusFlipWidgetView
        view.onAttachedToWindow()
    }
}
