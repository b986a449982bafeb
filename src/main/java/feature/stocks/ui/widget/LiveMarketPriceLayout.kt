/*
 * Shows market indices as a horizontally scrolling row, building every item view in code without
 * inflating a layout. Each item is a vertical pair of texts: the index name, then the price with
 * its day change. The single adapter owns a mutable list of CurrentMarket, and each bind reads one
 * entry by position.
 */
package feature.stocks.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import feature.stocks.ui.portfolio.domestic.models.CurrentMarket
import `in`.raltanex.R

/**
 * The row of market indices (NIFTY 50, SENSEX ...) with their live price and day change. The screen
 * fills [marketAdapter]'s list and notifies it.
 */
class LiveMarketPriceLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Created once per view and set as its only adapter, so the list it holds persists across
     * binds.
     */
    val marketAdapter = MarketAdapter()

    init {
        // Not reversed, so the first market in the list sits at the left edge.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = marketAdapter
    }

    class MarketAdapter : RecyclerView.Adapter<MarketAdapter.MarketViewHolder>() {

        /**
         * The adapter does not observe this list; after changing it, a notify call is needed
         * before the shown rows catch up.
         */
        val markets: MutableList<CurrentMarket> = mutableListOf()

        override fun getItemCount(): Int = markets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
            val item = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.START
                // RecyclerView.LayoutParams are needed because the RecyclerView is the parent;
                // wrapping both ways sizes each item to its longer text.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            val name = TextView(parent.context)
            val price = TextView(parent.context)
            item.addView(name)
            item.addView(price)
            return MarketViewHolder(item, name, price)
        }

        /** The name above, the price and the day change (coloured by its sign) below. */
        override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
            val market = markets[position]
            holder.name.text = market.name
            // The price comes first, then the change from formatChangeWithArrow and a percent
            // sign; when that formatter returns null, only the sign follows the price.
            holder.price.text = "${market.currentPrice.formatIndianNumber(false)} ${market.change.formatChangeWithArrow().orEmpty()}%"
            // For example, a change of -0.4 gives the error colour, and exactly 0 gives the
            // primary text colour.
            val color = when {
                market.change > 0 -> R.color.success
                market.change < 0 -> R.color.error
                else -> R.color.textColorPrimary
            }
            // The colour covers the whole price text, including the price, not only the change.
            holder.price.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
        }

        class MarketViewHolder(
            view: LinearLayout,
            val name: TextView,
            val price: TextView
        ) : RecyclerView.ViewHolder(view)
    }
}
