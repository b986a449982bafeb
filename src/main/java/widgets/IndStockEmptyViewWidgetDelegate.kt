/*
 * Adapter delegate that creates and binds IndStockEmptyView rows for IndStockEmptyViewConfig
 * models. createViewHolder wraps a new view, built with this delegate's two listeners, in a
 * WidgetViewHolder, and bind casts that holder back to push each config in.
 */
package widgets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.share.delegate.ViewTypeDelegate
import app.actions.WidgetType
import app.config.WidgetViewHolder
import com.raltanex.common.indwidget.indstocks.config.IndStockEmptyViewConfig
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

class IndStockEmptyViewWidgetDelegate(
    private val viewListener: ActionListener?,
    private val listener: WidgetCallbacks,
) :
    ViewTypeDelegate<IndStockEmptyViewConfig, RecyclerView.ViewHolder>(IndStockEmptyViewConfig::class.java) {

    /**
     * Expects a holder made by createViewHolder below; any other holder or widget type fails the
     * casts with ClassCastException.
     */
    override fun bind(model: IndStockEmptyViewConfig, viewHolder: RecyclerView.ViewHolder) {
        ((viewHolder as WidgetViewHolder<*>).widget as IndStockEmptyView).bindConfig(model)
    }

    override fun areItemsTheSame(oldItem: IndStockEmptyViewConfig, newItem: IndStockEmptyViewConfig): Boolean {
        // Both checks use full equality, so any changed field makes the config count as a
        // different item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: IndStockEmptyViewConfig, newItem: IndStockEmptyViewConfig): Boolean {
        return oldItem == newItem
    }

    override fun getViewType(): Int = WidgetType.IND_STOCK_EMPTY_VIEW_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WidgetViewHolder(
        IndStockEmptyView(
            parent.context,
            viewListener,
            listener
        )
    )

}
