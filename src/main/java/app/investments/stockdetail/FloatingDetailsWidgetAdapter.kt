/*
 * Plugs the floating-details widget config into a delegating RecyclerView adapter. It reports a
 * view type, builds a holder that wraps a floating-details view, and binds configs into that
 * holder. The diff callbacks match items by id, then compare their contents with equals.
 */
package app.investments.stockdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.investments.miniapp.TelviZoDetailFloatingDetailsWidgetView
import feature.stocks.ui.usminiapp.model.StockDetailFloatingDetailsWidgetConfig
import app.config.WidgetViewHolder

class FloatingDetailsWidgetAdapter : ViewTypeDelegate<StockDetailFloatingDetailsWidgetConfig, RecyclerView.ViewHolder>(StockDetailFloatingDetailsWidgetConfig::class.java)  {
    override fun getViewType(): Int = WidgetType.V1_MINI_APP_DETAIL_FLOATING_DETAIL_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        FloatingDetailsWidgetHolder(TelviZoDetailFloatingDetailsWidgetView(parent.context), null))

    /**
     * The casts expect the holder built by createViewHolder: a WidgetViewHolder whose widget is a
     * FloatingDetailsWidgetHolder.
     */
    override fun bindViewHolder(model: StockDetailFloatingDetailsWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        ((viewHolder as WidgetViewHolder<*>).widget as FloatingDetailsWidgetHolder).bind(model)
    }

    override fun areItemsTheSame(oldItem: StockDetailFloatingDetailsWidgetConfig, newItem: StockDetailFloatingDetailsWidgetConfig): Boolean =
        oldItem.id == newItem.id

    /**
     * Relies on the config's equals, so an item with the same id but changed fields gets rebound.
     */
    override fun areContentsTheSame(oldItem: StockDetailFloatingDetailsWidgetConfig, newItem: StockDetailFloatingDetailsWidgetConfig): Boolean = oldItem == newItem
}
