/*
 * Shows top-holdings widget configs in a list. Rows use a TopHoldingViewHolder built on the
 * floating company info card layout, and bind passes the config's widgetData to bindProperties
 * when it is not null. The InfoIconListener given to the constructor is shared by every holder
 * this delegate creates.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.TopHoldingViewHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import com.raltanex.common.indwidget.IndTopHoldingsDataWidgetConfig

class TopHoldingsWidgetDelegate(val eventListener: InfoIconListener): ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndTopHoldingsDataWidgetConfig::class.java) {

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val itemObj = item as IndTopHoldingsDataWidgetConfig
        val viewHolder = holder as TopHoldingViewHolder
        // With a null widgetData nothing is bound, and the holder keeps whatever it showed before.
        itemObj.widgetData?.let { viewHolder.bindProperties(it) }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.mini_app_floating_company_info_card, parent, false)
        return TopHoldingViewHolder(eventListener, v)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndTopHoldingsDataWidgetConfig
        val newConfig = newItem as IndTopHoldingsDataWidgetConfig
        return oldConfig == newConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndTopHoldingsDataWidgetConfig
        val newConfig = newItem as IndTopHoldingsDataWidgetConfig
        // Whole-config equality decides identity, matching areContentsTheSame.
        return oldConfig == newConfig
    }

    override fun getViewType(): Int {
        return WidgetType.IND_TOP_HOLDING_WIDGET.typeInt
    }
}
