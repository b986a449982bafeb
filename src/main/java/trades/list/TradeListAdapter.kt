/*
 * Shows subtitle rows, empty-state rows and trade cards in one RecyclerView. Each item's viewType
 * is a layout resource id, so getItemViewType, onCreateViewHolder and onBindViewHolder all branch
 * on the same R.layout values, and that id is inflated directly. Pages arrive through submitList,
 * which appends to trades. A tap on a card reaches onTradeClicked through the card's tag, and a
 * tap on a subtitle's action text reaches onActionClicked.
 */
package trades.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding4.TradesItem2Binding
import app.common.format.formatRupeeDefault
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.randomPaletteColor
import app.ui.getLayoutInflater
import utils.DateUtils
import `in`.raltanex.R
import feature.stocks.ui.portfolio.domestic.models.Trade
import feature.stocks.ui.portfolio.domestic.models.TradeListItem
import java.math.BigDecimal
import stringutils.StringPadUtils
import app.common.view.DebouncedClickListener

class TradeListAdapter(
    private val onActionClicked: () -> Unit,
    private val onTradeClicked: (Trade) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This class only appends to this list, through submitList; code that changes it directly must
     * send its own notify call.
     */
    val trades: ArrayList<TradeListItem> = arrayListOf()

    override fun getItemCount(): Int = trades.size

    /**
     * The value is inflated as a layout in onCreateViewHolder, and any id other than the empty or
     * trade layouts gets a SubtitleViewHolder.
     */
    override fun getItemViewType(position: Int) = trades[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold only while each item's viewType matches its TradeListItem subclass.
        when (holder.itemViewType) {
            R.layout.list_subtitle -> {
                val holder1 = holder as SubtitleViewHolder
                val item = trades[position] as TradeListItem.Subtitle
                val subtitle = item.title
                holder1.titleView.apply {
                    text = subtitle
                    visibility = View.INVISIBLE
                }
                val action = item.actionText
                holder1.actionView.apply {
                    text = action
                    visibility = View.VISIBLE
                    // This runs after the constructor's setOnClickListener, which makes the view
                    // clickable, so the item's flag decides whether the action responds.
                    isClickable = item.isClickable
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_sync,
                        0,
                        0,
                        0
                    )
                }
            }
            R.layout.trades_empty_item -> holder as EmptyViewHolder
            R.layout.trades_item_2 -> {
                val holder = holder as TradeViewHolder
                val tradeItem2 = trades[position] as TradeListItem.TradeItem2
                val trade = tradeItem2.trade
                // TradeClickListener reads the trade back from this tag, so it is set on every
                // bind and a recycled card reports its current trade.
                holder.itemView.tag = trade
                val binding = holder.binding

                // A non-empty logo shows the image and clears the tint. Otherwise the first letter
                // of holdingName shows on a background tinted with randomPaletteColor, or an empty
                // text if the name is null or empty.
                if (trade.logo.isNullOrEmpty().not()) {
                    loadImageUrl(
                        binding.companyIcon,
                        trade.logo,
                        shouldRounded = true
                    )
                    binding.companyIcon.visibility = View.VISIBLE
                    binding.companyLetterTv.visibility = View.GONE
                    binding.iconParent.backgroundTintList = null
                } else {
                    binding.companyIcon.visibility = View.GONE
                    binding.companyLetterTv.visibility = View.VISIBLE
                    binding.iconParent.backgroundTintList = ContextCompat.getColorStateList(
                        holder.itemView.context,
                        randomPaletteColor()
                    )
                    binding.companyLetterTv.text = if (!trade.holdingName.isNullOrEmpty()) {
                        StringPadUtils.firstLetter(trade.holdingName).toString()
                    } else {
                        ""
                    }
                }
                binding.companyName.text = trade.holdingName
                // If parsing as "yyyy-MM-dd" yields null, the text is set to null and shows empty.
                binding.tradeDateTv.text =
                    DateUtils.parseDate(trade.tradeDate, "yyyy-MM-dd")?.let { DateUtils.formatDate(it) }
                binding.amountTv.text = trade.orderValue.formatRupeeDefault()
                // toPlainString prints a value written in exponent form, such as 1.0E7, as
                // 10000000. The label is plural only above 1, so 1 and 0.5 both read "unit".
                binding.unitsTv.text =
                    "${BigDecimal(trade.units.toString()).toPlainString()} ${if (trade.units > 1) "units" else "unit"}"
                binding.statusTv.apply {
                    background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.background_capsule_translucent_white
                    )
                    backgroundTintList = ContextCompat.getColorStateList(
                        holder.itemView.context,
                        R.color.success_background
                    )
                    setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.success))
                }
                // Only the exact string "BUY" counts as a buy; any other type reads "Sell".
                val isBuy = trade.type == "BUY"
                binding.tradeTypeLabelTv.text = if (isBuy) "Buy" else "Sell"

                binding.tradeItem2Parent.apply {
                    // The cast assumes the card is a direct child of this RecyclerView; the
                    // margins are reapplied on every bind.
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        marginStart = 10.numberToDp(context).toInt()
                        marginEnd = 10.numberToDp(context).toInt()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For trades_item_2 this view goes unused, because the card builds its own through
        // TradesItem2Binding; any unmatched type gets a SubtitleViewHolder.
        val view: View = parent.inflateView(viewType)
        return when (viewType) {
            R.layout.trades_empty_item -> EmptyViewHolder(view)
            R.layout.trades_item_2 -> {
                val binding = TradesItem2Binding.inflate(parent.getLayoutInflater(), parent, false)
                TradeViewHolder(binding, onTradeClicked)
            }
            else -> SubtitleViewHolder(view, onActionClicked)
        }
    }

    /**
     * Appends rather than replaces. With 5 items and 3 submitted, the insert is reported at index
     * 5 with size 3, and an empty list reports a size of 0.
     */
    fun submitList(list: List<TradeListItem>) {
        val insertStart = this.itemCount
        this.trades += list
        this.notifyItemRangeInserted(insertStart, list.size)
    }

    inner class TradeViewHolder(val binding: TradesItem2Binding, itemClicked: (Trade) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // binding.root is passed as the CardView, so the trades_item_2 root is a CardView
            // whose tag onBindViewHolder fills.
            binding.root.setOnClickListener(TradeClickListener(itemClicked, binding.root))
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SubtitleViewHolder(view: View, onActionClicked: () -> Unit) :
        RecyclerView.ViewHolder(view) {

        val titleView: TextView = view.findViewById(R.id.titleTv)
        val actionView: TextView = view.findViewById(R.id.actionTv)

        /**
         * A debounced wrapper that forwards taps on the action text to onActionClicked.
         */
        class ActionClickListener(
            private val actionClicked: () -> Unit
        ) : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                actionClicked()
            }
        }

        init {
            actionView.setOnClickListener(ActionClickListener(onActionClicked))
        }
    }
}
