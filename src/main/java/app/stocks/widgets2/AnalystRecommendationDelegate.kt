/*
 * Renders the analyst recommendation widget in a delegate-based RecyclerView: items of type
 * IndStockAnalystRecommendationV2Config get the floating analyst recommendation layout in an
 * AnalystRecommendationViewHolder, which holds the info icon listener and receives each config's
 * widgetData.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.AnalystRecommendationViewHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.stocks.models.response.IndStockAnalystRecommendationV2Config

class AnalystRecommendationDelegate(val listener: InfoIconListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStockAnalystRecommendationV2Config::class.java) {
    /**
     * Casts throw ClassCastException on a wrong item or holder type; a null widgetData skips
     * binding.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        item as IndStockAnalystRecommendationV2Config
        (holder as AnalystRecommendationViewHolder).apply {
            item.widgetData?.also {
                bindProperties(it)
            }
        }
    }
    /**
     * Both diff checks compare whole configs with ==, so equal configs count as one item with
     * unchanged contents.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as IndStockAnalystRecommendationV2Config == newItem as IndStockAnalystRecommendationV2Config
    }
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as IndStockAnalystRecommendationV2Config == newItem as IndStockAnalystRecommendationV2Config
    }
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.mini_app_floating_analyst_recommendation, parent, false)
        return AnalystRecommendationViewHolder(listener, itemView)
    }
    override fun getViewType(): Int {
        return WidgetType.IND_ANALYST_RECOMMENDATION_V2_WIDGET.typeInt
    }
}
