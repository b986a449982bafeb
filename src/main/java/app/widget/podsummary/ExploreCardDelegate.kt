/*
 * Adapts explore action cards for a list built from view-type delegates. createViewHolder inflates
 * the explore card layout, sizes it to a square of cardSize pixels and hands the view, with the
 * shared click callbacks, to an ExploreCardViewHolder. Full binds and payload binds both end in
 * ExploreCardViewHolder.bind. The diff hooks compare whole items by equality and give the new item
 * itself as the change payload.
 */
package app.widget.podsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class ExploreCardDelegate(private val cardSize: Int, private val clickListener: WidgetCallbacks?) :
    ViewTypeDelegate<ActionCardsExploreStateResponse, ExploreCardViewHolder>(ActionCardsExploreStateResponse::class.java) {

    override fun getLayoutId(): Int = R.layout.item_portfolio_action_explore_card
    override fun bindViewHolder(item: ActionCardsExploreStateResponse, holder: ExploreCardViewHolder) =
        holder.bind(item)

    override fun createViewHolder(parent: ViewGroup): ExploreCardViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        // Width and height both take cardSize, so every card is square whatever the layout file
        // declares.
        val lp = view.layoutParams as ViewGroup.LayoutParams
        lp.width = cardSize
        lp.height = cardSize
        view.layoutParams = lp
        return ExploreCardViewHolder(parent.context, view, clickListener)
    }

    override fun bindWithPayload(
        item: ActionCardsExploreStateResponse,
        holder: ExploreCardViewHolder,
        payload: Any
    ) {
        if (payload is ActionCardsExploreStateResponse)
            holder.bind(payload)

    }

    override fun getChangePayload(
        oldItem: ActionCardsExploreStateResponse,
        newItem: ActionCardsExploreStateResponse,
    ): Any = newItem

    override fun areItemsTheSame(old: ActionCardsExploreStateResponse, new: ActionCardsExploreStateResponse): Boolean {
        return old == new
    }

    override fun areContentsTheSame(old: ActionCardsExploreStateResponse, new: ActionCardsExploreStateResponse): Boolean {
        return old == new
    }
}
