/*
 * Shows a mixed watch list in a RecyclerView. Each entry is a WatchListItem whose viewType is a
 * layout resource ID, and that ID selects both the holder created and how it is bound. Stock rows,
 * recent-search rows and subtitles are bound per position; the search header and recent-search
 * header are set up once at creation. Click listeners are also attached at creation, and they read
 * the row's data from itemView.tag at tap time. Because onBindViewHolder writes that tag, a
 * recycled holder reports its current row through onItemClick.
 */
package explore.stocks.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cards.TitleViewHolder
import com.raltanex.common.investments.model.WatchListItem
import app.ui.binding.SearchInputBinding
import app.ui.binding.WatchlistStockItemBinding
import `in`.raltanex.R
import kotlin.math.abs
import app.views.ViewGroupIterator as r0_2
import app.common.format.disableTextSelection
import app.common.format.formatChangeWithArrow
import app.common.format.formatCurrency
import app.common.format.formatRupeeDefault
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.ui.getLayoutInflater
import app.common.view.DebouncedClickListener
import androidx.core.content.ContextCompat

internal class WatchListAdapter(
    private val onItemClick: (String?, String?, Int?, String?) -> Unit,
    private val onFilterClick: (() -> Unit)?, private val onSearchClick: (() -> Unit)?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element must be a WatchListItem, since getItemViewType casts it. Assigning or editing
     * the list does not notify the adapter, so the caller must call a notify method for changes to
     * appear.
     */
    var items = arrayListOf<Any>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The returned layout ID is matched again in onCreateViewHolder and onBindViewHolder.
        return (items[position] as WatchListItem).viewType
    }

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        // The item_search_sort and layout_recent_search_header types have no branch here. Their
        // holders do all their setup at creation.
        when (baseHolder.itemViewType) {
            R.layout.watchlist_stock_item -> {
                val data = items[position] as WatchListItem.Data
                // The tag holds the bound item, so StockViewHolder's click listener reads this
                // row's stock even after the holder is recycled.
                baseHolder.itemView.tag = data
                (baseHolder as StockViewHolder).binding.apply {
                    stockName.text = data.stock.name
                    // Foreign stocks use formatCurrency; all others use formatRupeeDefault.
                    val formattedLivePrice = when {
                        data.stock.isForeignStock -> {
                            data.stock.currentPrice.formatCurrency()
                        }
                        else -> {
                            formatRupeeDefault(data.stock.currentPrice)
                        }
                    }
                    // A price of exactly 0.0 is shown as NA instead of a formatted zero.
                    livePrice.text = when (data.stock.currentPrice) {
                        0.0 -> {
                            "NA"
                        }
                        else -> {
                            formattedLivePrice
                        }
                    }
                    val exchange = data.stock.exchange
                    this.exchange.text = exchange
                    // The colour follows the sign of dayChangePercent. For example, 1.4 gives
                    // success, -0.8 gives error, and 0.0 gives textColorPrimary.
                    val changeColor = if (data.stock.dayChangePercent > 0) {
                        R.color.success
                    } else if (data.stock.dayChangePercent < 0) {
                        R.color.error
                    } else {
                        R.color.textColorPrimary
                    }

                    dayChange.setTextColor(
                        ContextCompat.getColor(baseHolder.itemView.context, changeColor)
                    )

                    // With a non-zero amount, the text joins the percent and the amount through
                    // the format string. The amount loses its sign first, so -12.5 is formatted as
                    // 12.5.
                    if (data.stock.dayChange != 0.0) {
                        val formattedDayChangeValue = when {
                            data.stock.isForeignStock -> {
                                abs(data.stock.dayChange).formatCurrency()
                            }
                            else -> {
                                formatRupeeDefault(abs(data.stock.dayChange))
                            }
                        }

                        val dayChangePercent = data.stock.dayChangePercent.formatChangeWithArrow()
                        dayChange.text = baseHolder.itemView.context.getString(
                            R.string.text_day_change_format,
                            dayChangePercent, formattedDayChangeValue
                        )
                    } else {
                        // A zero amount shows only the percent, with a percent sign appended here.
                        val dayChangePercent = data.stock.dayChangePercent.formatChangeWithArrow()
                        dayChange.text = "$dayChangePercent%"
                    }
                    // Both branches set visibility because a recycled holder may still carry the
                    // previous row's logo state. GONE also removes the view's space from the row.
                    val isImageEmpty = data.stock.logo.isNullOrBlank()
                    if (!isImageEmpty) {
                        imageLogo.loadImageUrl(data.stock.logo, isCircle = true)
                        imageLogo.visibility = View.VISIBLE
                    } else {
                        imageLogo.visibility = View.GONE
                    }
                }
            }
            R.layout.layout_recent_search_item -> {
                // The company code is stored as the tag; RecentSearchViewHolder's click listener
                // casts it back to a String.
                val data = items[position] as WatchListItem.RecentSearchData
                ((baseHolder as RecentSearchViewHolder).itemView as TextView).text = data.name
                baseHolder.itemView.tag = data.companyCode
            }
            // Subtitle rows get their TitleViewHolder from the else branch of onCreateViewHolder.
            R.layout.list_subtitle -> {
                (baseHolder as TitleViewHolder).setSubtitle((items[position] as WatchListItem.Subtitle).title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type doubles as the layout to inflate. Any type without its own branch,
        // including list_subtitle, becomes a TitleViewHolder.
        return when (viewType) {
            R.layout.watchlist_stock_item -> {
                val binding = WatchlistStockItemBinding.inflate(
                    parent.getLayoutInflater(), parent, false
                )
                StockViewHolder(binding, onItemClick)
            }
            R.layout.item_search_sort -> {
                val binding = SearchInputBinding.inflate(
                    parent.getLayoutInflater(), parent, false
                )
                SearchHeaderViewHolder(binding, onFilterClick, onSearchClick)
            }
            R.layout.layout_recent_search_item -> {
                RecentSearchViewHolder(
                    parent.inflateView(viewType),onItemClick
                )
            }
            R.layout.layout_recent_search_header -> {
                RecentSearchHeaderViewHolder(
                    parent.inflateView(viewType),
                )
            }
            else -> {
               TitleViewHolder(parent.inflateView(viewType), false)
            }
        }
    }

    /**
     * The listener is set once. It reads the bound item from the tag on each tap and reports
     * companyCode, ticker, adapter position and the displayed name. Repeated taps pass through
     * DebouncedClickListener.
     */
    class StockViewHolder(
        val binding: WatchlistStockItemBinding,
        itemClicked: (String?, String?, Int?, String?) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    with(itemView.tag as WatchListItem.Data) {
                        // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while the
                        // holder is being removed; it is passed on unchanged.
                        itemClicked(
                            stock.companyCode, stock.ticker, bindingAdapterPosition, binding.stockName.text.toString()
                        )
                    }
                }
            })
        }
    }

    /**
     * Header holder with a search box and an icon, wired to the optional search and filter
     * callbacks.
     */
    class SearchHeaderViewHolder(
        binding: SearchInputBinding,
        private val onFilterClick: (() -> Unit)?,
        private val onSearchClick: (() -> Unit)?
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.input.disableTextSelection()
            // Touches on the holder's children are handed on to the holder itself
            val childIterator = r0_2(binding.container)
            // Each view the iterator yields from container gets a TouchPassThroughListener. Its
            // touches therefore run container's onTouchEvent, which drives container's click
            // listener below.
            while (childIterator.hasNext()) {
                childIterator.next().setOnTouchListener(TouchPassThroughListener())
            }
            // Both callbacks are nullable, and a null callback turns the tap into a no-op.
            binding.container.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onSearchClick?.invoke()
                }
            })
            binding.icon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    onFilterClick?.invoke()
                }
            })
        }
    }

    /**
     * Header row with no binding and no listeners.
     */
    class RecentSearchHeaderViewHolder(
        view: View,
    ): RecyclerView.ViewHolder(view)

    /**
     * The view must be a TextView, since both binding and clicks cast it.
     */
    class RecentSearchViewHolder(
        view: View,
        itemClicked: (String?, String?, Int?, String?) -> Unit
    ): RecyclerView.ViewHolder(view) {
        init {
            view.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    // The tag, set to the company code during binding, is passed as both the first
                    // and second arguments. A stock row passes companyCode and ticker in those
                    // places.
                    itemClicked(
                        itemView.tag as String, itemView.tag as String, bindingAdapterPosition,
                        (itemView as TextView).text.toString()
                    )
                }
            })
        }
    }
}
