/*
 * Adapts price-stats widget configs to list rows. It inflates the floating price stats card into a
 * PriceStatsViewHolder, binds the config's widgetData through bindSummary and reports the
 * price-stats view type. The two diff callbacks share one test, full equality of the configs.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.PriceStatsViewHolder
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.stocks.models.response.IndPriceStatsDataWidgetConfig

class PriceStatsWidgetDelegate: ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndPriceStatsDataWidgetConfig::class.java) {

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val itemObj = item as IndPriceStatsDataWidgetConfig
        val viewHolder = holder as PriceStatsViewHolder
        // A null widgetData skips binding, so a recycled holder keeps what it showed for its
        // previous item.
        itemObj.widgetData?.let { viewHolder.bindSummary(it) }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.mini_app_floating_price_stats_card, parent, false)
        return PriceStatsViewHolder(v)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndPriceStatsDataWidgetConfig
        val newConfig = newItem as IndPriceStatsDataWidgetConfig
        return oldConfig == newConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndPriceStatsDataWidgetConfig
        val newConfig = newItem as IndPriceStatsDataWidgetConfig
        // Identity uses the same full-equality check as areContentsTheSame, so an edited config is
        // treated as a new item.
        return oldConfig == newConfig
    }

    override fun getViewType(): Int {
        return WidgetType.IND_PRICE_STATS_WIDGET.typeInt
    }
}
