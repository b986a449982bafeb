/*
 * Maps CreditCardWidgetConfig items to CreditCardWidgetView rows in a delegate-based RecyclerView
 * adapter. createViewHolder wraps a new view in WidgetViewHolder, and bind pushes the whole config
 * into it. The diff methods choose between a full rebind and bindWithPayload, which forwards the
 * new config to the view.
 */
package galvotro

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.creditcard.CreditCardWidgetConfig
import app.share.delegate.ViewTypeDelegate
import creditcard.widgets.CreditCardWidgetView

class CreditCardWidgetDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CreditCardWidgetConfig::class.java) {

    override fun getViewType(): Int = WidgetType.CREDIT_CARD_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(widget = CreditCardWidgetView(parent.context))

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val config = item as CreditCardWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as CreditCardWidgetView).bindConfig(config)
    }

    /**
     * Identity is the config id alone, so a config whose other fields change keeps its row and is
     * updated in place.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CreditCardWidgetConfig).id == (newItem as CreditCardWidgetConfig).id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as CreditCardWidgetConfig) == (newItem as CreditCardWidgetConfig)

    /**
     * The payload is the new config itself, and the view decides what to redraw from it.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem as CreditCardWidgetConfig

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val config = item as CreditCardWidgetConfig
        ((holder as WidgetViewHolder<*>).widget as CreditCardWidgetView).bindPayload(config, payload)
    }
}
