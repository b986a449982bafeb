/*
 * Adapts AccountDetailsInputWidgetConfig items for a delegate-based list adapter. Rows are matched
 * by id and compared by equality, and each row is drawn by an AccountDetailsInputWidgetItem
 * wrapped in a WidgetViewHolder. A full bind goes through bindData, and a partial rebind goes
 * through bindPayload, which receives the whole new config as its payload.
 */
package delegates

import app.actions.WidgetType
import android.view.ViewGroup
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.payment.widget.AccountDetailsInputWidgetConfig
import app.widgets.AccountDetailsInputWidgetItem

class AccountDetailsDelegate(
    val callback: WidgetCallbacks,
) : ViewTypeDelegate<AccountDetailsInputWidgetConfig, WidgetViewHolder<*>>(
    AccountDetailsInputWidgetConfig::class.java,
) {
    override fun areItemsTheSame(oldItem: AccountDetailsInputWidgetConfig, newItem: AccountDetailsInputWidgetConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AccountDetailsInputWidgetConfig, newItem: AccountDetailsInputWidgetConfig): Boolean =
        oldItem == newItem

    /**
     * The payload is simply the new config, so bindWithPayload gets the complete replacement item
     * rather than a list of changed fields.
     */
    override fun getChangePayload(oldItem: AccountDetailsInputWidgetConfig, newItem: AccountDetailsInputWidgetConfig): Any =
        newItem

    /**
     * The cast relies on createViewHolder of this class having wrapped an
     * AccountDetailsInputWidgetItem.
     */
    override fun bindWithPayload(item: AccountDetailsInputWidgetConfig, holder: WidgetViewHolder<*>, payload: Any) {
        (holder.widget as AccountDetailsInputWidgetItem).bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> {
        val context = parent.context
        return WidgetViewHolder(AccountDetailsInputWidgetItem(context, callback))
    }

    override fun getViewType(): Int = WidgetType.ACCOUNT_DETAILS_INPUT_WIDGET.typeInt

    override fun bind(item: AccountDetailsInputWidgetConfig, holder: WidgetViewHolder<*>) {
        (holder.widget as AccountDetailsInputWidgetItem).bindData(item)
    }
}
