/*
 * Shows the portfolio summary empty-state card as a RecyclerView row. createViewHolder inflates
 * the layout, replaces its height when one is given, and wraps the view in a
 * HomeCarouselViewHolder. bind sets the background colour and margins before passing the response
 * to bindData. getChangePayload returns the new item, which lets bindWithPayload rebind the data
 * alone.
 */
package app.widget.podsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.config.applyMarginsDefaults
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryEmptyStateResponse
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

class PortfolioSummaryEmptyStateDelegate(
    private val viewListener: WidgetCallbacks?,
    private val height: Int?
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PortfolioSummaryEmptyStateResponse::class.java) {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Identity uses full equality, so an item whose fields change counts as a different item,
        // not as the same item with new contents.
        return (oldItem as PortfolioSummaryEmptyStateResponse) == (newItem as PortfolioSummaryEmptyStateResponse)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as PortfolioSummaryEmptyStateResponse) == (newItem as PortfolioSummaryEmptyStateResponse)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_portfolio_summary_empty_state,
            parent,
            false
        )
        // Inflating with the parent and attachToRoot false gives the view layout params taken from
        // the parent, so this cast has params to work on.
        val layoutParams = view.layoutParams as ViewGroup.LayoutParams
        // A null height keeps the layout height.
        layoutParams.height = height ?: layoutParams.height
        view.layoutParams = layoutParams
        // The holder keeps parent.context, which bind later uses to resolve colours and apply
        // margins.
        return HomeCarouselViewHolder(parent.context, view, viewListener)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        return newItem as PortfolioSummaryEmptyStateResponse
    }

    override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
        val data = item as PortfolioSummaryEmptyStateResponse
        (holder as HomeCarouselViewHolder).apply {
            // gradient_blue_light is the fallback when bgColor cannot supply a colour.
            binding.root.setCardBackgroundColor(
                parseColorOrDefault(
                    holder.context.getColorCompat(R.color.gradient_blue_light),
                    data.data?.bgColor
                )
            )
            // Margins are applied only when widgetSpacingData is present. Otherwise a recycled
            // holder keeps whatever margins it already had.
            data.data?.widgetSpacingData?.let { holder.context.applyMarginsDefaults(binding.root , it) }

            bindData(data)
        }
    }

    override fun bindWithPayload(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payload: Any
    ) {
        val data = item as PortfolioSummaryEmptyStateResponse
        // The payload path skips the background colour and the margins and calls only bindData. A
        // payload of any other type is ignored.
        if(payload is PortfolioSummaryEmptyStateResponse) (holder as HomeCarouselViewHolder).bindData(payload)
    }

    override fun getViewType(): Int {
        // The layout resource id is also used as this delegate's view type.
        return R.layout.view_portfolio_summary_empty_state
    }
}
