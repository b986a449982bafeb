/*
 * Maps PnlWidgetConfig items onto RecyclerView rows. createViewHolder wraps a new
 * PnlWidgetViewHolder, carrying the lifecycle, state holder and callbacks, in a WidgetViewHolder.
 * bindViewHolder then pushes each config into that inner widget.
 */
package app.marketdepth

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.pagemodel.StateHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.marketdepth.PnlWidgetConfig
import feature.stocks.ui.portfolio.domestic.stocks.detail.StockOrderActivityNew

class PnlWidgetAdapterDelegate(
        private val lifecycleOwner: Lifecycle,
        private val stateListener: StateHolder,
        private val callBacks: StockOrderActivityNew.WidgetCallbacksImpl)
    : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PnlWidgetConfig::class.java) {

    /**
     * The casts assume the holder came from createViewHolder; any other holder or item type throws
     * ClassCastException.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        (((holder as WidgetViewHolder<*>).widget) as PnlWidgetViewHolder).bindConfig(item as PnlWidgetConfig)
    }
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as PnlWidgetConfig == newItem as PnlWidgetConfig
    /**
     * Unlike the market depth delegate, equal configs count as unchanged, so an identical config
     * is not rebound.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as PnlWidgetConfig == newItem as PnlWidgetConfig

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(PnlWidgetViewHolder(parent.context, lifecycleOwner, stateListener, callBacks))

    override fun getViewType(): Int { return WidgetType.PNL_WIDGET.getTypeInt() }
}
