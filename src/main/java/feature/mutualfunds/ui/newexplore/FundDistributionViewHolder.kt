/*
 * Renders a fund-distribution card inside a RecyclerView. The card has one radio button per
 * distribution, a stacked horizontal bar of market-cap percentages with a list under it, and a
 * collapsible allocation section made of date chips and sector rows. The delegate inflates the
 * holder, and the holder's init resolves the required views, builds two adapters on one delegate
 * map, wires the show/hide toggle and inserts the chart. Bind renders only the first distribution
 * right away. It stores that distribution in itemView.tag and feeds setInfoSection,
 * renderAllocationDates, showAllocations and updateBarChart. selectedIndex and expandedState are
 * holder state shared by bind, the chip clicks and the toggle.
 */
package feature.mutualfunds.ui.newexplore

import app.common.view.setItems
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.raltanex.common.ralvitia.model.MiniAppDetailFloatingProgressViewItem
import feature.mutualfunds.models.funddetails.FundAllocationData
import feature.mutualfunds.models.funddetails.FundDistribution
import feature.mutualfunds.models.funddetails.FundDistributionData
import feature.mutualfunds.models.funddetails.MarketCapData
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.graphs.TextCallback
import app.common.format.inflateView
import app.common.format.parseFloatOrDefault
import stocks.overview.adapter.ProgressItemViewHolder
import app.mutualfunds.explore.FundDistributionSelectListener
import app.mutualfunds.explore.FundShareListener
import verifyaccount.VerifyAccountListener
import app.ui.bindImageUrlWithDefaults
import app.ui.roundedBackground
import chart.ChartStyler
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.binding5.ListScreenBinding
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Holds the views, adapters and chart of one card. listener receives a text event each time the
 * allocation section is expanded through seeAll.
 */
