/*
 * Adapter delegate that shows a pending stock transaction row from an
 * IndStockTransactionWidgetConfig. createViewHolder inflates item_my_stocks_detail into a
 * StockDetailViewHolder. A full bind wraps widgetData in TransactionPendingItemData together with
 * the spacing data. A payload update passes the new widgetData straight to bindStockData. Rows are
 * matched by id and compared by full equality.
 */
package widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.miniapp.holders.StockDetailViewHolder
import app.miniapp.widgets.TransactionListener
import app.share.delegate.ViewTypeDelegate
import app.actions.WidgetType
import com.raltanex.common.indwidget.IndStockTransactionWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TransactionPendingItemData
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class MyStocksTransactionDelegate(
    private val listener: WidgetCallbacks
) :
    ViewTypeDelegate<IndStockTransactionWidgetConfig, RecyclerView.ViewHolder>(IndStockTransactionWidgetConfig::class.java) {

    /**
     * Declared null and passed as is to each holder built below.
     */
    private val stockDataSource: TransactionListener? = null

    override fun bind(model: IndStockTransactionWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as StockDetailViewHolder)
        // When widgetData is null, nothing is bound.
        model.widgetData?.let { viewHolder.bind(TransactionPendingItemData(it), model.widgetSpacingData) }
    }

    override fun areItemsTheSame(
        oldItem: IndStockTransactionWidgetConfig,
        newItem: IndStockTransactionWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: IndStockTransactionWidgetConfig,
        newItem: IndStockTransactionWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: IndStockTransactionWidgetConfig,
        newItem: IndStockTransactionWidgetConfig
    ): IndStockTransactionWidgetConfig {
        return newItem
    }

    override fun bindWithPayload(
        model: IndStockTransactionWidgetConfig,
        viewHolder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        (viewHolder as StockDetailViewHolder)
        // Only a config payload is handled; any other payload type is ignored, and a null
        // widgetData skips the update.
        when (payload) {
            is IndStockTransactionWidgetConfig -> {
                payload.widgetData?.let { viewHolder.bindStockData(it) }
            }

        }
    }

    override fun getViewType(): Int = WidgetType.IND_STOCK_TRANSACTION_WIDGET.typeInt
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_stocks_detail, parent, false)
        return StockDetailViewHolder(
            stockDataSource,
            itemView,
            listener
        )
    }
}
