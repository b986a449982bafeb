/*
 * Connects portfolio widget configs to a RecyclerView. It creates a PortfolioWidgetHolder wrapped
 * in a WidgetViewHolder, then binds each item either in full or with a payload. The diff callbacks
 * treat two items as the same widget when their WidgetConfig ids match, and as unchanged when the
 * data classes are equal.
 */
package home.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetConfig
import app.config.WidgetViewHolder
import app.actions.WidgetType

class PortfolioWidgetAdapterDelegate(
    private val listener: WidgetCallbacks
) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PortfolioWidgetConfig::class.java) {

    override fun getViewType(): Int =
        WidgetType.PORTFOLIO_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        return WidgetViewHolder(PortfolioWidgetHolder(context, listener))
    }

    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        // The casts require that only PortfolioWidgetConfig items and WidgetViewHolders holding a
        // PortfolioWidgetHolder reach this delegate; anything else throws ClassCastException.
        val model = item as PortfolioWidgetConfig
        (((viewHolder as WidgetViewHolder<*>).widget) as PortfolioWidgetHolder).bindConfig(model)
    }

    override fun bindViewHolderWithPayload(item: Any, viewHolder: RecyclerView.ViewHolder, payload: Any) {
        val model = item as PortfolioWidgetConfig
        (((viewHolder as WidgetViewHolder<*>).widget) as PortfolioWidgetHolder).bindPayload(model,payload)
    }

    override fun areContentsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean =
        (oldItem as PortfolioWidgetConfig) == (newItem as PortfolioWidgetConfig)

    override fun areItemsTheSame(
        oldItem: Any,
        newItem: Any
    ): Boolean =
        (oldItem as WidgetConfig).id == (newItem as WidgetConfig).id

    /**
     * The whole new config is returned as the change payload, not a diff of fields.
     */
    override fun getChangePayload(
        oldItem: Any,
        newItem: Any
    ): Any? = newItem
}
