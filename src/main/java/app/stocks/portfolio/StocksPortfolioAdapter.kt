/*
 * Shows the stock portfolio in a RecyclerView, driven by a mutable items list whose entries give a
 * layout resource id as their view type. onCreateViewHolder picks a holder class by that layout
 * id, and onBindViewHolder casts the holder and the item to the matching types and fills the
 * views. Stock rows keep their Stock in the item view's tag, so StockClickListener can pass it to
 * onItemClicked. Subtitle actions keep their actionId in a tag, and the action click hands it to
 * onActionClicked. Callers fill items directly; nothing here notifies the adapter of changes.
 */
package app.stocks.portfolio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding4.PortfolioCardBinding
import app.common.format.formatChangeArrow
import app.common.format.formatIndianNumber
import app.common.format.formatRupeeDefault
import app.common.format.inflateView
import app.common.format.isValidString
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.randomPaletteColor
import app.common.format.roundDouble
import app.common.view.DebouncedClickListener
import app.misc.MathUtils
import app.ui.getLayoutInflater
import feature.stocks.ui.portfolio.domestic.models.StocksListItem
import `in`.raltanex.R

class StocksPortfolioAdapter(
    private val onItemClicked: (String, Int?, String, Int) -> Unit,
    private val onActionClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry's viewType must be a layout that onCreateViewHolder knows; any other value falls
     * to the subtitle holder.
     */
    val items = ArrayList<StocksListItem>()

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Adds a top margin of numberToDp(10), then reassigns layoutParams so the view applies the
        // change.
        init {
            (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                topMargin = view.context.numberToDp(10).toInt()
            }.also { view.layoutParams = it }
        }
    }

    class StockItemViewHolder(
        val binding: PortfolioCardBinding,
        itemClicked: (String, Int?, String, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is attached once per holder, not on each bind, and reads the current stock
         * from the tag at click time.
         */
        init {
            binding.root.setOnClickListener(StockClickListener(itemClicked, this))
        }
    }

    class SubtitleViewHolder(
        view: View,
        private val onActionItemClicked: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.titleTv)
        val actionView: TextView = view.findViewById(R.id.actionTv)

        init {
            // Padding is set once per holder: 15 on the left and right, 20 on top and 0 at the
            // bottom, each converted through numberToDp.
            titleView.setPadding(view.context.numberToDp(15).toInt(), view.context.numberToDp(20).toInt(), view.context.numberToDp(15).toInt(), 0)
            // The tag holds the actionId set during binding; a null or non-Int tag makes the click
            // do nothing.
            actionView.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    (actionView.tag as? Int)?.let(onActionItemClicked)
                }
            })
        }
    }

    class PaywallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val detailsView: TextView = view.findViewById(R.id.tvDetails)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts both the holder and the item, so an item whose class does not match
        // its viewType throws. Dividers have no branch and keep the state they got at creation.
        when (holder.itemViewType) {
            R.layout.prime_membership_paywall_type_2 -> {
                val paywallViewHolder = (holder as PaywallViewHolder)
                val item = items[position] as StocksListItem.PrimeMembershipPaywallType2
            }
            R.layout.list_subtitle -> {
                val holderSubTitle = (holder as SubtitleViewHolder)
                val item = items[position] as StocksListItem.Subtitle

                val text = item.title
                val action = item.action
                holderSubTitle.titleView.text = text
                // With a valid action, the action view is shown and tagged; otherwise it is
                // hidden, so its old tag cannot be clicked.
                if (action.isValidString()) {
                    holderSubTitle.actionView.text = action
                    holderSubTitle.actionView.visibility = View.VISIBLE
                    holderSubTitle.actionView.tag = item.actionId
                    // An actionId of 1 gets the report icon on the left with 5 units of padding;
                    // AnalyticsClickHandler also reacts to id 1.
                    if (item.actionId == 1) {
                        holderSubTitle.actionView.compoundDrawablePadding = holder.itemView.context.numberToDp(5).toInt()
                        holderSubTitle.actionView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_report_blue),
                            null,
                            null,
                            null
                        )
                    } else {
                        // Icons are cleared explicitly because a recycled holder may still carry
                        // the report icon from an id-1 row.
                        holderSubTitle.actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                } else {
                    holderSubTitle.actionView.visibility = View.GONE
                }
            }
            R.layout.stocks_item_2 -> {
                val portfolioViewHolder = holder as StockItemViewHolder
                val item = items[position] as StocksListItem.StocksViewItem2

                val stock = item.stock
                portfolioViewHolder.itemView.tag = stock

                with (portfolioViewHolder.binding) {
                    (stockItem2Parent.layoutParams as RecyclerView.LayoutParams).apply {
                        marginEnd = portfolioViewHolder.itemView.context.numberToDp(10).toInt()
                        marginStart = portfolioViewHolder.itemView.context.numberToDp(10).toInt()
                    }.also { stockItem2Parent.layoutParams = it }

                    // A null or blank logo falls back to a letter badge on a tinted background.
                    val isStockIcon = item.stock.logo.isNullOrBlank().not()

                    if (isStockIcon) {
                        companyIcon.loadImageUrl(item.stock.logo, null, true)
                        companyIcon.visibility = View.VISIBLE
                        companyLetterTv.visibility = View.GONE
                        // The tint is cleared because a recycled holder may still have a letter
                        // badge's tint.
                        iconParent.backgroundTintList = null
                    } else {
                        companyIcon.visibility = View.GONE
                        companyLetterTv.visibility = View.VISIBLE
                        // The tint is picked again on every bind and is not stored with the stock.
                        iconParent.backgroundTintList = ContextCompat.getColorStateList(root.context, randomPaletteColor())
                        // The badge shows the name's first character: "Acme Ltd" gives "A", "
                        // Acme" gives a space, and a blank name gives empty text.
                        title@ companyLetterTv.text = if (item.stock.name.isBlank().not()) item.stock.name.first().toString() else ""
                    }

                    companyName.text = item.stock.name
                    stockPrice.text = "Price: " + item.stock.currentPrice.formatRupeeDefault()

                    dayChange.text = item.stock.dayChange.formatChangeArrow() + "%"

                    // A change of exactly 0.0 is shown in green_2; only negative changes use the
                    // error color.
                    dayChange.setTextColor(ContextCompat.getColor(root.context, if (item.stock.dayChange >= 0) R.color.green_2 else R.color.error))

                    stockQuantity.text = MathUtils.formatQuantity(item.stock.quantity).toString()
                    currentValue.text = item.stock.currentValue.formatIndianNumber(true)

                    // A value of exactly 0.0 shows "-"; any other value is rounded to whole units
                    // through roundDouble(0) before formatting.
                    glValue.text = if (item.stock.totalGainLoss != 0.0) item.stock.totalGainLoss.roundDouble(0).formatIndianNumber(true) else "-"

                    if (item.stock.totalGainLossPer != 0.0) {
                        glPerChange.visibility = View.VISIBLE
                        // Only values of 100 or more go through roundDouble(1); for example,
                        // -120.0 is below 100 and is formatted unrounded.
                        if (item.stock.totalGainLossPer >= 100) {
                            glPerChange.text = item.stock.totalGainLossPer.roundDouble(1).formatChangeArrow() + "%"
                        } else {
                            glPerChange.text = item.stock.totalGainLossPer.formatChangeArrow() + "%"
                        }
                        glPerChange.setTextColor(ContextCompat.getColor(root.context, if (item.stock.totalGainLossPer >= 0) R.color.green_2 else R.color.error))
                    } else {
                        glPerChange.visibility = View.GONE
                    }

                    recommendationText.visibility = View.VISIBLE
                    recommendationText.text = item.stock.recommendation
                    // This line, not the VISIBLE assignment above, decides visibility: a null or
                    // empty recommendation hides the view.
                    recommendationText.visibility = if (item.stock.recommendation.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // Matching is exact and case-sensitive, so null, "buy" or "HOLD" all get
                    // bg_hold.
                    when {
                        item.stock.recommendation == "BUY" -> {
                            recommendationText.setBackgroundResource(R.drawable.bg_buy)
                        }

                        item.stock.recommendation == "SELL" -> {
                            recommendationText.setBackgroundResource(R.drawable.bg_sell)
                        }
                        else -> {
                            recommendationText.setBackgroundResource(R.drawable.bg_hold)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(viewType)
        return when (viewType) {
            R.layout.prime_membership_paywall_type_2 -> {
                PaywallViewHolder(view)
            }
            // This holder is built from PortfolioCardBinding inflated against the parent, not from
            // the view inflated above.
            R.layout.stocks_item_2 -> {
                StockItemViewHolder(
                    binding = PortfolioCardBinding.inflate(parent.getLayoutInflater(), parent, false),
                    itemClicked = onItemClicked,
                )
            }
            R.layout.divider_item -> {
                DividerViewHolder(view)
            }
            else -> {
                // Any viewType not listed, not only list_subtitle, gets a SubtitleViewHolder.
                SubtitleViewHolder(view, onActionItemClicked = onActionClicked)
            }
        }
    }
}
