/*
 * Binds holding-detail widget configs into list rows. createViewHolder inflates the holding detail
 * card into a HoldingDetailCardViewHolder, bind hands the config's widgetData to it through
 * bindData, and getViewType returns the holding widget's type number. Both diff callbacks use full
 * equality of the config, so any changed field makes the old and new entries count as different
 * items.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.HoldingDetailCardViewHolder
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.stocks.models.response.IndHoldingDataWidgetConfig

class HoldingWidgetDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndHoldingDataWidgetConfig::class.java) {
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val itemObj = item as IndHoldingDataWidgetConfig
        // Throws ClassCastException if the holder was not built by this delegate's
        // createViewHolder.
        val viewHolder = holder as HoldingDetailCardViewHolder
        viewHolder.bindData(itemObj.widgetData)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndHoldingDataWidgetConfig
        val newConfig = newItem as IndHoldingDataWidgetConfig
        return oldConfig == newConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndHoldingDataWidgetConfig
        val newConfig = newItem as IndHoldingDataWidgetConfig
        return oldConfig == newConfig
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_mini_app_holding_detail_card, parent, false)
        return HoldingDetailCardViewHolder(v)
    }

    override fun getViewType(): Int {
        return WidgetType.IND_HOLDING_DATA_WIDGET.typeInt
    }
}
