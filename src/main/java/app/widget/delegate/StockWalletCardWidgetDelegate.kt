/*
 * Maps stock wallet card configs onto list rows, each a StockDashboardWalletCardWidgetHolder in a
 * WidgetViewHolder that gets the constructor's listener. Both the identity and content checks use
 * the config's equals, and the whole new config is the payload handed to bindWithPayload.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.StockDashboardWalletCardWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.indwidget.indProfile.IndStockWalletCardWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StockWalletCardWidgetDelegate(private val listener: WidgetCallbacks?): ViewTypeDelegate<IndStockWalletCardWidgetConfig,RecyclerView.ViewHolder>(
    IndStockWalletCardWidgetConfig::class.java) {
    override fun areItemsTheSame(
        oldItem: IndStockWalletCardWidgetConfig,
        newItem: IndStockWalletCardWidgetConfig
    ): Boolean {
        // Identity is full equality, so a change in any field makes the row count as a different
        // item, not an updated one.
        return oldItem==newItem
    }

    override fun areContentsTheSame(
        oldItem: IndStockWalletCardWidgetConfig,
        newItem: IndStockWalletCardWidgetConfig
    ): Boolean {
        return oldItem==newItem
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(StockDashboardWalletCardWidgetHolder(parent.context, listener))
    }

    /**
     * The casts need a holder made by createViewHolder; any other holder throws
     * ClassCastException.
     */
    override fun bindViewHolder(
        item: IndStockWalletCardWidgetConfig,
        holder: RecyclerView.ViewHolder
    ) {
        ((holder as WidgetViewHolder<*>).widget as StockDashboardWalletCardWidgetHolder).bindData(item)
    }

    override fun getViewType(): Int {
        return WidgetType.STOCK_DASHBOARD_WALLET_CARD_WIDGET.typeInt
    }

    override fun getChangePayload(
        oldItem: IndStockWalletCardWidgetConfig,
        newItem: IndStockWalletCardWidgetConfig
    ): Any {
        return newItem
    }

    /**
     * The payload that getChangePayload produces here is the new config itself.
     */
    override fun bindWithPayload(
        item: IndStockWalletCardWidgetConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        ((holder as WidgetViewHolder<*>).widget as StockDashboardWalletCardWidgetHolder).bindPayload(item,payload)
    }
}
