/*
 * Adapts wallet-balance widget configs to a RecyclerView. Each holder wraps a
 * WalletBalanceWidgetProvider built with the adapter's lifecycle and callbacks, and binding hands
 * the config, or the config plus a change payload, to that provider. Diffing matches items by id,
 * treats them as unchanged when their configs are equal, and uses the new config as the payload.
 */
package walletbalance

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class WalletBalanceAdapter(
    val lifecycleOwner: Lifecycle,
    val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(WalletBalanceWidgetCardConfig::class.java) {
    override val viewTypeInt: Int
        get() = WidgetType.STOCK_WALLET_BALANCE_WIDGET.typeInt

    override fun onBind(item: Any, viewHolder: RecyclerView.ViewHolder) {
        // Every item reaching this delegate must be a WalletBalanceWidgetCardConfig, and every
        // holder must be one built by onCreateHolder; otherwise these casts throw
        // ClassCastException.
        val widgetItem = item as WalletBalanceWidgetCardConfig
        val holder = (viewHolder as WidgetViewHolder<*>).widget as WalletBalanceWidgetProvider
        holder.bindConfig(widgetItem)
    }

    override fun onBindWithPayload(item: Any, viewHolder: RecyclerView.ViewHolder, changePayload: Any) {
        val widgetItem = item as WalletBalanceWidgetCardConfig
        val payload = changePayload
        val holder = (viewHolder as WidgetViewHolder<*>).widget as WalletBalanceWidgetProvider
        holder.bindPayload(widgetItem, payload)
    }

    override fun onCreateHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val widget = WalletBalanceWidgetProvider(context, lifecycleOwner, viewListener)
        return WidgetViewHolder(widget)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as WalletBalanceWidgetCardConfig
        val new = newItem as WalletBalanceWidgetCardConfig
        return old.id == new.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as WalletBalanceWidgetCardConfig
        val new = newItem as WalletBalanceWidgetCardConfig
        // This uses the config's own equals, which compares only widgetProperties.
        return old == new
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        val old = oldItem as WalletBalanceWidgetCardConfig
        val new = newItem as WalletBalanceWidgetCardConfig
        // The whole new config is the payload, so bindPayload receives the new config as its
        // payload.
        return new
    }
}
