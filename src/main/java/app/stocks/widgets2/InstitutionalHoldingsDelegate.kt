/*
 * Renders the institutional holdings widget in a delegate-based RecyclerView: items of type
 * IndStockInstitutionalHoldingsConfig get the floating institutional holdings layout in an
 * InstitutionalHoldingsViewHolder, which holds the info icon listener and receives each config's
 * widgetData.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.InstitutionalHoldingsViewHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.stocks.models.response.IndStockInstitutionalHoldingsConfig

class InstitutionalHoldingsDelegate(val listener: InfoIconListener) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndStockInstitutionalHoldingsConfig::class.java) {
    /**
     * Casts throw ClassCastException on a wrong item or holder type; when widgetData is null,
     * bindProperties is not called.
     */
    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        item as IndStockInstitutionalHoldingsConfig
        (holder as InstitutionalHoldingsViewHolder).apply {
            item.widgetData?.also {
                bindProperties(it)
            }
        }
    }

    /**
     * Like areItemsTheSame below, this compares whole configs with ==, so equal configs count as
     * one unchanged item.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as IndStockInstitutionalHoldingsConfig == newItem as IndStockInstitutionalHoldingsConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as IndStockInstitutionalHoldingsConfig == newItem as IndStockInstitutionalHoldingsConfig
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView =
            inflater.inflate(R.layout.mini_app_floating_institutional_holdings, parent, false)
        return InstitutionalHoldingsViewHolder(listener, itemView)
    }

    override fun getViewType(): Int {
        return WidgetType.IND_INSTITUTIONAL_HOLDING_WIDGET.typeInt
    }
}
