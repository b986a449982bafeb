/*
 * Shows ReferralCalculatorConfig items as ReferralCalculatorFactory widgets in a RecyclerView. A
 * holder is created around a factory, and each bind casts back to that factory. The
 * WidgetCallbacks given to the constructor is passed to every factory. Items are matched by id and
 * compared with equals, and the new config serves as the change payload.
 */
package widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget.config.ReferralCalculatorConfig
import app.widgetviews.ReferralCalculatorFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Delegate to show the [ReferralCalculatorFactory] in a recycler view
 */
class ReferralCalculatorDelegate(private val viewListener: WidgetCallbacks):
    ViewTypeDelegate<ReferralCalculatorConfig, RecyclerView.ViewHolder>(ReferralCalculatorConfig::class.java){

    override fun getViewType(): Int = WidgetType.REFERRAL_CALCULATOR_WIDGET.typeInt
    /**
     * A new factory is made for each holder, and because RecyclerView recycles holders, one
     * factory is rebound to many configs over time.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder{
        return WidgetViewHolder(ReferralCalculatorFactory(parent.context, viewListener))
    }

    override fun areItemsTheSame(
        oldItem: ReferralCalculatorConfig,
        newItem: ReferralCalculatorConfig,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ReferralCalculatorConfig,
        newItem: ReferralCalculatorConfig,
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: ReferralCalculatorConfig,
        newItem: ReferralCalculatorConfig,
    ): Any? {
        return newItem
    }
    override fun bindWithPayload(
        item: ReferralCalculatorConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        ((holder as WidgetViewHolder<*>).widget as ReferralCalculatorFactory).bindPayload(item, payload)
    }
    /**
     * On a full bind, bindConfig receives the whole config; the cast fails if the holder was made
     * for another view type.
     */
    override fun bind(item: ReferralCalculatorConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as ReferralCalculatorFactory).bindConfig(item)
    }
}
