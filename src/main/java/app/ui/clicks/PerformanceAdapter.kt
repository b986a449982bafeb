/*
 * Feeds a RecyclerView of portfolio performance rows from the mutable items list. Each item's
 * viewType is a layout resource id, used both to pick a holder in onCreateViewHolder and to pick
 * the cast and binding branch in onBindViewHolder. The constructor's callbacks are handed to
 * holders when they are created: the complete-info button, broker rows and the summary period
 * buttons. Broker rows read the broker id from a tag set during binding. insertPerformance and
 * upsertPerformance edit items and send the matching notify call, and indexOfViewType finds the
 * position to pass them.
 */
package app.ui.clicks

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding4.CardButtonBinding
import app.binding4.CardContentBinding
import app.binding4.CardTextBinding
import app.binding4.ItemBrokerBinding
import app.binding4.StockSectorItemBinding
import app.binding4.StockSummaryBinding
import chart.ChartStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import feature.stocks.ui.portfolio.domestic.models.PerformanceItem
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import `in`.raltanex.R
import listener.DebouncedClickListener
import app.ui.StocksMarkerView
import app.ui.getLayoutInflater

class PerformanceAdapter(
    private val completeInfoClicked: () -> Unit,
    private val brokerClicked: (Int) -> Unit,
    private val filterClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order is display order; callers that edit it directly rather than through the insert
     * and upsert methods must send their own notify calls.
     */
    internal val items = mutableListOf<PerformanceItem>()
    /**
     * One styler is shared by every holder; it is created on first use, which is the first
     * SummaryViewHolder's init.
     */
    private val chartHelper by lazy { ChartStyler() }

    override fun getItemCount(): Int = items.size
    /**
     * The view type is the item's layout id, so both when blocks below compare it against R.layout
     * constants.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType not listed here gets a SubtitleViewHolder inflated from that id as a layout,
        // so such a layout must contain a titleTv view.
        return when (viewType) {
            R.layout.performance_complete_information -> {
                CompleteInfoViewHolder(
                    CardButtonBinding.inflate(parent.getLayoutInflater(), parent, false),
                    completeInfoClicked
                )
            }
            R.layout.stock_performance_summary -> {
                SummaryViewHolder(
                    StockSummaryBinding.inflate(parent.getLayoutInflater(), parent, false),
                    filterClicked
                )
            }
            R.layout.performance_broker_item -> {
                BrokerViewHolder(
                    ItemBrokerBinding.inflate(parent.getLayoutInflater(), parent, false),
                    brokerClicked
                )
            }
            R.layout.performance_sector_allocation -> {
                SectorAllocationViewHolder(
                    CardTextBinding.inflate(parent.getLayoutInflater(), parent, false)
                )
            }
            R.layout.performance_sector_size -> {
                SectorSizeViewHolder(
                    CardContentBinding.inflate(parent.getLayoutInflater(), parent, false)
                )
            }
            else -> SubtitleViewHolder(inflateView(parent, viewType))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // A view type with no branch here is left as inflated and receives no data.
        when (viewType) {
            R.layout.stock_performance_summary -> {
                // This cast holds because onCreateViewHolder maps the same layout id to
                // SummaryViewHolder.
                holder as SummaryViewHolder
                val performanceItem: PerformanceItem.Performance =
                    items[position] as PerformanceItem.Performance

                holder.binding.apply {
                    summaryButtonGroup.setStartDate(performanceItem.inceptionDate)
                    // The callback is detached while binding, so if the programmatic selection
                    // below raises onPeriodSelected it does not reach filterClicked; it is
                    // attached again at the end.
                    summaryButtonGroup.onPeriodSelected = null
                    // A recycled holder keeps its old data sets, so the list is emptied before
                    // this item's set is added.
                    holder.chartItems.clear()

                    val context = portfolioPerformanceChart.context
                    // Each data set takes the color at its own index, so at most three data sets
                    // can be styled; only one is added, which uses graph_cash.
                    val colors = listOf(
                        ContextCompat.getColor(context, R.color.graph_cash),
                        ContextCompat.getColor(context, R.color.colorPrimary),
                        ContextCompat.getColor(context, R.color.graph_large_cap)
                    )

                    // Each map key becomes the x value, its value converted to Float becomes the y
                    // value, and the map entry itself is kept as the point's data.
                    val entries = performanceItem.entryMap.map { Entry(it.key, it.value.toFloat(), it) }
                    holder.chartItems.add(LineDataSet(entries, "Portfolio performance"))

                    holder.chartItems.apply {
                        forEachIndexed { index, chartItem -> chartHelper.styleDataSet(chartItem, colors[index], true) }
                        portfolioPerformanceChart.data = LineData(this.toList())
                    }

                    // Drops any highlighted point left from the previous bind; false keeps the
                    // chart's selection listener from being called.
                    portfolioPerformanceChart.highlightValue(null, false)
                    portfolioPerformanceChart.f()

                    // With data the chart is fully opaque and the range button matching the last
                    // key is selected; an empty map leaves the chart at half alpha.
                    if (performanceItem.entryMap.isNotEmpty()) {
                        portfolioPerformanceChart.alpha = 1f
                        summaryButtonGroup.selectButtonForRange(performanceItem.entryMap.keys.last())
                    } else {
                        portfolioPerformanceChart.alpha = 0.5f
                    }

                    // Picking a period dims the chart right away and reports the period string. A
                    // later upsertPerformance rebinds this row, and the chart returns to full
                    // alpha if entries exist.
                    summaryButtonGroup.onPeriodSelected = {
                        holder.binding.portfolioPerformanceChart.alpha = 0.5f
                        holder.filterClicked.invoke(it)
                    }
                }
            }
            R.layout.performance_broker_item -> {
                holder as BrokerViewHolder
                val item: PerformanceItem.Broker = items[position] as PerformanceItem.Broker
                // BrokerViewHolder's click listener reads this tag and casts it to Int, so a
                // recycled row always reports the broker it is currently bound to.
                holder.itemView.tag = item.brokerId
                holder.binding.apply {
                    brokerName.text = item.name
                    stockCount.text = "Stocks: ${item.count}"
                    value.text = formatIndianNumber(item.value, false)
                    // A null xirr shows "NA"; otherwise the value is formatted with an arrow and a
                    // "%" suffix.
                    if (item.xirr != null) xirr.text = "${formatChangeWithArrow(item.xirr)}%"
                    else xirr.text = "NA"
                }
            }
            R.layout.performance_sector_allocation -> {
                holder as SectorAllocationViewHolder
                val item: PerformanceItem.SectorAllocation = items[position] as PerformanceItem.SectorAllocation
                holder.binding.apply {
                    // Old rows are removed before one row per sector is inflated again, so
                    // rebinding never duplicates them; viewAllSectors stays hidden.
                    sectorsLayout.removeAllViews()
                    viewAllSectors.isGone = true
                    item.distribution.forEachIndexed { index, sector ->
                        StockSectorItemBinding.inflate(sectorsLayout.getLayoutInflater(), sectorsLayout, false).apply {
                            sectorNameText.text = sector.name
                            sectorPercentText.text = sector.percent.toString().plus("%")
                            // The divider is shown on every row except the first, so it only
                            // appears between rows; three sectors give dividers on the second and
                            // third rows.
                            if (index != 0) divider.isVisible = true
                            else divider.isGone = true
                            sectorsLayout.addView(root)
                        }
                    }
                }
            }
            R.layout.performance_sector_size -> {
                holder as SectorSizeViewHolder
                val item: PerformanceItem.SectorSize = items[position] as PerformanceItem.SectorSize
                holder.binding.apply {
                    // Same row building as the allocation card, without the viewAllSectors toggle.
                    sectorSizeLayout.removeAllViews()
                    item.distribution.forEachIndexed { index, sector ->
                        StockSectorItemBinding.inflate(sectorSizeLayout.getLayoutInflater(), sectorSizeLayout, false).apply {
                            sectorNameText.text = sector.name
                            sectorPercentText.text = sector.percent.toString().plus("%")
                            if (index != 0) divider.isVisible = true
                            else divider.isGone = true
                            sectorSizeLayout.addView(root)
                        }
                    }
                }
            }
            R.layout.list_subtitle -> {
                holder as SubtitleViewHolder
                val item: PerformanceItem.Subtitle = items[position] as PerformanceItem.Subtitle
                holder.titleView.text = item.title
            }
        }
    }

    /**
     * Positions inside the list insert there; positions at or past the end append. With 3 items,
     * position 5 adds at index 3 and notifies 3. The position must not be negative.
     */
    fun insertPerformance(position: Int, performanceItem: PerformanceItem.Performance) {
        val size = itemCount
        if (size > position) {
            items.add(position, performanceItem)
            notifyItemInserted(position)
        } else {
            // The size is read before adding, so it is the index the new item lands at.
            val end = itemCount
            items.add(performanceItem)
            notifyItemInserted(end)
        }
    }

    /**
     * When position holds a Performance, its maps are refreshed in place and the row is changed.
     * When position holds another type, the new item is inserted there and shifts the rest.
     * Otherwise it is appended. With [Subtitle, Performance], position 1 updates in place, while
     * position 0 gives [new, Subtitle, Performance].
     */
    fun upsertPerformance(position: Int, performanceItem: PerformanceItem.Performance) {
        if (position in 0..(itemCount - 1) && items[position] is PerformanceItem.Performance) {
            (items[position] as PerformanceItem.Performance).apply {
                // The existing object is kept and only its maps are replaced, so both maps must be
                // mutable; the incoming item object is not stored.
                entryMap.clear()
                entryMap.putAll(performanceItem.entryMap)
                niftyMap.clear()
                niftyMap.putAll(performanceItem.niftyMap)
            }
            notifyItemChanged(position)
        } else if (position in 0..(itemCount - 1)) {
            items.add(position, performanceItem)
            notifyItemInserted(position)
        } else {
            val end = itemCount
            items.add(performanceItem)
            notifyItemInserted(end)
        }
    }

    /**
     * Returns -1 when no item has that view type.
     */
    fun indexOfViewType(viewType: Int) = items.indexOfFirst { it.viewType == viewType }

    inner class SubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.titleTv)
    }

    inner class SummaryViewHolder(
        val binding: StockSummaryBinding,
        val filterClicked: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds this holder's data sets between binds; onBindViewHolder clears it and rebuilds it
         * each time.
         */
        val chartItems = mutableListOf<LineDataSet>()
        init {
            // Price detail views in the shared summary layout are hidden once, at creation;
            // binding never shows them again.
            binding.apply {
                priceDate1.isGone = true
                stockPrice1.isGone = true
                dayChange1.isGone = true
                priceDetails.isGone = true
                openPriceTitle.isGone = true
                divider1.isGone = true
                openPrice1.isGone = true
                lowTitle.isGone = true
                todayLow.isGone = true
                previousCloseTitle.isGone = true
                previousClose1.isGone = true
                highTitle.isGone = true
                todayHigh.isGone = true
            }
            // The chart is styled once per holder with a marker view; binding only swaps its data.
            chartHelper.styleLineChart(
                binding.portfolioPerformanceChart,
                StocksMarkerView(binding.portfolioPerformanceChart)
            )
        }
    }

    inner class CompleteInfoViewHolder(
        binding: CardButtonBinding,
        completeInfoClicked :() -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // Goes through DebouncedClickListener2, so the base listener is built with 500L.
            binding.completeInfoButton.setOnClickListener(DebouncedClickListener2(completeInfoClicked))
        }
    }

    inner class BrokerViewHolder(
        val binding: ItemBrokerBinding, brokerClicked: (Int) -> Unit
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            // The broker id comes from the clicked view's tag at click time, not from a value
            // captured at creation.
            binding.root.setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(view: View) {
                    brokerClicked.invoke(view.tag as Int)
                }
            })
        }
    }

    /**
     * Carries no state of its own; sector rows are added to sectorsLayout in onBindViewHolder.
     */
    inner class SectorAllocationViewHolder(
        val binding: CardTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Like SectorAllocationViewHolder, but its rows go into sectorSizeLayout.
     */
    inner class SectorSizeViewHolder(
        val binding: CardContentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
