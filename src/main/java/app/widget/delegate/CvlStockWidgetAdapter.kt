/*
 * Adapts stock widget configs to the list. Each holder gets the parent's context plus the
 * Lifecycle and callbacks passed in at construction, so the same Lifecycle instance goes to every
 * holder this delegate creates. Binding forwards the config to the wrapped CvlStockWidgetHolder.
 */
package app.widget.delegate

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import app.widget2.CVLStockWidgetConfig
import app.widgets.factory2.CvlStockWidgetHolder
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class CvlStockWidgetAdapter(
    private val lifecycleOwner: Lifecycle,
    private val listener: WidgetCallbacks,
) : ViewTypeDelegate<CVLStockWidgetConfig, RecyclerView.ViewHolder>(
    CVLStockWidgetConfig::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            widget = CvlStockWidgetHolder(parent.context, lifecycleOwner,  listener),
        )
    }

    override fun bindViewHolder(item: CVLStockWidgetConfig, holder: RecyclerView.ViewHolder) {
        (holder as WidgetViewHolder<CVLStockWidgetConfig>).let { vh ->
            (vh.widget as CvlStockWidgetHolder).bindData(item)
        }
    }

    override fun getViewType(): Int = WidgetType.CVL_STOCK_WIDGET.typeInt

    /**
     * Identity is full equality, so a config with any changed field counts as a different item
     * rather than the same item updated. areContentsTheSame below is then only reached for equal
     * configs, where it returns true.
     */
    override fun areItemsTheSame(oldItem: CVLStockWidgetConfig, newItem: CVLStockWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CVLStockWidgetConfig, newItem: CVLStockWidgetConfig): Boolean {
        return oldItem == newItem
    }
}
