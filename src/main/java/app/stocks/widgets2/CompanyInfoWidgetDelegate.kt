/*
 * Connects company-info widget configs to a list. It inflates a row layout into a
 * CompanyInfoListHolder, passes each config's widgetData to that holder through setProperties, and
 * reports the company-info view type. Both diff checks compare whole configs with ==, so an old
 * and a new config count as the same item only when every field matches.
 */
package app.stocks.widgets2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.CompanyInfoListHolder
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import feature.stocks.models.response.IndCompanyInfoDataWidgetConfig

class CompanyInfoWidgetDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(IndCompanyInfoDataWidgetConfig::class.java) {

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        // Item and holder must be of these types; any other pair throws ClassCastException.
        val itemObj = item as IndCompanyInfoDataWidgetConfig
        val viewHolder = holder as CompanyInfoListHolder
        viewHolder.setProperties(itemObj.widgetData)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.mini_app_floating_rv, parent, false)
        return CompanyInfoListHolder(v)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndCompanyInfoDataWidgetConfig
        val newConfig = newItem as IndCompanyInfoDataWidgetConfig
        return oldConfig == newConfig
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val oldConfig = oldItem as IndCompanyInfoDataWidgetConfig
        val newConfig = newItem as IndCompanyInfoDataWidgetConfig
        return oldConfig == newConfig
    }

    override fun getViewType(): Int {
        return WidgetType.IND_COMPANY_INFO_WIDGET.typeInt
    }
}
