/*
 * Renders IndTopHoldingsDataWidgetConfig items with TopHoldingViewHolder, inflating the same
 * company-info card layout that StockCompanyDetailDelegate uses. Items match on id, content
 * changes are detected with equals, and widgetData is bound only when it is non-null. Every method
 * casts its arguments, so items of any other class throw.
 */
package selrotix

import android.view.ViewGroup
import androidx.activity.s_2
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.rennenor.ui.TopHoldingViewHolder
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.IndTopHoldingsDataWidgetConfig
import `in`.raltanex.R

class TopHoldingsDelegate: ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
    IndTopHoldingsDataWidgetConfig::class.java) {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val o = oldItem as IndTopHoldingsDataWidgetConfig
        val n = newItem as IndTopHoldingsDataWidgetConfig

        return o.id == n.id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val o = oldItem as IndTopHoldingsDataWidgetConfig
        val n = newItem as IndTopHoldingsDataWidgetConfig
        return o == n
    }

    /**
     * The safe call and the elvis operator give view type 0 whenever that expression evaluates to
     * null.
     */
    override fun getViewType(): Int = WidgetType.IND_TOP_HOLDING_WIDGET?.typeInt ?: 0

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = s_2.d(parent, "parent", R.layout.mini_app_floating_company_info_card, parent, false)

        // The listener is the private property declared at the end of the class, which is
        // initialised to null and has no constructor parameter, so every holder gets null.
        return TopHoldingViewHolder(listener,view)
    }

    override fun bindViewHolder(
        item: Any,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val widgetConfig = item as IndTopHoldingsDataWidgetConfig
        (viewHolder as TopHoldingViewHolder).also {
            widgetConfig.widgetData?.let { data ->
                it.bindProperties(data)
            }
        }
    }

    /**
     * This property is not assigned anywhere else in the class.
     */
    private val listener: InfoIconListener? = null

}
