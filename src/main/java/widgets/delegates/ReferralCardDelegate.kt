/*
 * Shows MyReferralsConfig items as MyReferralCardFactory widgets in a RecyclerView, with each
 * factory built with the page's WidgetCallbacks. Items are matched on id and compared with equals,
 * and a changed item's new config is returned as its change payload.
 */
package widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget.config.MyReferralsConfig
import app.widgetviews.MyReferralCardFactory
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Delegate to show the [MyReferralCardFactory] in a recycler view
 */

class ReferralCardDelegate(private val viewListener: WidgetCallbacks):
    ViewTypeDelegate<MyReferralsConfig, RecyclerView.ViewHolder>(MyReferralsConfig::class.java){
    override fun getViewType(): Int = WidgetType.MY_REFERRAL_CARD_WIDGET.typeInt
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(MyReferralCardFactory(parent.context, viewListener))
    }

    /**
     * Id equality decides identity, so two configs with the same id but different content count as
     * one item that changed.
     */
    override fun areItemsTheSame(
        oldItem: MyReferralsConfig,
        newItem: MyReferralsConfig,): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MyReferralsConfig,
        newItem: MyReferralsConfig,
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: MyReferralsConfig,
        newItem: MyReferralsConfig,
    ): Any? {
        return newItem
    }

    /**
     * This delegate overrides bind but not bindWithPayload, so it reaches the factory only through
     * bindConfig.
     */
    override fun bind(item: MyReferralsConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as MyReferralCardFactory).bindConfig(item)
    }
}
