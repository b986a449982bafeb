/*
 * RecyclerView delegate for holding-stats widget configs. It inflates the floating holding-stats
 * card, wraps it in HoldingStatsViewHolder2 and binds the config's widgetData to it.
 */
package app.investments.stockdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.HoldingStatsViewHolder2
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.investments.model.IndHoldingStatsDataWidgetConfig
import `in`.raltanex.R

class HoldingStatsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    IndHoldingStatsDataWidgetConfig::class.java,
) {

    /**
     * Both the item check and the content check compare with equals, so two rows count as the same
     * item only when their contents match. An item of another type throws ClassCastException.
     */
    override fun areContentsTheSame(t: Any, u: Any): Boolean {
        return (t as IndHoldingStatsDataWidgetConfig) == (u as IndHoldingStatsDataWidgetConfig)
    }

    override fun areItemsTheSame(t: Any, u: Any): Boolean {
        return (t as IndHoldingStatsDataWidgetConfig) == (u as IndHoldingStatsDataWidgetConfig)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot set to false, because RecyclerView attaches item
        // views itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.mini_app_floating_holding_stats_card,
            parent,false,
        )
        return HoldingStatsViewHolder2(itemView)
    }

    override fun bindViewHolder(t: Any, VH: RecyclerView.ViewHolder) {
        ((VH) as HoldingStatsViewHolder2).bind((t as IndHoldingStatsDataWidgetConfig).widgetData)
    }

    /**
     * Uses 0 when the widget type has no typeInt.
     */
    override fun getViewType(): Int {
        return WidgetType.IND_HOLDING_STATS_WIDGET.typeInt ?: 0
    }
}