class FundDistributionViewHolder(
    view: View,
    val listener: TextCallback?,
    val actionHandler: VerifyAccountListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * Built by hand in init from views found one by one, not by inflating a binding.
     */
    val binding: ListScreenBinding

    /**
     * Feeds rvInfoList with the market-cap items of the current distribution.
     */
    val infoAdapter: DelegatingAdapter

    /**
     * Feeds allocationRecycler with the sector rows of the allocation at selectedIndex.
     */
    val allocationAdapter: DelegatingAdapter

    /**
     * Set once in init and reused across binds; updateBarChart only swaps its data. If it is null,
     * the chart steps in updateBarChart are skipped.
     */
    var barChart: HorizontalBarChart? = null

    init {
        // Fails on the first required view that the layout lacks
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val allocationDates = requireView<LinearLayout>(R.id.allocationDates)
        val allocationRecycler = requireView<RecyclerView>(R.id.allocationRecycler)
        val barRadioGroup = requireView<RadioGroup>(R.id.barRadioGroup)
        val chartParent = requireView<FrameLayout>(R.id.chartParent)
        val ivShareIcon = requireView<LottieAnimationView>(R.id.ivShareIcon)
        val labelSection1 = requireView<AppCompatTextView>(R.id.labelSection1)
        val labelSection2 = requireView<AppCompatTextView>(R.id.labelSection2)
        // The item view itself is the root, so a layout with another root type fails here with a
        // ClassCastException.
        val root = view as LinearLayout
        val rvInfoList = requireView<RecyclerView>(R.id.rvInfoList)
        val seeAll = requireView<AppCompatTextView>(R.id.seeAll)
        // Only checked for presence; the title view is not kept in the binding.
        requireView<TextView>(R.id.title)
        binding = ListScreenBinding(
            root,
            allocationDates,
            allocationRecycler,
            barRadioGroup,
            chartParent,
            ivShareIcon,
            labelSection1,
            labelSection2,
            rvInfoList,
            seeAll
        )

        // Both lists share the same delegates
        val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
        val topHoldingsDelegate = TopHoldingsViewHolder2.TopHoldingsDelegate()
        val progressItemDelegate = ProgressItemViewHolder.ProgressItemDelegate()
        // Keys are model classes, so the adapter can pick a delegate by item class; a second
        // delegate with the same modelClass would replace the first.
        delegates[topHoldingsDelegate.modelClass] = topHoldingsDelegate
        delegates[progressItemDelegate.modelClass] = progressItemDelegate
        infoAdapter = DelegatingAdapter(delegates)
        allocationAdapter = DelegatingAdapter(delegates)

        binding.apply {
            // Flips expandedState between 0 and 1 and shows or hides labelSection2,
            // allocationDates and allocationRecycler together; listener is told only when the
            // section expands.
            seeAll.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    if (expandedState == 0) {
                        // The click does nothing until bind has stored a distribution in the tag,
                        // so a card bound with no distributions cannot be expanded.
                        if (itemView.tag !is FundDistributionData) {
                            return
                        }
                        listener?.onText("MF_Fund_Distribution")
                        expandedState = 1
                        seeAll?.text = "Hide All"
                        labelSection2?.show()
                        allocationDates?.show()
                        allocationRecycler?.show()
                    } else {
                        if (itemView.tag !is FundDistributionData) {
                            return
                        }
                        expandedState = 0
                        seeAll?.text = "Show All"
                        labelSection2?.hide()
                        allocationDates?.hide()
                        allocationRecycler?.hide()
                    }

                }
            })

            // The chart is inflated once per holder, sized to fill chartParent and centred in it.
            val inflatedView = chartParent.inflateView(R.layout.item_mpchart_horizontal_view)
            val chart = inflatedView as HorizontalBarChart?
            chart?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
            chartParent.addView(chart)
            barChart = chart

        }
    }


    var expandedState = 0

    /**
     * Handles FundDistribution items in a DelegatingAdapter, creating holders from
     * fund_distribution_view and binding each item's distributions into them.
     */
    class FundDistributionDelegate(
        val listener: TextCallback?,
        val actionHandler: VerifyAccountListener?
    ) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(FundDistribution::class.java) {
        override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
            val item = data as FundDistribution
            val vh = holder as FundDistributionViewHolder

            vh.binding.ivShareIcon.bindImageUrlWithDefaults(
                item.share?.imgUrl
            )
            vh.binding.ivShareIcon.setOnClickListener(FundShareListener(vh, item))

            // Holders are recycled, so old buttons are removed first; otherwise each bind would
            // add another set of buttons.
            vh.binding.barRadioGroup.removeAllViews()
            item.fundDistributionData?.forEachIndexed { index, it ->
                val radioButton =
                    vh.binding.barRadioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                radioButton.apply {
                    // Label is built from the distribution's name and perc through a format string
                    // resource.
                    text = vh.itemView.context.getString(R.string.fmt_label_robo_stp, it.name, it.perc)
                    setTextColor(
                        ContextCompat.getColorStateList(
                            vh.itemView.context,
                            R.color.selector_button_black_white
                        )
                    )
                    background =
                        ContextCompat.getDrawable(
                            vh.itemView.context,
                            R.drawable.selector_toggle_button_blue
                        )
                    // The button id equals the distribution's position, so ids run from 0 to n-1
                    // in list order.
                    id = index
                    // A weight of 1 on every button splits the group's spare width equally among
                    // them.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    // Only the first distribution is drawn at bind time; the others are handed to
                    // the click listener set below.
                    if (index == 0) {
                        // The tag marks the distribution now on screen, and the seeAll toggle
                        // reads it.
                        vh.itemView.tag = it
                        isChecked = true
                        vh.setInfoSection(
                            it.marketCapDistributionData?.displayName,
                            it.marketCapDistributionData?.marketCap?.filterNotNull()
                        )

                        // Each sector becomes one progress row; a missing name or perc becomes
                        // empty text and a missing percValue becomes 0.
                        val showRef: ArrayList<MiniAppDetailFloatingProgressViewItem> = arrayListOf()
                        // If several allocations are flagged, the last one wins. If none is,
                        // selectedIndex stays at 0.
                        vh.selectedIndex = 0
                        it.allocations?.forEachIndexed { index, it1 ->
                            if (it1.isSelected == true) {
                                vh.selectedIndex = index
                            }
                        }
                        // getOrNull turns an index past the end, or an empty list, into no rows;
                        // showAllocations then hides seeAll.
                        it.allocations?.getOrNull(vh.selectedIndex)?.sectors?.forEach { it1 ->

                            showRef.add(
                                MiniAppDetailFloatingProgressViewItem(
                                    it1.name ?: "",
                                    it1.percValue?.toInt() ?: 0,
                                    it1.perc ?: ""
                                )
                            )
                        }


                        // Runs after selectedIndex is set, because the chips are coloured by
                        // comparing with it.
                        vh.renderAllocationDates(it.allocations)

                        // Passing false collapses the section and resets expandedState to 0 on
                        // every bind, whatever the recycled holder showed before.
                        vh.showAllocations(showRef, false)

                        vh.updateBarChart(it.marketCapDistributionData?.marketCap?.filterNotNull())

                    }


                    // Every button, including the first, gets a listener built from the holder,
                    // its distribution and the button itself.
                    setOnClickListener(
                        FundDistributionSelectListener(
                            vh,
                            it,
                            this
                        )
                    )
                }
                vh.binding.barRadioGroup.addView(radioButton)
            }

            // The adapters are reassigned on every bind; their items come from the setItems calls
            // made above.
            vh.binding.allocationRecycler.adapter = vh.allocationAdapter
            vh.binding.rvInfoList.adapter = vh.infoAdapter


        }

        /**
         * Items are compared by equals, so an equal item counts as both the same item and
         * unchanged content.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as FundDistribution == newItem as FundDistribution
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as FundDistribution == newItem as FundDistribution
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.fund_distribution_view, parent, false)
            // The delegate's own callbacks are passed to each new holder.
            return FundDistributionViewHolder(view!!, listener, actionHandler)
        }

        override fun getViewType(): Int {
            return 404
        }

    }
    /**
     * Index into the current distribution's allocations. bind and the chip clicks write it, and
     * renderAllocationDates reads it to pick the highlighted chip.
     */
    var selectedIndex: Int = 0
    /**
     * Replaces the sector rows and sets the collapsed state: true expands the section, as the chip
     * clicks do, and false collapses it, as bind does. Both branches set the same views and
     * expandedState as the seeAll toggle.
     */
    fun showAllocations(
        showRef: ArrayList<MiniAppDetailFloatingProgressViewItem>,
        showInSub: Boolean
    ) {
        allocationAdapter.setItems(showRef)

        allocationAdapter.notifyDataSetChanged()
        // seeAll is shown only when there are rows to reveal.
        if (showRef.isEmpty()) {
            binding.seeAll.hide()
        } else {
            binding.seeAll.show()
        }
        if (showInSub) {
            expandedState = 1
            binding.seeAll?.text = "Hide All"
            binding.labelSection2?.show()
            binding.allocationDates?.show()
            binding.allocationRecycler?.show()
        } else {
            expandedState = 0
            binding.seeAll?.text = "Show All"
            binding.labelSection2?.hide()
            binding.allocationDates?.hide()
            binding.allocationRecycler?.hide()
        }
    }

    /**
     * Draws one stacked bar whose segments are the market-cap percentages. Null or empty input
     * clears the chart's previous data and returns early.
     */
    fun updateBarChart(marketCap : List<MarketCapData>?) {

        if (marketCap.isNullOrEmpty()) {
            barChart?.apply {
                this.data = null
                invalidate()
            }
            return
        }
        // Sum of all segments. For example, "60%", "25.5%" and a null perc give 60, 25.5 and 0, so
        // chartMax is 85.5.
        var chartMax = 0f

        val percentageListNumber = ArrayList<Float>(marketCap.size).apply {
            marketCap?.forEach { capData ->
                val percentageNumber =
                    capData.perc?.let { percentage ->
                        parseFloatOrDefault(0f, percentage.removeSuffix("%"))
                    } ?: 0f
                chartMax += percentageNumber
                this.add(percentageNumber)
            }
        }

        // The styler gets the summed total before the data is set.
        barChart?.let { ChartStyler().setupHorizontalBarChart(it, chartMax) }

        // One entry at x 0 that carries an array of values is drawn as a single stacked bar, with
        // its segments in list order.
        val barEntry = BarEntry(0f, percentageListNumber.toFloatArray())

        val set1 = BarDataSet(listOf(barEntry), null)
        set1.l = false
        set1.k = false
        // Colours follow the same order as the values; a null colour becomes white, and
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        set1.colors = ArrayList<Int>(marketCap.size).apply {
            marketCap.forEach {
                this.add(it.color?.let { color -> Color.parseColor(color) } ?: Color.WHITE)
            }
        }

        val data = BarData(set1)
        // The width is in x-axis units, so the single bar takes half a unit.
        data.barWidth = 0.5f

        barChart?.apply {
            this.data = data
            // invalidate forces a redraw with the new data.
            invalidate()
        }

    }

    /**
     * A null list hides the chart, the list and the label; an empty list still shows all three,
     * with no items.
     */
    fun setInfoSection(title: String?, list: List<MarketCapData>?) {
        if (list == null) {
            binding.chartParent.hide()
            binding.rvInfoList.hide()
            binding.labelSection1.hide()
            return
        }
        binding.rvInfoList.show()
        binding.labelSection1.show()
        binding.chartParent.show()
        binding.labelSection1?.text = title
        infoAdapter.setItems(list)
        infoAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds one chip per allocation and highlights the one at selectedIndex. Null clears
     * the old chips and adds none.
     */
    fun renderAllocationDates(allocations: List<FundAllocationData>?) {
        // Clearing first lets a chip click call this again without duplicating chips.
        binding.allocationDates.removeAllViews()
        if (allocations == null) {
            return
        }
        allocations.forEachIndexed { index, date ->
            val textView = TextView(itemView.context)
            textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Each chip gets an 8dp right margin, converted to pixels with the display metrics
                // and truncated by toInt.
                setMargins(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, itemView.context.resources.displayMetrics).toInt(), 0)
            }
            textView.text = date.title ?: ""
            // The padding is 12dp left and right and 2dp top and bottom.
            textView.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, itemView.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, itemView.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, itemView.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, itemView.context.resources.displayMetrics).toInt())
            textView.gravity = Gravity.CENTER

            // The chip at selectedIndex gets blue text and a blue rounded background; all others
            // get grey.
            if (index == selectedIndex) {
                textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.indcolors_ind_blue))
            } else {
                textView.setTextColor(ContextCompat.getColor(itemView.context, R.color.indcolors_grey))
            }


            val backgroundDrawable = roundedBackground(
                ContextCompat.getColor(
                    itemView.context,
                    if (index == selectedIndex) R.color.indcolors_tretiary_blue else R.color.indcolors_tretiary_grey
                ),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, itemView.context.resources.displayMetrics),
                0
            )
            // A click moves selectedIndex, rebuilds the sector rows and redraws every chip so the
            // highlight follows, then expands the section.
            textView.setOnClickListener(object :DebouncedClickListener(500){
                override fun onDebouncedClick(v: View) {
                    selectedIndex = index
                    val showRef = ArrayList<MiniAppDetailFloatingProgressViewItem>()
                    allocations.getOrNull(selectedIndex)?.sectors?.forEach { it1 ->

                        showRef.add(
                            MiniAppDetailFloatingProgressViewItem(
                                it1.name ?: "",
                                it1.percValue?.toInt() ?: 0,
                                it1.perc ?: ""
                            )
                        )
                    }
                    renderAllocationDates(allocations)
                    // Passing true keeps the section open after the user switches dates.
                    showAllocations(showRef, true)

                }
            })

            textView.background = backgroundDrawable

            binding.allocationDates.addView(textView)
        }
    }

}
