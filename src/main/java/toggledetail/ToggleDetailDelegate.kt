/*
 * Connects ToggleDetailWidgetConfig items to a RecyclerView delegate adapter. It reports one fixed
 * view type, creates a ToggleDetailWidget wrapped in a WidgetViewHolder, and binds each config by
 * casting the holder back to that widget.
 */
package toggledetail

import app.actions.WidgetType
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltanex.common.indwidget.toggledetailwidget.ToggleDetailWidgetConfig
import app.share.delegate.ViewTypeDelegate
import app.config.WidgetViewHolder

// Shows ToggleDetailWidgetConfig items with a ToggleDetailWidget.
class ToggleDetailDelegate: ViewTypeDelegate<ToggleDetailWidgetConfig, RecyclerView.ViewHolder>(ToggleDetailWidgetConfig::class.java) {

    /**
     * Identity is full equality, the same test as the content check below. So a config with any
     * changed field is never treated as the same item with new content.
     */
    override fun areItemsTheSame(oldItem: ToggleDetailWidgetConfig, newItem: ToggleDetailWidgetConfig): Boolean {
        return  oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ToggleDetailWidgetConfig, newItem: ToggleDetailWidgetConfig): Boolean {
        return oldItem == newItem
    }

    override fun viewType(): Int {
        return WidgetType.TOGGLE_DETAIL_WIDGET.typeInt
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val widget = ToggleDetailWidget(parent.context)
        return WidgetViewHolder(widget)
    }

    /**
     * Both casts rely on the holder having come from createViewHolder above. Any other holder type
     * throws ClassCastException.
     */
    override fun bindViewHolder(item: ToggleDetailWidgetConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ToggleDetailWidget).bind(item)
    }
}
