/*
 * Custom frame layout that draws the top section of a fund detail screen and sends user actions
 * back through MastheadListener. setData fills the fund name, CTA buttons and either NFO fields or
 * the NAV, then switches to a cold or warm summary. setGraphData builds the portfolio and
 * benchmark line chart, the timeline radio buttons and the chart toggle, while setSimilarFunds and
 * setChartItems fill two horizontal lists. Three fields are shared between these calls: listener
 * and stateType are set in setData, and graphToggleState is flipped by the toggle and read by the
 * timeline buttons. Call setData before setGraphData so that chart callbacks have a listener and
 * the toggle tooltip has a state type.
 */
package feature.mutualfunds.ui.customviews

import actioncards.ActionCardViewHolder
import actioncards.ActionCardViewItem
import app.mutualfunds.explore.FundListAdapter
import app.mutualfunds.cards.CtaCardClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.biometric.x_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.g1
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chart.ChartStyler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import app.binding5.ImageButtonItemBinding
import app.binding5.MutualFundDetailsBinding
import app.share.delegate.DelegatingAdapter
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import feature.mutualfunds.models.funddetails.ExploreFundDetailData
import feature.mutualfunds.models.funddetails.ExploreFundGraphData
import feature.mutualfunds.models.funddetails.ExploreGraphYAxisData
import feature.mutualfunds.models.funddetails.MfExploreCta
import feature.mutualfunds.models.funddetails.SimilarFund
import feature.mutualfunds.ui.newexplore.MutualFundDetailFragment
import `in`.raltanex.R
import app.ui.LegendMarkerView
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.ui.toFloatOr
import app.common.view.DebouncedClickListener
import app.common.view.bindItems
import app.common.view.hide
import app.common.view.invisible
import app.common.view.show

/**
 * Built from XML through the two-argument constructor, with the default style attribute passed as
 * 0.
 */
