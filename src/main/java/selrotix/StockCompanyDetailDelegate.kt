/*
 * Renders IndStockCompanyDetailConfig items in a RecyclerView with CompanyInfoViewHolder, under
 * the IND_STOCK_COMPANY_DETAIL_WIDGET view type. Diffing treats two items as the same when their
 * ids match and as unchanged only when they are equal. Binding passes the config's widgetData to
 * the holder.
 */
package selrotix

import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener
import app.actions.WidgetType
import app.rennenor.ui.CompanyInfoViewHolder
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.IndStockCompanyDetailConfig
import `in`.raltanex.R
import app.config.WidgetConfig

class StockCompanyDetailDelegate(private val listener: ActionListener?) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    IndStockCompanyDetailConfig::class.java) {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Each method here casts with as, so an item of any other class throws ClassCastException;
        // the delegate depends on being called only for the class it registers.
        val o: WidgetConfig = oldItem as IndStockCompanyDetailConfig
        val n: WidgetConfig = newItem as IndStockCompanyDetailConfig

        return o.id == n.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val o = oldItem as IndStockCompanyDetailConfig
        val n = newItem as IndStockCompanyDetailConfig
        return o == n
    }

    override fun getViewType(): Int = WidgetType.IND_STOCK_COMPANY_DETAIL_WIDGET.typeInt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = s_2.d(parent, "parent", R.layout.mini_app_floating_company_info_card, parent, false)

        // Every new holder receives the listener given to the constructor.
        return CompanyInfoViewHolder(view,listener)
    }

    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val widgetConfig = item as IndStockCompanyDetailConfig
        (viewHolder as CompanyInfoViewHolder).also {
            // When widgetData is null the holder is not bound, so a recycled holder keeps whatever
            // it last showed.
            widgetConfig.widgetData?.let { data ->
                it.bindProperties(data)
            }
        }
    }


}
