/*
 * Renders the performance card widget in a delegate-based RecyclerView: items of type
 * IndStockAnalysisPerformanceWidgetConfig get the floating performance card layout in a
 * PerformanceCardViewHolder, which holds the info icon listener and receives each config's
 * widgetData.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.PerformanceCardViewHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.stocks.models.response.IndStockAnalysisPerformanceWidgetConfig

class PerformanceDelegate(val listener: InfoIconListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStockAnalysisPerformanceWidgetConfig::class.java) {

    /**
     * Inside apply, bind(it) resolves to the holder's own one-argument bind taking widgetData, not
     * this delegate's bind; a null widgetData skips it, and wrong types throw ClassCastException.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        item as IndStockAnalysisPerformanceWidgetConfig
        (holder as PerformanceCardViewHolder).apply {
            item.widgetData?.also {
                bind(it)
            }
        }
    }

    /**
     * Both diff checks compare whole configs with ==.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as IndStockAnalysisPerformanceWidgetConfig == newItem as IndStockAnalysisPerformanceWidgetConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as IndStockAnalysisPerformanceWidgetConfig == newItem as IndStockAnalysisPerformanceWidgetConfig
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.mini_app_floating_performance_card, parent, false)
        return PerformanceCardViewHolder(listener, itemView)
    }

    override fun getViewType(): Int {
        return WidgetType.IND_STOCK_ANALYSIS_PERFORMANCE_WIDGET.typeInt
    }

}