class MFDetailMasthead(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Replaced by a new adapter on every setChartItems call and kept so that bindItems can fill it
     * afterwards.
     */
    private var chartAdapter: DelegatingAdapter? = null
    /**
     * Created on the first non-empty setSimilarFunds call and reused after that, so each later
     * call replaces its funds list in place instead of building a new adapter.
     */
    private val adapter by lazy { FundListAdapter(MastheadIndexListener(this)) }
    /**
     * Set to the fragment by setData. Every callback is made through a safe call, so events that
     * happen before setData are dropped.
     */
    var listener: MastheadListener? = null
    /**
     * Starts as an empty string and changes only when setData receives a non-null state type. The
     * toggle tooltip shows "Fund Performance" only for "cold_type"; any other value, the empty
     * start value included, gives "Investment Performance".
     */
    private var stateType: String? = ""
    /**
     * Kept across setGraphData calls. The first tap on the toggle moves it from OFF to ON, and
     * each timeline tap reports whether it is ON.
     */
    private var graphToggleState = GraphToggleState.OFF

    enum class GraphToggleState{
        ON, OFF
    }

    companion object {
        /**
         * Index of the first match when a y-axis entry is picked by key.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Although it is lazy, the init block touches it, so the layout is inflated when the view is
     * constructed. It is inflated without a parent and then added as the only child.
     */
    private val binding by lazy { MutualFundDetailsBinding.inflate(LayoutInflater.from(context)) }
    init {
        addView(binding.root)
    }

    /**
     * An empty list hides the recycler, and a later non-empty list shows it again.
     */
    fun setSimilarFunds(items: List<SimilarFund>) {
        if (items.isEmpty()) {
            binding.similarRecycler.hide()
            return
        }

        binding.similarRecycler.show()
        // Set again on every non-empty call, which points the recycler back at the shared adapter
        // after it has been hidden.
        binding.similarRecycler.adapter = adapter
        adapter.apply {
            funds.clear()
            funds.addAll(items)
            // Clears any highlighted fund, so a new list starts with nothing selected.
            selectedPosition = RecyclerView.NO_POSITION
            // Redraws the whole list, because the backing list was replaced rather than changed
            // item by item.
            notifyDataSetChanged()
        }
    }

    interface MastheadListener {
        fun onFundIdChanged(fundId: Int)
        /** A similar fund's tap as the fund strip reports it: the fund's id. */
        fun onIndexSelected(fundId: Int) = onFundIdChanged(fundId)
        /**
         * For CTA buttons the first argument is the button's index in the CTA list, not a fund id.
         * For the returns info icon it is null.
         */
        fun onExploreCtaClicked(fundId: Int? = null, exploreCta: MfExploreCta)
        fun onOrderTypeClicked(orderType: String?)
        /**
         * The toggle sends null for both dates together with its new state. A timeline button
         * sends its interval's dates together with the current toggle state.
         */
        fun onFundTransactionSubmitted(startDate: String?, endDate: String?, checkItemState: Boolean?)
        fun showInfoMessage(message: String?)
        fun setHeaderVisible(isVisible: Boolean)
    }

    /**
     * Each call makes the fragment the listener and tracks a page open. Sections whose inputs are
     * null keep whatever was on screen before.
     */
    fun setData(fragment: MutualFundDetailFragment, data: ExploreFundDetailData) {
        listener = fragment
        fragment.trackOpenFundPage()
        binding.tvFundName.text = data.name

        // A null CTA list leaves the existing buttons in place. Any non-null list, even an empty
        // one, clears the container first.
        data.ctas?.let { ctas ->
            binding.ctaContainer.removeAllViews()

            ctas.forEachIndexed { index, cta ->
                val itemBinding = ImageButtonItemBinding.inflate(
                    LayoutInflater.from(binding.ctaContainer.context), // Use container context
                    binding.ctaContainer
                ).apply {
                    image.loadImageUrl(cta.imageUrl)
                    label.text = cta.text
                    // The position is stored as the view id so that the click handler can report
                    // it. For example, the third CTA reports 2.
                    root.id = index
                    // Only an explicit false dims the button and tints it grey. A null value
                    // counts as enabled, and a disabled button still keeps its click handler.
                    if (cta.enable == false) {
                        root.alpha = 0.5f
                        context?.let {
                            root.backgroundTintList =
                                ContextCompat.getColorStateList(it, R.color.indcolors_grey)
                        }
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // A margin of 4 dp is converted to pixels and set on all four sides.
                    val margin = context?.let { 4.numberToDp(it).toInt() }
                    margin?.let {
                        params.setMargins(
                            it,
                            it,
                            it,
                            it
                        )
                    }
                    root.layoutParams = params
                    root.setOnClickListener { listener?.onExploreCtaClicked(root.id, cta) }
                }
                binding.ctaContainer.addView(itemBinding.root)
            }
        }

        // The NFO layout is used only when isNfo is true and the details list is non-null. In that
        // case the chart, the timeline and the performance group are hidden, and at most six
        // name/value rows are filled. Entries past the sixth are ignored, and rows past the list's
        // size keep their earlier text; for example, three entries fill rows 1 to 3.
        if (data.isNfo == true && data.nfoDetails != null) {
            binding.graphLayout.performanceGroup.hide()
            binding.lineChart.hide()
            binding.timeLineBar.hide()

            binding.nfoLayout.root.show()

            // A row is filled only when its index is in range and its entry is non-null, so a null
            // entry leaves that row unchanged.
            if (data.nfoDetails.size > 0) {
                val item = data.nfoDetails.getOrNull(0)
                item?.let {
                    binding.nfoLayout.fieldName1.text = it.fieldName
                    binding.nfoLayout.fieldValue1.text = it.fieldValue
                }
            }
            if (data.nfoDetails.size > 1) {
                val item = data.nfoDetails.getOrNull(1)
                item?.let {
                    binding.nfoLayout.fieldName2.text = it.fieldName
                    binding.nfoLayout.fieldValue2.text = it.fieldValue
                }
            }
            if (data.nfoDetails.size > 2) {
                val item = data.nfoDetails.getOrNull(2)
                item?.let {
                    binding.nfoLayout.fieldName3.text = it.fieldName
                    binding.nfoLayout.fieldValue3.text = it.fieldValue
                }

            }
            if (data.nfoDetails.size > 3) {
                val item = data.nfoDetails.getOrNull(3)
                item?.let {
                    binding.nfoLayout.fieldName4.text = it.fieldName
                    binding.nfoLayout.fieldValue4.text = it.fieldValue
                }
            }
            if (data.nfoDetails.size > 4) {
                val item = data.nfoDetails.getOrNull(4)
                item?.let {
                    binding.nfoLayout.fieldName5.text = it.fieldName
                    binding.nfoLayout.fieldValue5.text = it.fieldValue
                }
            }
            if (data.nfoDetails.size > 5) {
                val item = data.nfoDetails.getOrNull(5)
                item?.let {
                    binding.nfoLayout.fieldName6.text = it.fieldName
                    binding.nfoLayout.fieldValue6.text = it.fieldValue
                }
            }
        }
        else{
            // This branch also runs when isNfo is true but nfoDetails is null. The NAV is shown in
            // place of the NFO fields.
            binding.graphLayout.performanceGroup.show()
            binding.graphLayout.nav.text = data.nav
        }

        // "cold_type" leads to the cold state, and "basket_type" or "warm_type" lead to the warm
        // state; any other string applies neither state. The header is hidden only for
        // "basket_type". When stateType is null, the stored stateType keeps its old value and
        // isWarmState chooses the state, with null counting as cold.
        if (data.stateType != null) {
            listener?.setHeaderVisible(data.stateType != "basket_type")
            stateType = data.stateType
            when (data.stateType) {
                "cold_type" -> setColdState(data)
                "basket_type","warm_type" -> setWarmState(data)
                else -> {}
            }
        } else {
            if (data.isWarmState == true) {
                setWarmState(data)
            } else {
                setColdState(data)
            }
        }
    }

    /**
     * Hides the warm summary and rebuilds the tag chips from scratch on every call. A null tag
     * list leaves the container empty.
     */
    private fun setColdState(data: ExploreFundDetailData) {
        binding.warmLayoutGroup.hide()
        binding.graphLayout.root.show()
        binding.graphLayout.tagContainer.show()
        binding.graphLayout.tagContainer.removeAllViews()
        data.tags?.forEach {
            // Each chip is inflated from the chip layout. Its text view gets the tag string, white
            // text and a translucent white background.
            binding.graphLayout.tagContainer.addView(binding.graphLayout.tagContainer.inflateView(R.layout.layout_chip).apply {
                this.findViewById<TextView>(R.id.chipText)?.apply {
                    text = it
                    if (this@MFDetailMasthead.context != null) {
                        this.setTextColor(ContextCompat.getColor(this@MFDetailMasthead.context, R.color.indcolors_ind_white))
                    }
                    this.setBackgroundResource(R.drawable.bg_translucent_white)
                }
            })
        }
    }

    /**
     * Shows the warm summary and hides the NAV and its label in the graph section. In this state
     * the NAV appears in the one-day change label instead.
     */
    private fun setWarmState(data: ExploreFundDetailData) {
        binding.warmLayoutGroup.show()
        binding.graphLayout.root.show()
        binding.graphLayout.nav.hide()
        binding.graphLayout.labelNav.hide()
        binding.tvInvestedTitle.text = data.overallSummary?.investedTitle
        binding.tvCurrentValueTitle.text = data.overallSummary?.currentValueTitle
        binding.tvReturnLabel.text = data.overallSummary?.returnLabel
        binding.tvInvestedAmount.text = data.overallSummary?.investedAmount
        // The call runs only when a gain percentage is present. It receives the success colour,
        // the server colour string and the gain text view.
        binding.tvGainPercentage.let {
            data.overallSummary?.gainPercentage?.let { _ ->
                g1.k(
                    context,
                    R.color.success,
                    data.overallSummary?.gainPercentageColor,
                    it
                )
            }
        }
        binding.tvCurrentGain.text = data.overallSummary?.currentGain
        val xirrPerc = data.overallSummary?.gainPercentage
        binding.tvGainPercentage.text = xirrPerc

        val oneDayChange = data.overallSummary?.oneDayChange
        // For example, a nav of "45.2" gives "NAV 45.2 | 1D", and a null nav gives "1 day change".
        binding.tvOneDayChangeLabel.text = if (data.nav == null) {
            "1 day change"
        } else {
            "NAV ${data.nav} | 1D"
        }
        binding.tvOneDayChange.apply {
            text = oneDayChange
        }

        binding.tvOneDayChangePercentage.apply {
            // The percentage is shown only when a one-day change value exists. If the percentage
            // itself is null, the view keeps its earlier text.
            if (oneDayChange != null) {
                visibility = View.VISIBLE
                val oneDayChangePercColor = data.overallSummary?.oneDayChangePercColor
                val localColor = ContextCompat.getColor(
                    this@MFDetailMasthead.context,
                    R.color.success
                )
                // The server colour string is passed with the success colour as the default.
                setTextColor(parseColorOrDefault(localColor, oneDayChangePercColor))
                if (data.overallSummary?.oneDayChangePerc != null) {
                    text = data.overallSummary?.oneDayChangePerc
                }
            } else {
                visibility = View.GONE
            }
        }

        binding.tvCurrentValue.text = data.overallSummary?.currentValue
        binding.ivReturnsInfo.apply {
            val iconInfo = data.overallSummary?.currentValueInfo?.imgUrl
            this.apply { bindImageUrlWithDefaults(iconInfo) }

            // Taps within 500 ms of each other are debounced. A tap does nothing when there is no
            // currentValueInfo, and a tap that goes through reports a null fund id.
            setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    data.overallSummary?.currentValueInfo?.let { cta ->
                        listener?.onExploreCtaClicked(null, cta)
                    }
                }
            })
        }

        val iconUrl = data.overallSummary?.infoIcon?.png
        binding.infoImage.apply {
            when {
                // The icon is hidden when its png URL is null or empty. Its click handler is still
                // attached below.
                iconUrl.isNullOrEmpty() -> hide()
                else -> {
                    loadImageUrl(
                        iconUrl,

                        )
                    show()
                }
            }
        }
        // The XIRR message is shown only when both the listener and the message are non-null.
        binding.infoImage.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                listener?.let { initializedListener ->
                    data.overallSummary?.xirrMessage?.let { xirrMessage ->
                        initializedListener.showInfoMessage(xirrMessage)
                    }
                }
            }
        })
    }

    /**
     * Switches from NFO mode to chart mode. The NAV toggle is hidden only when hideNavToggle is
     * exactly true.
     */
    fun setGraphData(data: ExploreFundGraphData) {
        binding.nfoLayout.root.hide()
        binding.timeLineBar.show()
        if (data.hideNavToggle == true) {
            binding.buttonTimeline.hide()
        } else {
            binding.buttonTimeline.show()
        }
        setUpGraphData(data)
        binding.lineChart.show()
    }

    private fun setUpGraphData(data: ExploreFundGraphData) {

        val entriesPortfolio = ArrayList<Entry>()
        val entriesBenchmark = ArrayList<Entry>()
        val xValues = ArrayList<String>()

        // The x value is the point's index, not its date. A point with a null portfolio value adds
        // no portfolio entry, but the index still moves on, so the two series stay aligned by
        // index. For example, points (10, 9, "Jan") and (null, 11, "Feb") give portfolio [(0,10)],
        // benchmark [(0,9),(1,11)] and labels ["Jan","Feb"].
        data.points?.forEachIndexed { index, data ->
            data?.portfolio?.let {
                entriesPortfolio.add(
                    Entry(
                        index.toFloatOr(0f),
                        it.toDouble().toFloatOr(0f)
                    )
                )
            }
            data?.benchmark?.let {
                entriesBenchmark.add(
                    Entry(
                        index.toFloatOr(0f),
                        it.toDouble().toFloatOr(0f)
                    )
                )
            }
            // IndexAxisValueFormatter labels index i with xValues[i], so labels match points only
            // while every point has a date.
            data?.date?.let { xValues.add(it) }
        }

        binding.graphLayout.performanceGroup.show()
        binding.graphLayout.labelInvested.text = data.labelInvested
        binding.graphLayout.labelNav.text = data.labelNavOn

        // Takes the first y-axis entry whose key is "portfolio". The value is null when no such
        // entry exists or when the list is null.
        val yAxisDataPortfolio: ExploreGraphYAxisData? = (data.metaData?.yAxisDataKeys?.filter {
            it?.key == "portfolio"
        })?.getOrNull(DEFAULT_POSITION)

        val yAxisDataBenchmark: ExploreGraphYAxisData? = (data.metaData?.yAxisDataKeys?.filter {
            it?.key == "benchmark"
        })?.getOrNull(DEFAULT_POSITION)

        // Pairs each series' display name with its stroke colour for the marker. The stroke falls
        // back to "#ffffff" for the portfolio and "#FFC40D" for the benchmark, and a series with
        // no display name is left out.
        val colorLabelList = mutableListOf<Pair<String, String>>()

        // Add nullable values safely
        yAxisDataPortfolio?.let { portfolio ->
            portfolio.displayName?.let { displayName ->
                val colorValue = portfolio.stroke ?: "#ffffff"
                colorLabelList.add(Pair(displayName, colorValue))
            }
        }
        yAxisDataBenchmark?.let { benchmark ->
            benchmark.displayName?.let { displayName ->
                val colorValue = benchmark.stroke ?: "#FFC40D"
                colorLabelList.add(Pair(displayName, colorValue))
            }
        }

        val dataSets = ArrayList<LineDataSet>()
        val chartStyler = ChartStyler()

        // A data set is added only when it has entries, so an empty series is not drawn. Its
        // colour comes from the stroke, with white as the default for the portfolio and
        // indcolors_yellow for the benchmark.
        if (entriesPortfolio.isNotEmpty()) {
            val label = yAxisDataPortfolio?.displayName
            val portfolioDataSet = LineDataSet(entriesPortfolio, label)

            val colorHex = yAxisDataPortfolio?.stroke
            val defaultColor = ContextCompat.getColor(context, android.R.color.white)

            chartStyler.styleDataSet(portfolioDataSet, parseColorOrDefault(defaultColor, colorHex))
            dataSets.add(portfolioDataSet)
        }

        if (entriesBenchmark.isNotEmpty()) {
            val label = yAxisDataBenchmark?.displayName
            val benchmarkDataSet = LineDataSet(entriesBenchmark, label)

            val colorHex = yAxisDataBenchmark?.stroke
            val defaultColor = ContextCompat.getColor(context, R.color.indcolors_yellow)

            chartStyler.styleDataSet(benchmarkDataSet, parseColorOrDefault(defaultColor, colorHex))
            dataSets.add(benchmarkDataSet)
        }

        // Styles the chart with a marker built from the data sets, the colour labels and the x
        // labels. The formatter puts each date on the x axis by index.
        chartStyler.styleLineChart(
            binding.lineChart,
            LegendMarkerView(
                dataSets,
                colorLabelList,
                xValues,
                true,
                binding.lineChart,
                "#DAD9DE"
            )  /* marker */,
            formatter = IndexAxisValueFormatter(xValues)
        )

        // The data is assigned after styling and may contain no data sets.
        val lineData = LineData(dataSets)
        binding.lineChart.data = lineData


        binding.lineChart.apply {
            // The left axis and the built-in legend are turned off. The bullet labels below act as
            // the legend.
            axisLeft.isEnabled = false
            xAxis.t = false
            legend.isEnabled = false
            f()
            m(null, false)
            invalidate()
        }

        binding.graphLayout.labelPortfolio.text = context.getString(R.string.fmt_bullet_label, yAxisDataPortfolio?.displayName )
        binding.graphLayout.labelPortfolio.setTextColor(
            parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), yAxisDataPortfolio?.stroke)
        )

        // For example, an xirr of "12.5" and an investment value of "1,000" give "12.5% (1,000)".
        // When both are null, only the percent sign and a space remain.
        val xirrText = yAxisDataPortfolio?.xirr ?: ""
        val investmentText = yAxisDataPortfolio?.investmentValue?.let { d -> "($d)" } ?: ""

        binding.graphLayout.labelPortfolioValue.text = "$xirrText% $investmentText"

        binding.graphLayout.labelPortfolioValue.setTextColor(parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), yAxisDataPortfolio?.stroke))

        binding.graphLayout.labelBenchMark.text = context.getString(R.string.fmt_bullet_label, yAxisDataBenchmark?.displayName)

        binding.graphLayout.labelBenchMark.setTextColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_yellow), yAxisDataBenchmark?.stroke))

        val xirrText2 = yAxisDataBenchmark?.xirr ?: ""
        val investmentText2 = yAxisDataBenchmark?.investmentValue?.let { d -> "($d)" } ?: ""

        binding.graphLayout.labelBenchMarkValue.text = "$xirrText2% $investmentText2"

        binding.graphLayout.labelBenchMarkValue.setTextColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_yellow), yAxisDataBenchmark?.stroke))

        // When the benchmark name is null or blank, its labels are made invisible rather than
        // removed, so the layout keeps their space.
        if(yAxisDataBenchmark?.displayName.isNullOrBlank().not()) {
            binding.graphLayout.labelBenchMark.show()
            binding.graphLayout.labelBenchMarkValue.show()
        }
        else{
            binding.graphLayout.labelBenchMark.invisible()
            binding.graphLayout.labelBenchMarkValue.invisible()
        }

        // The whole labels group is shown only when isGraphLabelVisible is true.
        binding.graphLayout.graphLabelsGroup.setViewVisible(data.isGraphLabelVisible == true)
        // Cleared before the radio buttons are rebuilt, so repeated calls do not add duplicates.
        binding.timeLineBar.removeAllViews()

        binding.buttonTimeline.setBackgroundResource(R.drawable.benchmark_toggle_selector)
        // The handler is replaced on every call, while graphToggleState stays as it was.
        binding.buttonTimeline.setOnClickListener(
            object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    // Going from OFF to ON reports true and shows a "NAV Graph" tooltip. Going
                    // from ON to OFF reports false and shows a performance tooltip whose text
                    // depends on stateType.
                    when (graphToggleState) {
                        GraphToggleState.OFF -> {
                            graphToggleState = GraphToggleState.ON
                            listener?.onFundTransactionSubmitted((null), (null), (true))

                            // The tooltip layout is inflated without a parent, and its root must
                            // be a TextView or the cast below throws.
                            val tooltipRoot = LayoutInflater.from(context).inflate(R.layout.item_tooltip, null, false)
                                ?: throw NullPointerException("rootView")
                            val tv = tooltipRoot as TextView
                            tv.apply {
                                setTextColor(ContextCompat.getColor(this@MFDetailMasthead.context, R.color.white_color))
                                setLines(1)
                                setPadding(10, 4, 10, 4)
                            }

                            // Tooltip: the text view as layout, fading in, a 10 dp arrow at 90% of its
                            // width, blue body and arrow, dismissed after 2 seconds.
                            val balloon: Balloon = Balloon.Builder(context)
                                .setLayout(tv)
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .setArrowSize(10)
                                .setAlpha(1f)
                                .setArrowPosition(0.9f)
                                .setPadding(4)
                                .setMargin(2)
                                .setTextColor(ContextCompat.getColor(getContext(), R.color.white_color))
                                .setArrowColor(ContextCompat.getColor(getContext(), R.color.indcolors_ind_blue))
                                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.indcolors_ind_blue))
                                .setAutoDismissDuration(2000L)
                                .build()
                            // The tooltip is shown above the toggle, and its text is then set on
                            // the info view inside the balloon's content.
                            balloon.showAlignTop(v)
                            val tooltipView = balloon.getContentView()
                            tooltipView.findViewById<TextView>(R.id.info).apply {
                                "NAV Graph".let {
                                    text = it
                                }
                            }
                        }

                        GraphToggleState.ON -> {
                            graphToggleState = GraphToggleState.OFF
                            listener?.onFundTransactionSubmitted(null, null, false)

                            val tooltipRoot = LayoutInflater.from(context).inflate(R.layout.item_tooltip, null, false)
                                ?: throw NullPointerException("rootView")
                            val tv = tooltipRoot as TextView
                            tv.apply {
                                setTextColor(ContextCompat.getColor(this@MFDetailMasthead.context, R.color.white_color))
                                setLines(1)
                                setPadding(10, 4, 10, 4)
                            }

                            // Tooltip: the text view as layout, fading in, a 10 dp arrow at 90% of its
                            // width, blue body and arrow, dismissed after 2 seconds.
                            val balloon: Balloon = Balloon.Builder(context)
                                .setLayout(tv)
                                .setBalloonAnimation(BalloonAnimation.FADE)
                                .setArrowSize(10)
                                .setAlpha(1f)
                                .setArrowPosition(0.9f)
                                .setPadding(4)
                                .setMargin(2)
                                .setArrowColor(ContextCompat.getColor(getContext(), R.color.indcolors_ind_blue))
                                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.indcolors_ind_blue))
                                .setAutoDismissDuration(2000L)
                                .build()
                            balloon.showAlignTop(v)
                            val tooltipView = balloon.getContentView()
                            tooltipView.findViewById<TextView>(R.id.info).apply {
                                val text = if(stateType=="cold_type") "Fund Performance" else "Investment Performance"
                                this.text = text
                            }
                        }
                    }
                }
            }
        )

        // One radio button is made for each timeline interval, each with equal weight and its
        // index as id. A null timeline leaves the bar empty.
        data.metaData?.timeline?.forEachIndexed { index, item ->
            val radioBtn = binding.timeLineBar.inflateView(R.layout.item_widget_graph_radio) as RadioButton
            radioBtn.text = item.interval
            radioBtn.id = index
            radioBtn.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            // An interval marked as selected starts checked. Nothing is reported for it until the
            // user taps.
            if (item.selected == true) {
                val startDate = item.startDate
                val endDate = item.endDate
                radioBtn.isChecked = true
            }
            radioBtn.setOnClickListener(object : DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    val startDate = item.startDate
                    val endDate = item.endDate

                    // Reports the tapped interval's dates together with the current toggle state,
                    // so the new range keeps the chosen mode.
                    listener?.onFundTransactionSubmitted(
                        item.startDate,
                            item.endDate,
                        (graphToggleState == GraphToggleState.ON))
                }
            })
            binding.timeLineBar.addView(radioBtn)
        }
    }
    /**
     * Builds a fresh delegate map and adapter on every call and then binds the items. The card
     * width ratio is 0.94 for a single card and 0.86 for any other count, an empty list included.
     */
    fun setChartItems(chartItems: List<ActionCardViewItem>) {
        binding.actionCardRecycler.apply {
            val widthRatio = if (chartItems.size == 1) 0.94f else 0.86f
            val delegates = com.google.android.gms.internal.firebase_auth_api.a_2.h(
                this,
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            )
            val actionCardBinder = ActionCardViewHolder.ActionCardDelegate(
                widthRatio,
                CtaCardClickListener(this),
                null,
                null
            )
            // The action card delegate is registered under its own view type, so the adapter sends
            // action card items to it.
            delegates.put(actionCardBinder.viewType, actionCardBinder)
            chartAdapter = DelegatingAdapter(delegates)
            adapter = chartAdapter
        }
        chartAdapter?.bindItems(chartItems, null)
    }
}
