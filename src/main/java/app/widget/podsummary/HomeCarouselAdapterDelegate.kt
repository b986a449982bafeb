/*
 * Adapter delegate that shows PortfolioSummaryHotStateResponse items as portfolio_summary cards
 * held by PortfolioWidgetViewHolder. createViewHolder inflates the card and applies an optional
 * fixed height. bindViewHolder styles the card's background and margins from the item's data, then
 * hands the item to the holder. For diffing, both the item check and the content check use
 * equality. A change payload is always the new item, which bindWithPayload passes to the holder
 * without restyling the card.
 */
package app.widget.podsummary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.config.applyMarginsDefaults
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.indwidget.homecarouselwidget.PortfolioSummaryHotStateResponse
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * Handles PortfolioSummaryHotStateResponse items. It inflates portfolio_summary
 * into a PortfolioWidgetViewHolder.
 */
class HomeCarouselAdapterDelegate(
    private val listener: WidgetCallbacks?,
    private val heightOverride: Int?,
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PortfolioSummaryHotStateResponse::class.java) {

    override fun getLayoutId() = R.layout.portfolio_summary

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with the parent but without attaching gives the view layout params generated
        // by the parent, and the height override below reads and changes those params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.portfolio_summary, parent, false)
        // Set the card height from the override, or keep the layout height when none is given
        val params = view.layoutParams as ViewGroup.LayoutParams
        params.height = heightOverride ?: params.height
        view.layoutParams = params
        return PortfolioWidgetViewHolder(parent.context, view, listener)
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        val response = item as PortfolioSummaryHotStateResponse
        val viewHolder = holder as PortfolioWidgetViewHolder
        val binding = viewHolder.binding
        val card = binding.root


        val cardBg = response.data?.bgColor
        // The server bgColor may be null, and the theme color gradient_blue_light is passed as the
        // default to use in its place.
        card.setCardBackgroundColor(parseColorOrDefault(viewHolder.context.getColorCompat(R.color.gradient_blue_light), cardBg))

        // Margins change only when spacing data is present, so otherwise a recycled card keeps the
        // margins from its earlier bind.
        response.data?.widgetSpacingData?.let {
            viewHolder.context.applyMarginsDefaults(card, it)
        }

        viewHolder.bind(response)
    }

    override fun bindWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        val response = item as PortfolioSummaryHotStateResponse
        val viewHolder = holder as PortfolioWidgetViewHolder
        // A payload of any other type is ignored, and the view stays as it was last bound.
        if (payload is PortfolioSummaryHotStateResponse) {
            viewHolder.bind(payload)
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as PortfolioSummaryHotStateResponse ==  newItem as PortfolioSummaryHotStateResponse
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as PortfolioSummaryHotStateResponse == newItem as PortfolioSummaryHotStateResponse
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return newItem as PortfolioSummaryHotStateResponse
    }
}
