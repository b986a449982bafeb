/*
 * Adapts ActionCardsAssetStateResponse items to a RecyclerView through ViewTypeDelegate.
 * createViewHolder inflates the card layout, forces it square, and wraps it in a
 * MarketStatusViewHolder that carries the callbacks. On a change, getChangePayload hands over the
 * whole new response, and bindWithPayload binds that payload.
 */
package app.widget.podsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks

/**
 * Delegate for action asset cards (item_portfolio_action_asset_card.xml), each a square of [cardSize] px.
 * A changed item is passed on as payload and re-bound in place.
 */
class ActionAssetCardDelegate(
    private val cardSize: Int,
    private val listener: WidgetCallbacks?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ActionCardsAssetStateResponse::class.java) {

    override fun getLayoutId(): Int = R.layout.item_portfolio_action_asset_card

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_portfolio_action_asset_card, parent, false)
        // Overwrites the inflated width and height, so the XML sizes are ignored: a cardSize of
        // 300 gives a 300 by 300 px card.
        view.layoutParams = view.layoutParams.apply { width = cardSize; height = cardSize }
        return MarketStatusViewHolder(parent.context, view, listener)
    }

    /**
     * Both casts throw ClassCastException if another item or holder type reaches this delegate.
     */
    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) = (holder as MarketStatusViewHolder).bind(item as ActionCardsAssetStateResponse)

    /**
     * A payload of any other type is ignored, and the holder keeps its current content.
     */
    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        (holder as MarketStatusViewHolder).apply { if (payload is ActionCardsAssetStateResponse) bind(payload) }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any = newItem as ActionCardsAssetStateResponse

    /**
     * Identity and contents are both decided by the response's equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ActionCardsAssetStateResponse) == (newItem as ActionCardsAssetStateResponse)
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as ActionCardsAssetStateResponse) == (newItem as ActionCardsAssetStateResponse)
}
