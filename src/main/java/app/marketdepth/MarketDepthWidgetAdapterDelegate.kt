/*
 * Maps MarketDepthWidgetConfig items onto RecyclerView rows. createViewHolder wraps a new
 * MarketDepthWidgetViewHolder, which receives the lifecycle and widget callbacks, in a
 * WidgetViewHolder. bindViewHolder later unwraps that holder and pushes each config into the inner
 * widget.
 */
package app.marketdepth

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class MarketDepthWidgetAdapterDelegate(val lifecycleOwner: Lifecycle, private val viewListener : WidgetCallbacks) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MarketDepthWidgetConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder = WidgetViewHolder(MarketDepthWidgetViewHolder(parent.context, lifecycleOwner, viewListener))

    /**
     * Both casts assume the holder came from createViewHolder and the item is a
     * MarketDepthWidgetConfig; any other type throws ClassCastException.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (((holder as WidgetViewHolder<*>).widget) as MarketDepthWidgetViewHolder).bindConfig(item as MarketDepthWidgetConfig)
    }
    /**
     * Identity is equality of the whole config, and the casts run first, so a non-config item
     * throws instead of returning false.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any) : Boolean = oldItem as MarketDepthWidgetConfig == newItem as MarketDepthWidgetConfig

    // Contents are never treated as equal, so every update rebinds the widget.
    override fun areContentsTheSame(oldItem: Any, newItem: Any) : Boolean = false

    override fun getViewType(): Int { return WidgetType.MARKET_DEPTH_WIDGET.getTypeInt() }
}
