/*
 * Maps stock add-money configs onto list rows, each a StockAddMoneyWidgetHolder in a
 * WidgetViewHolder built with the constructor's lifecycle and listener. Identity, equality and
 * payload choice decide whether an updated config reaches a visible row whole or as just its
 * validation error.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widgets.factory2.StockAddMoneyWidgetHolder
import app.actions.WidgetType
import com.raltanex.common.indwidget.indProfile.IndStockAddMoneyWidgetConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class StockAddMoneyWidgetDelegate(
    private val lifecycleOwner: Lifecycle?,
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<IndStockAddMoneyWidgetConfig, RecyclerView.ViewHolder>(IndStockAddMoneyWidgetConfig::class.java) {

    /**
     * The title and active flag are part of identity, so toggling active on the same id counts as
     * a new item rather than an update; null data on both sides still matches.
     */
    override fun areItemsTheSame(oldItem: IndStockAddMoneyWidgetConfig, newItem: IndStockAddMoneyWidgetConfig): Boolean {
        return oldItem.id == newItem.id
                && oldItem.data?.title == newItem.data?.title
                && oldItem.data?.active == newItem.data?.active
    }

    // Always rebinds so that input state stays in sync with the latest item
    override fun areContentsTheSame(oldItem: IndStockAddMoneyWidgetConfig, newItem: IndStockAddMoneyWidgetConfig): Boolean {
        return false
    }

    // A changed, non-null validation result is sent alone as the payload; otherwise the whole new item is sent
    override fun getChangePayload(oldItem: IndStockAddMoneyWidgetConfig, newItem: IndStockAddMoneyWidgetConfig): Any? {
        // Example: error null before and E after sends E; E before and after, or E before and null
        // after, sends the whole item.
        return if(newItem.data?.validationError != oldItem.data?.validationError && newItem.data?.validationError != null){
            newItem.data!!.validationError!!
        }else{
            newItem
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = StockAddMoneyWidgetHolder(parent.context, lifecycleOwner, listener)
        return WidgetViewHolder(widget)
    }

    override fun bindViewHolder(item: IndStockAddMoneyWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as StockAddMoneyWidgetHolder).bindData(item)
    }

    /**
     * bindPayload receives either a validation error or a whole config and has to handle both.
     */
    override fun bindWithPayload(item: IndStockAddMoneyWidgetConfig, holder: RecyclerView.ViewHolder, payload: Any) {
        ((holder as WidgetViewHolder<*>).widget as StockAddMoneyWidgetHolder).bindPayload(item, payload)
    }

    override fun getViewType() = WidgetType.STOCK_ADD_MONEY_WIDGET.typeInt
}
