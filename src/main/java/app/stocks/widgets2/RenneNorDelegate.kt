/*
 * Lets a delegate-driven list show the expert-say widget for IndStockAnalystRecommendationConfig
 * items. It inflates the floating layout and leaves binding to RenneNorViewHolder.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.cards.DecorationMargin
import app.rennenor.ui.RenneNorViewHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import feature.stocks.models.response.IndStockAnalystRecommendationConfig
import `in`.raltanex.R

class RenneNorDelegate(private val listener: InfoIconListener?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStockAnalystRecommendationConfig::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mini_app_floating_expert_say, parent, false)
        // Tags the view with a DecorationMargin that a margin-aware decoration can read; only the
        // fourth value is non-zero.
        view.setTag(R.id.MARGIN_TAG_TYPE, DecorationMargin(0, 0, 0, 14, 0))
        return RenneNorViewHolder(listener, view)
    }

    override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
        val config = item as IndStockAnalystRecommendationConfig
        val holder = viewHolder as RenneNorViewHolder
        // Items without widgetData are skipped, so a recycled holder keeps showing its previous
        // content.
        val configData = config.widgetData ?: return
        holder.bind(configData)
    }

    override fun getViewType(): Int = WidgetType.IND_STOCK_EXPERT_SAY_WIDGET.typeInt

    /**
     * Item identity and content both use equals, so any difference between two configs counts as a
     * different item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as IndStockAnalystRecommendationConfig == newItem as IndStockAnalystRecommendationConfig


    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem as IndStockAnalystRecommendationConfig == newItem as IndStockAnalystRecommendationConfig
}
