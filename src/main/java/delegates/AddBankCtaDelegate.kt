/*
 * Adapts AddBankCtaV2WidgetConfig items for a delegate-based list adapter, with each row drawn by
 * an AddBankCtaV2WidgetItem inside a WidgetViewHolder. Rows with the same id whose configs are not
 * equal are rebound through bindPayload, which receives the new config as its payload. A fresh
 * bind goes through bindData.
 */
package delegates

import app.actions.WidgetType
import android.view.ViewGroup
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.payment.widget.AddBankCtaV2WidgetConfig
import app.widgets.AddBankCtaV2WidgetItem

class AddBankCtaDelegate(
    val callback: WidgetCallbacks,
) : ViewTypeDelegate<AddBankCtaV2WidgetConfig, WidgetViewHolder<*>>(
    AddBankCtaV2WidgetConfig::class.java,
) {
    override fun areItemsTheSame(oldItem: AddBankCtaV2WidgetConfig, newItem: AddBankCtaV2WidgetConfig): Boolean =
        oldItem.id == newItem.id

    /**
     * Uses the config's equals, so any differing field makes the diff produce a change and
     * triggers a payload rebind.
     */
    override fun areContentsTheSame(oldItem: AddBankCtaV2WidgetConfig, newItem: AddBankCtaV2WidgetConfig): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: AddBankCtaV2WidgetConfig, newItem: AddBankCtaV2WidgetConfig): Any =
        newItem

    /**
     * The cast holds because createViewHolder here always wraps an AddBankCtaV2WidgetItem.
     */
    override fun bindWithPayload(item: AddBankCtaV2WidgetConfig, holder: WidgetViewHolder<*>, payload: Any) {
        (holder.widget as AddBankCtaV2WidgetItem).bindPayload(item, payload)
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> {
        val context = parent.context
        return WidgetViewHolder(AddBankCtaV2WidgetItem(context, callback))
    }

    override fun getViewType(): Int = WidgetType.ADD_BANK_CTA_V2_WIDGET.typeInt

    override fun bind(item: AddBankCtaV2WidgetConfig, holder: WidgetViewHolder<*>) {
        (holder.widget as AddBankCtaV2WidgetItem).bindData(item)
    }
}
