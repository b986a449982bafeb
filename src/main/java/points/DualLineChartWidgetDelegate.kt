/*
 * Connects dual line chart configs to list rows. It creates a row that wraps a
 * DualLineChartWidgetViewHolder, then binds either full configs or payloads to that row. Row
 * identity is decided by id, and content change by data-class equality. Because the change payload
 * is the whole new config, a partial update redraws the row from that config.
 */
package points

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.config.WidgetViewHolder

class DualLineChartWidgetDelegate(
    private val listener: WidgetCallbacks
) : ViewTypeDelegate<DualLineChartWidgetConfig, RecyclerView.ViewHolder>(DualLineChartWidgetConfig::class.java) {

    override fun getItemViewType(): Int = WidgetType.DUAL_LINE_CHART_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(
            DualLineChartWidgetViewHolder(parent.context, listener)
        )
    }

    /**
     * The casts assume the holder was made by createViewHolder above.
     */
    override fun bindViewHolder(item: DualLineChartWidgetConfig, viewHolder: RecyclerView.ViewHolder) {
        ((viewHolder as WidgetViewHolder<*>).widget as DualLineChartWidgetViewHolder).bindConfig(item)
    }

    override fun bindWithPayload(item: DualLineChartWidgetConfig, viewHolder: RecyclerView.ViewHolder, payload: Any) {
        ((viewHolder as WidgetViewHolder<*>).widget as DualLineChartWidgetViewHolder).bindPayload(item, payload)
    }

    override fun getChangePayload(oldItem: DualLineChartWidgetConfig, newItem: DualLineChartWidgetConfig): Any {
        return newItem
    }

    /**
     * Two configs with the same id count as the same row, so changed data under that id is handled
     * as an update rather than as a new item.
     */
    override fun areItemsTheSame(oldItem: DualLineChartWidgetConfig, newItem: DualLineChartWidgetConfig): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DualLineChartWidgetConfig, newItem: DualLineChartWidgetConfig): Boolean {
        return oldItem == newItem
    }
}
