/*
 * Shows MyReferralActivityConfig items as MyReferralActivityFactory widgets in a RecyclerView. It
 * takes no listener, so each factory is built from the parent's context alone. Diffing keys items
 * on id and treats equal configs as unchanged. The new config is handed over as the payload, which
 * bindWithPayload forwards together with the item.
 */
package widgets.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.config.WidgetViewHolder
import app.share.delegate.ViewTypeDelegate
import app.widget.config.MyReferralActivityConfig
import app.widgetviews.MyReferralActivityFactory

/**
 * Delegate to show the [MyReferralActivityFactory] in a recycler view
 */
class ReferralActivityDelegate :
    ViewTypeDelegate<MyReferralActivityConfig, RecyclerView.ViewHolder>(MyReferralActivityConfig::class.java) {

    override fun getViewType(): Int = WidgetType.MY_REFERRAL_ACTIVITY.typeInt
    /**
     * Using parent.context ties the factory to the RecyclerView's context rather than to an
     * application-wide one.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WidgetViewHolder(MyReferralActivityFactory(parent.context))
    }

    override fun areItemsTheSame(
        oldItem: MyReferralActivityConfig,
        newItem: MyReferralActivityConfig,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MyReferralActivityConfig,
        newItem: MyReferralActivityConfig,
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: MyReferralActivityConfig,
        newItem: MyReferralActivityConfig,
    ): Any? {
        // A changed config reaches bindWithPayload as the payload itself rather than as a list of
        // changed fields.
        return newItem
    }

    override fun bindWithPayload(
        item: MyReferralActivityConfig,
        holder: RecyclerView.ViewHolder,
        payload: Any,
    ) {
        ((holder as WidgetViewHolder<*>).widget as MyReferralActivityFactory).bindPayload(item, payload)
    }

    override fun bind(item: MyReferralActivityConfig, holder: RecyclerView.ViewHolder) {
        ((holder as WidgetViewHolder<*>).widget as MyReferralActivityFactory).bindConfig(item)
    }
}
