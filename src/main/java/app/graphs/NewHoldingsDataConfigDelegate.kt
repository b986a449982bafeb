/*
 * Adapts NewHoldingsDataConfig list items onto a GraphWidgetDelegate that this class owns.
 * Creating and binding view holders is passed to that inner delegate, while this class supplies
 * the view type and the diff checks.
 */
package app.graphs

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Draws mf_explore_top_holdings_widget rows (NewHoldingsDataConfig) with the fund page's holdings table
 * (GraphWidgetViewHolder) bound to the config's widget_properties; a holding's show-all CTA goes to [callbacks].
 */
class NewHoldingsDataConfigDelegate(private val callbacks: WidgetCallbacks?) :
    ViewTypeDelegate<NewHoldingsDataConfig, RecyclerView.ViewHolder>(NewHoldingsDataConfig::class.java) {

    private val table = GraphWidgetViewHolder.GraphWidgetDelegate({ _, _ -> }, null, null, null)

    override fun getViewType(): Int = WidgetType.MF_NEW_TOP_HOLDINGS_WIDGET.typeInt

    /**
     * The inner delegate must return a GraphWidgetViewHolder, or the cast throws. The holder's
     * spacingConfig is set before the holder is handed back, so every holder carries the
     * callbacks.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        (table.createViewHolder(parent) as GraphWidgetViewHolder).also { it.spacingConfig = callbacks }

    override fun bind(item: NewHoldingsDataConfig, holder: RecyclerView.ViewHolder) {
        // When widgetProperties is null, nothing is bound, so a recycled holder keeps whatever it
        // showed before.
        item.widgetProperties?.let { table.bind(it, holder) }
    }

    /**
     * Rows are matched by id alone; areContentsTheSame then compares the whole items with ==.
     */
    override fun areItemsTheSame(oldItem: NewHoldingsDataConfig, newItem: NewHoldingsDataConfig): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewHoldingsDataConfig, newItem: NewHoldingsDataConfig): Boolean =
        oldItem == newItem
}
