/*
 * Adapts feature action cards the same way as the explore delegate, but into
 * PortfolioCardViewHolder. createViewHolder inflates the feature card layout, sets it to cardSize
 * by cardSize pixels and passes the shared click callbacks to the holder. bindViewHolder and
 * bindWithPayload both call holder.bind. A payload is bound only if it is an
 * ActionCardsFeatureStateResponse, and getChangePayload supplies one by returning newItem.
 */
package app.widget.podsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class FeatureCardDelegate(private val cardSize: Int, private val clickListener: WidgetCallbacks?) :
    ViewTypeDelegate<ActionCardsFeatureStateResponse, PortfolioCardViewHolder>(ActionCardsFeatureStateResponse::class.java) {

    override fun getLayoutId(): Int = R.layout.item_portfolio_action_feature_card
    override fun bindViewHolder(item: ActionCardsFeatureStateResponse, holder: PortfolioCardViewHolder) =
        holder.bind(item)

    override fun createViewHolder(parent: ViewGroup): PortfolioCardViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        val lp = view.layoutParams as ViewGroup.LayoutParams
        lp.width = cardSize
        lp.height = cardSize
        view.layoutParams = lp
        return PortfolioCardViewHolder(parent.context, view, clickListener)
    }

    override fun bindWithPayload(
        item: ActionCardsFeatureStateResponse,
        holder: PortfolioCardViewHolder,
        payload: Any
    ) {
        if (payload is ActionCardsFeatureStateResponse)
            holder.bind(payload)

    }

    override fun getChangePayload(
        oldItem: ActionCardsFeatureStateResponse,
        newItem: ActionCardsFeatureStateResponse,
    ): Any = newItem

    /**
     * Both checks use the response's equals, so any difference it detects makes areItemsTheSame
     * report different items rather than one item with changed content.
     */
    override fun areItemsTheSame(old: ActionCardsFeatureStateResponse, new: ActionCardsFeatureStateResponse): Boolean {
        return old == new
    }

    override fun areContentsTheSame(old: ActionCardsFeatureStateResponse, new: ActionCardsFeatureStateResponse): Boolean {
        return old == new
    }
}
