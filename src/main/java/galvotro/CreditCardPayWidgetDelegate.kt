/*
 * Places a CreditCardPayWidgetConfig in a widget list by hosting a CreditCardPayView inside a
 * generic WidgetViewHolder. Items are matched by id and compared by equality, and a change sends
 * the whole new config as the payload. bindWithPayload hands that payload, together with the
 * current item, to the view's bindPayload. Both bind paths cast holder.widget to
 * CreditCardPayView, which depends on createViewHolder having built that view type.
 */
package galvotro

import android.view.ViewGroup
import app.actions.WidgetType
import app.creditcard.CreditCardPayWidgetConfig
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import creditcard.widgets.CreditCardPayView
import app.config.WidgetViewHolder

class CreditCardPayWidgetDelegate(
    val clickListener: WidgetCallbacks?
) : ViewTypeDelegate<CreditCardPayWidgetConfig, WidgetViewHolder<*>>(CreditCardPayWidgetConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder<*> {
        val widget = CreditCardPayView(parent.context, clickListener)
        return WidgetViewHolder(widget)
    }

    /**
     * The view type comes from the WidgetType constant, not from a layout id.
     */
    override fun getViewType(): Int = WidgetType.CREDIT_CARD_PAY_WIDGET.typeInt

    override fun areItemsTheSame(
        oldItem: CreditCardPayWidgetConfig,
        newItem: CreditCardPayWidgetConfig
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CreditCardPayWidgetConfig,
        newItem: CreditCardPayWidgetConfig
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: CreditCardPayWidgetConfig,
        newItem: CreditCardPayWidgetConfig
    ): Any {
        return newItem
    }

    override fun bindViewHolder(item: CreditCardPayWidgetConfig, holder: WidgetViewHolder<*>) {
        (holder.widget as CreditCardPayView).bind(item)
    }

    override fun bindWithPayload(
        itemAtPos: CreditCardPayWidgetConfig,
        holder: WidgetViewHolder<*>,
        payload: Any
    ) {
        (holder.widget as CreditCardPayView).bindPayload(itemAtPos, payload)
    }
}
