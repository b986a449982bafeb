/*
 * Adapter delegate for StrategyAndTradeDetailWidgetConfig items. Each holder wraps a
 * StrategyAndTradeDetailWidgetCreator built from the parent's context, the lifecycle, the state
 * holder and the callbacks. Binding passes each config to that widget.
 */
package widgets

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.pagemodel.StateHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets3.StrategyAndTradeDetailWidgetCreator
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import strategies.StrategyAndTradeDetailWidgetConfig
import app.config.WidgetViewHolder

class WidgetViewListener(
    private val lifecycleOwner: Lifecycle,
    private val actionHandler: StateHolder,
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<StrategyAndTradeDetailWidgetConfig, RecyclerView.ViewHolder>(StrategyAndTradeDetailWidgetConfig::class.java) {

    /**
     * Identity is plain equality, so an edited config is seen as a different item.
     */
    override fun areItemsTheSame(oldItem: StrategyAndTradeDetailWidgetConfig, newItem: StrategyAndTradeDetailWidgetConfig): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: StrategyAndTradeDetailWidgetConfig, newItem: StrategyAndTradeDetailWidgetConfig): Boolean = oldItem == newItem

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each call builds a fresh widget, and all of them share the lifecycle, state holder and
        // callbacks given to this delegate.
        return WidgetViewHolder(StrategyAndTradeDetailWidgetCreator(parent.context, lifecycleOwner, actionHandler, viewListener))
    }

    override fun bindViewHolder(emphasisedWidgetConfig: StrategyAndTradeDetailWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as StrategyAndTradeDetailWidgetCreator).bindConfig(emphasisedWidgetConfig)

    }

    /**
     * The integer code of STRATEGY_AND_TRADE_DETAIL_WIDGET identifies the holders this delegate
     * creates.
     */
    override fun getViewType(): Int = WidgetType.STRATEGY_AND_TRADE_DETAIL_WIDGET.typeInt
}
