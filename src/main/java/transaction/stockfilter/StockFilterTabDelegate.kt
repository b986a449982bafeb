/*
 * Plugs the stock filter tab widget into a delegate-driven list. It reports the widget's view type
 * and builds a StockFilterTabWidgetHolder wrapped in a WidgetViewHolder. Full binds go to that
 * holder's bindConfig and payload binds to its bindPayload.
 */
package transaction.stockfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.ralvitia.filterWidget.model.StockFilterTabWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class StockFilterTabDelegate(
    val viewListener: ActionListener?,
    val widgetViewListener: WidgetCallbacks?
) : ViewTypeDelegate<StockFilterTabWidgetConfig, RecyclerView.ViewHolder>(StockFilterTabWidgetConfig::class.java) {

    override fun type(): Int {
        return WidgetType.STOCK_FILTER_TAB_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(StockFilterTabWidgetHolder(parent.context, viewListener, widgetViewListener))
    }

    /**
     * Both casts rely on the holder having come from createViewHolder above; any other holder
     * throws ClassCastException.
     */
    override fun bind(model: StockFilterTabWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as StockFilterTabWidgetHolder).bindConfig(model)
    }

    /**
     * Any old and new config count as the same item, so a changed config is diffed as an update to
     * the existing row, never as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: StockFilterTabWidgetConfig, newItem: StockFilterTabWidgetConfig) = true

    override fun areContentsTheSame(oldItem: StockFilterTabWidgetConfig, newItem: StockFilterTabWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: StockFilterTabWidgetConfig,
        newItem: StockFilterTabWidgetConfig
    ): Any? {
        // The whole new config becomes the payload that bindWithPayload receives.
        return newItem
    }

    override fun bindWithPayload(
        model: StockFilterTabWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as StockFilterTabWidgetHolder).bindPayload(model, payload)
    }
}
