/*
 * Binds a recycler card that grows an amount chosen on a slider by a return percentage and shows
 * the result as a computed value, a stacked bar chart, a list of products, top stocks, an analyst
 * rating and an insight panel. Construction runs bindViews, which looks up every child view into a
 * WhatIfBinding, applies margins, creates the chart and the adapters, and wires the slider and
 * show-more listeners. bindConfig or the adapter delegate then calls bindProperties, which fills
 * the fixed sections and picks selectedData from the return list. Choosing a return entry goes
 * through updateSeekBarVisibility into bindSeekBar, which sets the slider range and then calls
 * renderChart and updateReturnValue. The methods share the mutable fields selectedData,
 * properties, rupeeValue, dollarValue, isDollar and the two adapters, so selectedData must be set
 * before slider events can draw anything.
 */
package app.explore.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import analytics.AnalyticsHelper
import app.cards.attachSwipeListener
import app.common.format.formatCompactNumber
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.invisible
import app.common.view.show
import app.common.view.submitItems
import app.config.applyMargins
import app.config.applyPadding
import app.miniapp.widgets.InfoIconListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.bindText
import app.ui.binding.WhatIfBinding
import app.ui.isNotNullOrBlank
import app.ui.setViewVisible
import app.ui.toDoubleOr
import app.ui.toIntOr
import chart.ChartStyler
import com.airbnb.lottie.LottieAnimationView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.slider.Slider
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.dividerView.IndDividerView
import com.raltanex.common.indwidget.IndWhatIfInvestedWidgetConfig
import com.raltanex.common.model.applyToTextView
import feature.stocks.ui.usminiapp.model.ColumnSeriesData
import feature.stocks.ui.usminiapp.model.InvestmentDataList
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateProperties
import feature.stocks.ui.usminiapp.model.ProductData
import feature.stocks.ui.usminiapp.model.SeekBarData
import `in`.raltanex.R
import profileswitch.ProfileBubblesItemDecoration
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Holds one widget card; listener receives CTA taps and is also handed to the top-stock and
 * product delegates; the four margins are numbers converted through numberToDp before being set on
 * the card's layout params.
 */
class InvestmentWidgetHolder(
    val listener: InfoIconListener?,
    view: View,
    topMargin: Int,
    startMargin: Int,
    endMargin: Int,
    bottomMargin: Int,
) : RecyclerView.ViewHolder(view) {

    /**
     * Hex colour strings given to ColumnSeriesData: positiveColor paints the gain segment,
     * neutralColor the base or remaining amount, negativeColor the loss segment.
     */
    val positiveColor = "#33A34D"
    val neutralColor = "#BDBDBD"
    val negativeColor = "#DF3C27"

    /**
     * Assigned inside bindViews during init, so every public method can use it once the
     * constructor has returned.
     */
    lateinit var binding: WhatIfBinding
    /**
     * Stays null when the chart layout fails to inflate; renderChart then sets data and
     * invalidates only through safe calls.
     */
    var chart: BarChart? = null
    /**
     * Recreated on every bindSeekBar call, so the show-more listener always toggles the adapter
     * that is currently attached to rvInfoList.
     */
    var infoListAdapter: DelegatingAdapter? = null
    /**
     * Created once in bindViews and reused by bindProperties for stockDescription.
     */
    var topStocksAdapter: DelegatingAdapter? = null
    /**
     * Last amount used in rupee mode; seeded from seekBarData.rupeeDefaultValue in bindProperties,
     * overwritten when a slider drag ends, and read by bindSeekBar as the slider's start value.
     */
    var rupeeValue: Float = 0.0f
    /**
     * Dollar counterpart of rupeeValue, seeded from dollarDefaultValue and used the same way when
     * isDollar is true.
     */
    var dollarValue: Float = 0.0f
    /**
     * Picks the currency mode everywhere: which range and stored amount bindSeekBar uses, which
     * number formatter is applied, and which field a finished drag writes.
     */
    var isDollar = false
    /**
     * Return entry currently chosen; set by bindProperties or a radio tap, and every slider, chart
     * and list update returns early or skips work while it is null.
     */
    var selectedData: InvestmentDataList? = null
    /**
     * Kept so the show-more listener and bindSeekBar can read minToShow after binding.
     */
    var properties: InvestmentDataTemplateProperties? = null

    init {
        // Runs before any bind call so binding and chart exist when bindProperties, bindSeekBar or
        // the listeners touch them.
        bindViews(view, topMargin, startMargin, endMargin, bottomMargin)
    }

    private fun bindViews(
        view: View,
        topMargin: Int,
        startMargin: Int,
        endMargin: Int,
        bottomMargin: Int
    ) {
        // A required child view that is absent is reported by its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val barRadioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.barRadioGroup)
            ?: throw missingView(R.id.barRadioGroup)
        // Barrier and parentLayout lookups keep no reference; they only make construction fail
        // early, with the resource name, when the inflated layout lacks them.
        ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_subTitle)
            ?: throw missingView(R.id.barrier_subTitle)
        ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_subTitle_label_value)
            ?: throw missingView(R.id.barrier_subTitle_label_value)
        val btnLearnMore = ViewBindings.findChildViewById<TextView>(view, R.id.btnLearnMore)
            ?: throw missingView(R.id.btnLearnMore)
        val buttonDollar = ViewBindings.findChildViewById<RadioButton>(view, R.id.button_dollar)
            ?: throw missingView(R.id.button_dollar)
        val buttonRupee = ViewBindings.findChildViewById<RadioButton>(view, R.id.button_rupee)
            ?: throw missingView(R.id.button_rupee)
        val chartParent = ViewBindings.findChildViewById<FrameLayout>(view, R.id.chartParent)
            ?: throw missingView(R.id.chartParent)
        val dividerViewAnalystData =
            ViewBindings.findChildViewById<IndDividerView>(view, R.id.dividerViewAnalystData)
                ?: throw missingView(R.id.dividerViewAnalystData)
        val highlightParent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.highlightParent)
            ?: throw missingView(R.id.highlightParent)
        val infoCta = ViewBindings.findChildViewById<ImageView>(view, R.id.infoCta)
            ?: throw missingView(R.id.infoCta)
        val ivLogo1 = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.iv_logo1)
            ?: throw missingView(R.id.iv_logo1)
        // The root must be a CardView or this cast throws; the same instance is passed twice to
        // WhatIfBinding, as root and as parentCard.
        val parentCard = view as CardView
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.parentLayout)
            ?: throw missingView(R.id.parentLayout)
        val rightIconCta = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.rightIconCta)
            ?: throw missingView(R.id.rightIconCta)
        val rvHeading = ViewBindings.findChildViewById<TextView>(view, R.id.rvHeading)
            ?: throw missingView(R.id.rvHeading)
        val rvHeading1 = ViewBindings.findChildViewById<TextView>(view, R.id.rvHeading1)
            ?: throw missingView(R.id.rvHeading1)
        val rvHeading2 = ViewBindings.findChildViewById<TextView>(view, R.id.rvHeading2)
            ?: throw missingView(R.id.rvHeading2)
        val rvInfoList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvInfoList)
            ?: throw missingView(R.id.rvInfoList)
        ViewBindings.findChildViewById<Barrier>(view, R.id.seekbarBottomBarrier)
            ?: throw missingView(R.id.seekbarBottomBarrier)
        val seekbarEndLabel = ViewBindings.findChildViewById<TextView>(view, R.id.seekbarEndLabel)
            ?: throw missingView(R.id.seekbarEndLabel)
        val seekbarStartLabel = ViewBindings.findChildViewById<TextView>(view, R.id.seekbarStartLabel)
            ?: throw missingView(R.id.seekbarStartLabel)
        val seekbarStartLabelSuffix =
            ViewBindings.findChildViewById<TextView>(view, R.id.seekbarStartLabelSuffix)
                ?: throw missingView(R.id.seekbarStartLabelSuffix)
        val showMore = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.showMore)
            ?: throw missingView(R.id.showMore)
        val showMoreIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.showMoreIcon)
            ?: throw missingView(R.id.showMoreIcon)
        val sliderSelection = ViewBindings.findChildViewById<Slider>(view, R.id.sliderSelection)
            ?: throw missingView(R.id.sliderSelection)
        val statusdivider = ViewBindings.findChildViewById<View>(view, R.id.statusdivider)
            ?: throw missingView(R.id.statusdivider)
        val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.subTitle)
            ?: throw missingView(R.id.subTitle)
        val subTitleLabel = ViewBindings.findChildViewById<TextView>(view, R.id.subTitleLabel)
            ?: throw missingView(R.id.subTitleLabel)
        val subTitleLabelValue = ViewBindings.findChildViewById<TextView>(view, R.id.subTitleLabelValue)
            ?: throw missingView(R.id.subTitleLabelValue)
        val subTitleValue = ViewBindings.findChildViewById<TextView>(view, R.id.subTitleValue)
            ?: throw missingView(R.id.subTitleValue)
        val switchCurrency = ViewBindings.findChildViewById<RadioGroup>(view, R.id.switchCurrency)
            ?: throw missingView(R.id.switchCurrency)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw missingView(R.id.title)
        val topStocksRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.topStocksRv)
            ?: throw missingView(R.id.topStocksRv)
        val tvAnalystLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tvAnalystLabel)
            ?: throw missingView(R.id.tvAnalystLabel)
        val tvAnalystRecommendation =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvAnalystRecommendation)
                ?: throw missingView(R.id.tvAnalystRecommendation)
        val tvAnalystViewDetailsBtn =
            ViewBindings.findChildViewById<TextView>(view, R.id.tvAnalystViewDetailsBtn)
                ?: throw missingView(R.id.tvAnalystViewDetailsBtn)
        val tvTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title1)
            ?: throw missingView(R.id.tv_title1)
        val tvTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title2)
            ?: throw missingView(R.id.tv_title2)
        val xAxis = ViewBindings.findChildViewById<LinearLayout>(view, R.id.xAxis)
            ?: throw missingView(R.id.xAxis)
        // Arguments are positional and many share a type, so they must stay in the order of
        // WhatIfBinding's constructor; swapping two TextViews would still compile and bind the
        // wrong views.
        binding = WhatIfBinding(
            parentCard,
            barRadioGroup,
            btnLearnMore,
            buttonDollar,
            buttonRupee,
            chartParent,
            dividerViewAnalystData,
            highlightParent,
            infoCta,
            ivLogo1,
            parentCard,
            rightIconCta,
            rvHeading,
            rvHeading1,
            rvHeading2,
            rvInfoList,
            seekbarEndLabel,
            seekbarStartLabel,
            seekbarStartLabelSuffix,
            showMore,
            showMoreIcon,
            sliderSelection,
            statusdivider,
            subTitle,
            subTitleLabel,
            subTitleLabelValue,
            subTitleValue,
            switchCurrency,
            title,
            topStocksRv,
            tvAnalystLabel,
            tvAnalystRecommendation,
            tvAnalystViewDetailsBtn,
            tvTitle1,
            tvTitle2,
            xAxis,
        )
        binding.parentCard.apply {
            // The cast needs RecyclerView layout params, which exist because createViewHolder
            // inflates with the parent and attachToRoot false; reassigning layoutParams makes the
            // new margins take effect, e.g. topMargin 8 becomes 8 converted by numberToDp into
            // pixels.
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                this.topMargin = numberToDp(topMargin, view.context).toInt()
                this.marginStart = numberToDp(startMargin, view.context).toInt()
                this.marginEnd = numberToDp(endMargin, view.context).toInt()
                this.bottomMargin = numberToDp(bottomMargin, view.context).toInt()
            }
        }

        binding.sliderSelection.apply {
            addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                }

                // Work happens only when the drag ends, and only when an entry with an etfReturn
                // is selected; without one the stored amounts stay unchanged.
                override fun onStopTrackingTouch(slider: Slider) {
                    selectedData?.let { data ->
                        data.etfReturn?.let {
                            // Storing the amount per currency lets bindSeekBar restore each
                            // currency's own last value after a switch.
                            if (!isDollar)
                                rupeeValue = slider.value
                            else
                                dollarValue = slider.value
                            // The multiplier falls back to 1.0, so a missing etfMultiplier leaves
                            // the invested amount unscaled.
                            updateReturnValue(
                                returnValue = it,
                                investedValue = slider.value,
                                isDollar = isDollar,
                                etfDisclaimerMultiplier = data.etfMultiplier?.toDouble() ?: 1.0
                            )
                            // The chart reads the slider value itself inside renderChart, so it
                            // must run after the slider has settled.
                            renderChart(
                                data, isDollar, view.context
                            )
                        }
                    }
                }
            })
            // Continuous value changes go to WhatIfSliderListener; the touch listener above
            // handles only the end of a drag.
            addOnChangeListener(WhatIfSliderListener(view, this@InvestmentWidgetHolder, binding))
        }

        binding.chartParent.apply {
            // Clears the container so only the chart or the fallback message is ever a child of
            // it.
            removeAllViews()
        }
        try {
            // Inflation or the cast to BarChart can throw; the catch below swaps in a text message
            // and leaves chart null.
            val barChart =
                inflateView(binding.chartParent, R.layout.item_mpchartview) as BarChart
            barChart.layoutParams =
                FrameLayout.LayoutParams(-1, -1).apply {
                    gravity = Gravity.CENTER
                }
            binding.chartParent.addView(barChart)
            chart = barChart
        } catch (e: Exception) {
            binding.chartParent.apply {
                // Removes anything partly added before the failure so the message is the only
                // child.
                removeAllViews()
                addView(
                    (inflateView(
                        binding.chartParent,
                        R.layout.stock_add_money_actions
                    ) as MaterialTextView).apply {
                        layoutParams =
                            FrameLayout.LayoutParams(-1, -1).apply {
                                gravity = Gravity.CENTER
                            }
                        // LinkMovementMethod is required for the anchor inside the HTML text to
                        // respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        text =
                            HtmlCompat.fromHtml("Failed to display data. Please update <a href=https://play.google.com/store/apps/details?id=com.google.android.webview>Android System WebView</a> app from Playstore",
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                    }
                )
            }
        }

        binding.topStocksRv.apply {
            // Horizontal layout for the top-stock row; the item animator is removed just after.
            layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            layoutManager = layoutManager
            setItemAnimator(null)
            // Spacing decoration built from 12 converted by numberToDp and 0; index -1 appends it
            // after any existing decorations.
            addItemDecoration(
                ProfileBubblesItemDecoration(
                    numberToDp(12, binding.topStocksRv.context).toInt(),
                    0
                ), -1
            )
            // DelegatingAdapter dispatches by model class, so each delegate is keyed by its
            // modelClass; here only top-stock models can be shown.
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val topStockDelegate = TopStockViewHolder.TopStockAdapterDelegate(listener)
            delegates[topStockDelegate.modelClass] = topStockDelegate
            this@InvestmentWidgetHolder.topStocksAdapter = DelegatingAdapter(delegates).also { adapter = it }
        }

        binding.topStocksRv.attachSwipeListener()
        // Toggles between the first minToShow items and the full list; taps within 500 ms of each
        // other are debounced.
        binding.showMore.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                selectedData?.listData?.let {
                    val data = it.filterNotNull()
                    // Example with minToShow 3 and 8 items: 3 shown equals minToShow, so all 8 are
                    // submitted; on the next tap 8 differs, so 3 are submitted again. With
                    // minToShow null the comparison never matches and take(data.size) submits the
                    // full list.
                    if (properties?.minToShow != infoListAdapter?.currentList?.size) {
                        infoListAdapter?.submitItems(data.take(properties?.minToShow ?: data.size), null)
                    } else {
                        infoListAdapter?.submitItems(data, null)
                    }
                }
            }
        })
    }

    fun updateReturnValue(returnValue: Double, investedValue: Float, isDollar: Boolean, etfDisclaimerMultiplier: Double) {
        // Scales the amount by the multiplier, then adds the percentage gain: invested 10000,
        // multiplier 1.0, return 12 gives 10000 + 1200 = 11200; return -20 gives 8000.
        val dividend = (investedValue.times(etfDisclaimerMultiplier)).let { it + it.times(returnValue).div(100) }
        if (!isDollar) {
            // Rupee amounts use formatIndianNumber, dollar amounts formatCompactNumber; the chart
            // labels follow the same split.
            binding.subTitleValue.setText(formatIndianNumber(dividend, true))
        } else {
            binding.subTitleValue.setText(formatCompactNumber(dividend, true))
        }
        // A zero return counts as a gain and is painted green.
        if (returnValue >= 0.0) {
            binding.subTitleValue.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.indcolors_green
                )
            )
        } else {
            binding.subTitleValue.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.indcolors_red
                )
            )
        }
    }


    /**
     * Builds one stacked bar per graph point from the current slider value, collects the bar
     * totals in maxOfBars for the labels, and the titles as x-axis labels, then assigns the data
     * to chart.
     */
    fun renderChart(selectedData: InvestmentDataList, isDollar: Boolean, context: Context) {
        val yVals = ArrayList<IBarDataSet>()
        val xVals = arrayListOf<String>()
        val dataPositiveVals = arrayListOf<ColumnSeriesData>()
        val dataNegVals = arrayListOf<ColumnSeriesData>()
        val maxOfBars = arrayListOf<Double>()

        ChartStyler().apply {
            // Points without a returnValue add no bar but still push 0.0 to maxOfBars, so
            // maxOfBars keeps one entry per graph index; titles are added for every point that has
            // one, whatever its return.
            selectedData.graphData?.forEachIndexed { index, dataPoint ->
                dataPoint.returnValue?.let {
                    // The slider value is truncated to a whole number before scaling, e.g. 10000.7
                    // with multiplier 2 gives factor 20000.0; a missing multiplier counts as 1.0.
                    val factor = binding.sliderSelection.value.toInt().toDoubleOr(0.0) *
                        dataPoint.multiplier.toDoubleOr(1.0)
                    val returnValue = factor
                        .times(it)
                        .div(100).let { factor.plus(it) }
                    // Total after return, used as the bar's label value: factor 10000 and return
                    // 15 store 11500.
                    maxOfBars.add(returnValue)
                    // Each bar stacks the base amount with the gain, or the remaining amount with the loss.
                    when {
                        it < 0.0 -> {
                            // Loss case, factor 10000 and return -20: the grey segment is 10000 +
                            // (-2000) = 8000 and the red segment is 2000, so the full bar height
                            // stays at the starting amount.
                            val factorToSet = (factor + factor.times(it).div(100).toInt()).toInt()
                            val negativeSetFactor = (factor.times(it).div(100)).toInt().times(-1)
                            dataPositiveVals.add(
                                ColumnSeriesData(
                                    factorToSet,
                                    neutralColor
                                )
                            )
                            dataNegVals.add(
                                ColumnSeriesData(
                                    negativeSetFactor,
                                    this@InvestmentWidgetHolder.negativeColor
                                )
                            )
                        }

                        else -> {
                            // Gain case, factor 10000 and return 15: the grey segment is 10000 and
                            // the green segment 1500; a return of exactly 0 lands here with a
                            // zero-height green segment.
                            val gain = (factor.times(it).div(100)).toInt()
                            dataPositiveVals.add(
                                ColumnSeriesData(
                                    factor.toIntOr(0),
                                    neutralColor
                                )
                            )
                            dataNegVals.add(
                                ColumnSeriesData(
                                    gain,
                                    positiveColor
                                )
                            )
                        }
                    }

                    // Each iteration appends one pair, so lastOrNull returns the segments just
                    // built for this point; index is passed along with them.
                    yVals.add(
                        ChartStyler.buildBarData(
                            arrayOf(
                                dataPositiveVals.lastOrNull(),
                                dataNegVals.lastOrNull(),
                            ),
                            index,
                            context,
                        )
                    )
                } ?: maxOfBars.add(0.0)

                (dataPoint.titleText?.text ?: dataPoint.title)?.let { xVals.add(it) }
            }
        }

        // Receives the collected titles and the xAxis container; xVals can hold fewer entries than
        // bars when a point has neither titleText nor title.
        ChartStyler.setupBarChartWithLabels(this.chart, xVals, binding.xAxis)
        // One data set per graph point, in graph order.
        val mGraphDataSet = BarData(yVals.toList())
        mGraphDataSet.i()
        mGraphDataSet.l(13.0f)
        mGraphDataSet.k(
            ContextCompat.getColor(
                itemView.context,
                R.color.indcolors_ind_black
            )
        )
        mGraphDataSet.m(Typeface.DEFAULT_BOLD)
        // The formatter is given maxOfBars and the currency flag so a stacked bar is labelled with
        // its total amount rather than a single segment.
        mGraphDataSet.j(ChartValueFormatter(maxOfBars, isDollar))
        mGraphDataSet.j = 0.55f
        // Assigning data alone does not redraw the chart; invalidate forces it.
        chart?.data = mGraphDataSet
        chart?.invalidate()
    }

    /**
     * Fills every section from properties; a null argument or an empty returnDataList hides the
     * whole card, and the stored properties are replaced even then.
     */
    fun bindProperties(properties: InvestmentDataTemplateProperties?) {
        this.properties = properties

        // Elevation is only ever set to zero here; a later bind with hideElevation false leaves
        // the card's current elevation as it is.
        if (properties?.hideElevation == true) {
            binding.parentCard.cardElevation = 0f
        }

        properties?.apply properties@{
            // The return leaves bindProperties itself, since apply is inline, so no later section
            // is bound for a hidden card.
            if (returnDataList.isNullOrEmpty()) {
                binding.parentCard.gone()
                return
            }
            binding.parentCard.show()

            bindText(this@properties.title, this@properties.titleText, binding.title)
            bindText(this@properties.subtitle, this@properties.subtitleText, binding.subTitle)

            // The computed value shows only when it is not suppressed and a subtitle exists to sit
            // beside it.
            binding.subTitleValue.setViewVisible(
                this@InvestmentWidgetHolder.properties?.hideCalculatedValue != true &&
                    (this@properties.subtitle.isNotNullOrBlank() || this@properties.subtitleText != null)
            )


            // Labels default to the rupee and dollar signs when option1 or option2 has no text.
            val rupeeSymbol = option1?.text ?: "₹"
            val dollarSymbol = option2?.text ?: "$"

            binding.buttonRupee.setText(rupeeSymbol)
            binding.buttonDollar.setText(dollarSymbol)

            // With a first option but a blank second one there is no currency choice, so both
            // toggle buttons are hidden.
            if ((this@properties.option1?.text.isNotNullOrBlank() && this@properties.option2?.text.isNullOrBlank())) {
                binding.buttonRupee.apply {
                    gone()
                }
                binding.buttonDollar.apply {
                    gone()
                }
            }


            // The collapse CTA's text and icon are bound only when minToShow is set, because the
            // show-more toggle only has effect then.
            this@properties.minToShow?.let {
                this@properties.collapseCta?.title.applyToTextView(binding.showMore)
                binding.showMoreIcon.bindImageUrlWithDefaults(this@properties.collapseCta?.imgUrl)
            }

            // The suffix reads "in" plus stockName when one is given.
            if (this@properties.stockName.isNullOrEmpty()) {
                binding.seekbarStartLabelSuffix.gone()
            } else {
                binding.seekbarStartLabelSuffix.show()
                binding.seekbarStartLabelSuffix.setText("in ${this@properties.stockName}")
            }
            // A non-blank suffix replaces the stockName text, since it is written afterwards.
            if (this.suffix.isNotNullOrBlank()) {
                binding.seekbarStartLabelSuffix.show()
                binding.seekbarStartLabelSuffix.setText(this.suffix)
            }

            // These defaults become the starting amounts that bindSeekBar restores for each
            // currency.
            seekBarData?.let {
                it.rupeeDefaultValue?.let {
                    rupeeValue = it.toDouble().toFloat()
                }
                it.dollarDefaultValue?.let {
                    dollarValue = it.toDouble().toFloat()
                }
            }

            // With the return list hidden the radio group is emptied and gone, and the first entry
            // flagged isSelected is used directly; if none is flagged, selectedData becomes null.
            if (this@properties.hideReturnList == true) {
                binding.barRadioGroup.apply {
                    removeAllViews()
                    gone()
                }
                selectedData = returnDataList?.find { it?.isSelected == true }
                updateSeekBarVisibility(seekBarData, binding.switchCurrency)
            } else {
                returnDataList?.let {
                    it.let {
                        if (it.isNotEmpty()) {
                            binding.barRadioGroup.apply {
                                removeAllViews()
                                show()
                                // One radio button is inflated per return entry, replacing any
                                // from a previous bind.
                                it.forEachIndexed { index, returnData ->
                                    (inflateView(
                                        binding.barRadioGroup,
                                        R.layout.item_widget_graph_radio,
                                    ) as RadioButton).apply {
                                        bindText(
                                            returnData?.title,
                                            returnData?.titleText,
                                            this
                                        )
                                        setTextColor(
                                            ContextCompat.getColorStateList(
                                                itemView.context,
                                                R.color.selector_button_black_white
                                            )
                                        )
                                        background =
                                            ContextCompat.getDrawable(
                                                itemView.context,
                                                R.drawable.selector_toggle_button_blue
                                            )
                                        // The button id is its position in returnDataList.
                                        id = index
                                        setPadding(
                                            numberToDp(20, itemView.context).toInt(),
                                            numberToDp(4, itemView.context).toInt(),
                                            numberToDp(20, itemView.context).toInt(),
                                            numberToDp(4, itemView.context).toInt()
                                        )
                                        layoutParams =
                                            LinearLayout.LayoutParams(-2, -2, 1.0f)
                                        // The entry flagged isSelected is checked and bound
                                        // immediately, before its button is added to the group.
                                        if (returnData?.isSelected != null && returnData.isSelected == true) {
                                            isChecked = true
                                            selectedData = returnData
                                            updateSeekBarVisibility(
                                                seekBarData,
                                                binding.switchCurrency
                                            )
                                        }
                                        // A tap logs the button's text as the analytics year,
                                        // selects the entry and rebinds the slider, chart and list
                                        // for it.
                                        setOnClickListener(object : DebouncedClickListener(500L) {
                                            override fun onDebouncedClick(v: View) {
                                                AnalyticsHelper.track(
                                                    itemView.context, "US_what_if_year",
                                                    arrayOf("year" to text.toString()),
                                                    false,
                                                )
                                                isChecked = true
                                                selectedData = returnData
                                                this@InvestmentWidgetHolder.updateSeekBarVisibility(
                                                    seekBarData,
                                                    binding.switchCurrency
                                                )
                                            }
                                        })
                                        // Adds the button to the group only after it is fully
                                        // configured.
                                        binding.barRadioGroup.addView(this@apply)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Visibility of the top-stock row is set in the commit callback, after the adapter has
            // accepted the list; an empty or null stockDescription submits nothing.
            if (!this@properties.stockDescription.isNullOrEmpty()) {
                topStocksAdapter?.submitItems(
                    list = this@properties.stockDescription,
                    commitCallback = {
                        binding.topStocksRv.setViewVisible(!this@properties.stockDescription.isNullOrEmpty())
                    }
                )
            }

            // region - Analyst View (Analyst Rating)
            if (analystData != null) {
                // The four analyst views are shown or hidden together depending on analystData.
                binding.tvAnalystLabel.show()
                binding.tvAnalystRecommendation.show()
                binding.tvAnalystViewDetailsBtn.show()
                binding.dividerViewAnalystData.show()

                // A styled newLabel takes precedence over the plain label string.
                if (analystData.newLabel != null) {
                    analystData.newLabel.applyToTextView(binding.tvAnalystLabel)
                }
                else {
                    binding.tvAnalystLabel.text = analystData.label
                }

                // icon
                binding.infoCta.apply {
                    bindImageUrlWithDefaults(analystData.infoCta?.imgUrl)
                    // Info icon taps go through InfoCtaClickListener with this holder and
                    // analystData.
                    setOnClickListener(
                        InfoCtaClickListener(
                            this@InvestmentWidgetHolder,
                            analystData
                        )
                    )
                }

                // recommendation
                binding.tvAnalystRecommendation.apply {
                    analystData.recommendationText.applyToTextView(this)
                    // Background defaults to the blue colour resource and a radius of 4 when the
                    // recommendation text gives no bgColor or radius.
                    background = DrawableFactory.createRoundedDrawable(
                        color = parseColorOrDefault(
                            ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_blue
                            ), analystData.recommendationText?.bgColor
                        ),
                        radius = analystData.recommendationText?.radius ?: 4f
                    )
                }

                // view details cta
                analystData.cta?.title.applyToTextView(binding.tvAnalystViewDetailsBtn)
                binding.tvAnalystViewDetailsBtn.apply {
                    // Outline button: transparent fill and 0 radius unless given, with a 1-unit
                    // stroke converted by numberToDp that defaults to the blue colour resource.
                    background = DrawableFactory.createRoundedDrawable(
                        color = parseColorOrDefault(
                            ContextCompat.getColor(
                                context,
                                android.R.color.transparent
                            ), analystData.cta?.title?.bgColor
                        ),
                        radius = analystData.cta?.title?.radius ?: 0f,
                        strokeWidth = numberToDp(1, itemView.context).toInt(),
                        strokeColor = parseColorOrDefault(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.indcolors_ind_blue
                            ), analystData.cta?.title?.borderColor
                        )
                    )
                    setOnClickListener(AnalystCtaClickListener(this@InvestmentWidgetHolder, analystData))
                }
            } else {
                binding.tvAnalystLabel.gone()
                binding.tvAnalystRecommendation.gone()
                binding.tvAnalystViewDetailsBtn.gone()
                binding.dividerViewAnalystData.gone()
            }

            // endregion

            if (this@properties.secondaryCta != null) {
                this@properties.secondaryCta?.title?.let {
                    it.applyToTextView(
                        binding.btnLearnMore
                    )
                }

                binding.btnLearnMore.show()
                // This block runs after the analyst section, so the shared divider ends up visible
                // only when secondaryCta is present, whatever analystData held.
                binding.dividerViewAnalystData.show()
                binding.btnLearnMore.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        // Passes the secondary CTA to the listener, if any, on a debounced tap.
                        listener?.onCtaClicked(secondaryCta)
                    }
                })
            } else {
                binding.dividerViewAnalystData.gone()
                binding.btnLearnMore.gone()
            }
            if (insightData != null) {
                binding.highlightParent.show()
                // Panel background defaults to white; the radius defaults to 8 and is converted by
                // numberToDp; a stroke of 2 is drawn only when borderColor is non-empty.
                binding.highlightParent.background = DrawableFactory.createRoundedDrawable(
                    color = parseColorOrDefault(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.indcolors_ind_white
                        ), insightData.bgColor
                    ),
                    radius = numberToDp(insightData.radius?.toFloat() ?: 8.0f, itemView.context),
                    strokeWidth = if (insightData.borderColor.isNullOrEmpty()) 0 else 2,
                    strokeColor = if (!insightData.borderColor.isNullOrEmpty()) {
                        // 0 is the fallback colour if borderColor cannot be parsed.
                        parseColorOrDefault(0, insightData.borderColor)
                    } else {
                        null
                    },
                )
                binding.ivLogo1.bindImageUrlWithDefaults(insightData.logo1)
                insightData.title1.applyToTextView(binding.tvTitle1)
                insightData.title2.applyToTextView(binding.tvTitle2)
            } else {
                binding.highlightParent.gone()
            }
            binding.rightIconCta.apply {
                // rightCta is read at tap time from the bound properties; with no rightCta the tap
                // does nothing.
                bindImageUrlWithDefaults(rightCta?.imgUrl)
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        rightCta?.let { listener?.onCtaClicked(it) }
                    }
                })
            }
            // The computed value opens the same rightCta as the right icon.
            binding.subTitleValue.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    rightCta?.let { listener?.onCtaClicked(it) }
                }
            })

            // Only an explicit false hides the chart, axis and radio group; null or true shows
            // them, after the earlier branches have set the radio group.
            if (showGraph == false){
                binding.chartParent.gone()
                binding.xAxis.gone()
                binding.barRadioGroup.gone()
            }else{
                binding.chartParent.show()
                binding.xAxis.show()
                binding.barRadioGroup.show()
            }
        } ?: binding.parentCard.gone()
    }

    /**
     * Padding and margins come from the config's padding and spacing data, with zero defaults,
     * before the widget data is bound.
     */
    fun bindConfig(config: IndWhatIfInvestedWidgetConfig) {
        applyPadding(0, 0, 0, 0, binding.root.context, binding.root, config.widgetPaddingData)
        applyMargins(0, 0, 0, 0, binding.root.context, binding.root, config.widgetSpacingData)
        bindProperties(config.widgetData)
    }

    /**
     * Sets the slider range, step and value for the current currency from selectedLayout, then
     * redraws the chart, the return value, the labels and the product list for selectedData.
     */
    fun bindSeekBar(selectedLayout: SeekBarData?) {
        val selectedData = this.selectedData
        if (!isDollar) {
            // A missing low bound becomes 0 and a missing step becomes -1, which later means no
            // step is applied.
            val minRupeeValue = selectedLayout?.rupeeLow?.value?.toDouble()?.toFloat() ?: 0f
            val minRupeeStep = selectedLayout?.rupeeStepSize?.toDouble()?.toFloat() ?: -1f
            // The end label is written only when a high bound exists; a missing one leaves max at
            // 0, which blocks the range update below.
            val maxRupeeValue = selectedLayout?.rupeeHigh?.value?.let {
                binding.seekbarEndLabel.setText(formatIndianNumber(it.toDouble(), true))
                it.toDouble().toFloat()
            } ?: 0f
            // With a default present the start label and the slider show the stored rupeeValue,
            // which may be a dragged amount rather than the default itself.
            val defaultRupeeValue = selectedLayout?.rupeeDefaultValue?.let {
                binding.seekbarStartLabel.setText(
                    formatIndianNumber(
                        rupeeValue, true
                    )
                )
                // Without a rupee default, the slider is moved to its low bound.
                rupeeValue
            } ?: minRupeeValue
            // The range is applied only when low is below high; otherwise the slider keeps its
            // previous range and value.
            if (minRupeeValue < maxRupeeValue) {
                binding.sliderSelection.apply {
                    valueFrom = minRupeeValue
                    valueTo = maxRupeeValue
                    // Material's Slider rejects a step that does not divide the range, so the step
                    // is applied only when both bounds are multiples: low 1000, high 100000, step
                    // 500 passes, while step 300 fails since 1000 % 300 is 100, and the previous
                    // stepSize stays.
                    if (minRupeeStep != -1f && minRupeeValue % minRupeeStep == 0f && maxRupeeValue % minRupeeStep == 0f) {
                        stepSize = minRupeeStep
                    }
                    value = defaultRupeeValue
                }
            }
        } else {
            // Dollar branch mirrors the rupee one with the dollar fields, dollarValue and
            // formatCompactNumber.
            val minDollarValue = selectedLayout?.dollarLow?.value?.toDouble()?.toFloat() ?: 0f
            val minDollarStep = selectedLayout?.dollarStepSize?.toDouble()?.toFloat() ?: -1f
            val maxDollarValue = selectedLayout?.dollarHigh?.value?.let {
                binding.seekbarEndLabel.setText(formatCompactNumber(it.toDouble(), true))
                it.toDouble().toFloat()
            } ?: 0f
            val defaultDollarValue = selectedLayout?.dollarDefaultValue?.let {
                binding.seekbarStartLabel.setText(
                    formatCompactNumber(
                        dollarValue, true
                    )
                )
                // Without a dollar default, the slider is moved to its low bound.
                dollarValue
            } ?: minDollarValue
            if (minDollarValue < maxDollarValue) {
                binding.sliderSelection.apply {
                    valueFrom = minDollarValue
                    valueTo = maxDollarValue
                    if (minDollarStep != -1f && minDollarValue % minDollarStep == 0f && maxDollarValue % minDollarStep == 0f) {
                        stepSize = minDollarStep
                    }
                    value = defaultDollarValue
                }
            }
        }
        // Both read the slider value set above, so they must follow the range update.
        selectedData?.let { renderChart(it, isDollar, itemView.context) }
        selectedData?.etfReturn?.let {
            updateReturnValue(
                returnValue = it.toDouble(),
                investedValue = binding.sliderSelection.value,
                isDollar = isDollar,
                etfDisclaimerMultiplier = selectedData?.etfMultiplier?.toDouble() ?: 1.0
            )
        }

        // The second label view is shown whenever a first label exists, then filled with the
        // return label.
        bindText(selectedData?.subtitleLabel, selectedData?.subtitleLabelText, binding.subTitleLabel)
        binding.subTitleLabelValue.setViewVisible(
            selectedData?.subtitleLabelText != null || selectedData?.subtitleLabel.isNotNullOrBlank()
        )
        bindText(selectedData?.eftReturnLabel, selectedData?.eftReturnLabelText, binding.subTitleLabelValue)
        // When eftReturnText is present it overwrites the computed amount written by
        // updateReturnValue just before.
        selectedData?.eftReturnText?.let { it.applyToTextView(binding.subTitleValue) }

        val manager = LinearLayoutManager(
            itemView.context, LinearLayoutManager.VERTICAL, false
        )
        // A fresh layout manager and adapter are attached on every call, replacing
        // infoListAdapter.
        binding.rvInfoList.apply {
            layoutManager = manager
            layoutManager = layoutManager
            val delegates = LinkedHashMap<Class<*>, ViewTypeDelegate<*, *>>()
            val productDelegate = ProductDataViewHolder.ProductDataDelegate(listener)
            delegates[productDelegate.modelClass] = productDelegate
            infoListAdapter = DelegatingAdapter(delegates).also { adapter = it }
        }
        val informationList = arrayListOf<ProductData>()
        // Collects non-null products up to the minToShow position; with minToShow null every item
        // is kept.
        run loop@{
            selectedData?.listData?.forEachIndexed { index, productData ->
                if (productData != null) {
                    informationList.add(productData)
                }
                val hideAt = properties?.minToShow
                hideAt?.let {
                    // The index counts null entries too: with minToShow 3 and a null at index 1,
                    // the loop stops after index 2 with only 2 products collected.
                    if (index == hideAt.toInt() - 1) {
                        return@loop
                    }
                }
            }
        }

        // The null second argument means no commit callback is used.
        infoListAdapter?.submitItems(informationList, null)

        // Headings and the divider appear only when there is at least one product.
        if (informationList.isNotEmpty()) {
            this@InvestmentWidgetHolder.binding.rvHeading1.show()
            this@InvestmentWidgetHolder.binding.rvHeading2.show()
            binding.statusdivider.show()
            selectedData?.columnText1.applyToTextView(
                this@InvestmentWidgetHolder.binding.rvHeading
            )
            // The literals "Returns" and "Expenses" are passed as the plain-text argument next to
            // the styled column texts.
            bindText(
                "Returns",
                selectedData?.columnText2,
                this@InvestmentWidgetHolder.binding.rvHeading1
            )
            bindText(
                "Expenses",
                selectedData?.columnText3,
                this@InvestmentWidgetHolder.binding.rvHeading2
            )
        } else {
            this@InvestmentWidgetHolder.binding.rvHeading1.gone()
            this@InvestmentWidgetHolder.binding.rvHeading2.gone()
            this@InvestmentWidgetHolder.binding.rvHeading.gone()
            this@InvestmentWidgetHolder.binding.statusdivider.gone()
        }
    }

    /**
     * Shows or hides the slider and its labels, rebinds everything for the selected entry, and
     * resets the check listener on radioGroup.
     */
    fun updateSeekBarVisibility(selectedLayout: SeekBarData?, radioGroup: RadioGroup) {
        // The slider is removed from layout while the labels stay invisible, so the labels keep
        // their space.
        if (selectedLayout?.hideSeekbar == true) {
            binding.sliderSelection.gone()
            binding.seekbarStartLabel.invisible()
            binding.seekbarStartLabelSuffix.invisible()
            binding.seekbarEndLabel.invisible()
        } else {
            binding.sliderSelection.show()
            binding.seekbarStartLabel.show()
            binding.seekbarStartLabelSuffix.show()
            binding.seekbarEndLabel.show()
        }
        // Both currency branches make the same call; bindSeekBar itself reads isDollar.
        if (!isDollar) {
            bindSeekBar(selectedLayout)
        } else {
            bindSeekBar(selectedLayout)
        }
        // Replaces any listener set by an earlier call on the given group.
        radioGroup.setOnCheckedChangeListener(RadioCheckListener(0, this, selectedLayout))
    }


    /**
     * Creates and binds this holder for InvestmentDataTemplateProperties items inside a
     * DelegatingAdapter; the four margins are forwarded to each new holder.
     */
    class InvestmentWidgetAdapterDelegate(
        val listener: InfoIconListener?,
        val topMargin: Int,
        val startMargin: Int,
        val endMargin: Int,
        val bottomMargin: Int
    ) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(
            InvestmentDataTemplateProperties::class.java
        ) {
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as InvestmentWidgetHolder).bindProperties(item as InvestmentDataTemplateProperties?)
        }

        /**
         * Content equality relies on the model's equals, so any changed field rebinds the card.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as InvestmentDataTemplateProperties) == (newItem as InvestmentDataTemplateProperties)

        /**
         * Identity is the title alone, so two widgets with equal titles are treated as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as InvestmentDataTemplateProperties).title == (newItem as InvestmentDataTemplateProperties).title

        /**
         * Inflating with the parent and attachToRoot false gives the root RecyclerView layout
         * params, which bindViews casts.
         */
        override fun createViewHolder(parent: ViewGroup) =
            InvestmentWidgetHolder(
                listener,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.mini_app_floating_investment_data_stats_card,
                    parent,
                    false
                ), topMargin, startMargin, endMargin, bottomMargin
            )

        /**
         * Fixed view type number returned for this delegate.
         */
        override fun getViewType() = 667

    }

    /**
     * Labels bars with amounts, formatted by formatIndianNumber or formatCompactNumber; maxOfBars
     * is indexed by the entry's x position.
     */
    class ChartValueFormatter(
        private val maxOfBars: List<Double>,
        private val isDollarCurr: Boolean
    ) : ValueFormatter() {
        /**
         * For stacked entries only the top segment gets a label, and it shows the bar's total from
         * maxOfBars; entries without stacked values show their own value.
         */
        override fun c(pValue: Float, pEntry: BarEntry): String {
            val yVals = pEntry.yVals
            val derivedValue: Number? =
                if (yVals != null) {
                    // Example with stacked values [8000, 2000]: pValue 8000 differs from the last
                    // value 2000, which is non-zero, so the label is empty; pValue 2000 matches
                    // and shows maxOfBars at that x. A zero top segment lets every segment
                    // through.
                    if (yVals[yVals.size - 1] != pValue && yVals[yVals.size - 1] != 0f) {
                        return ""
                    } else {
                        // An x beyond maxOfBars yields null, which is handed to the formatter as
                        // derivedValue.
                        maxOfBars.getOrNull(pEntry.x.toInt())
                    }
                } else {
                    pValue
                }
            return if (!isDollarCurr) formatIndianNumber(derivedValue, true) else formatCompactNumber(
                derivedValue, true
            )
        }
    }

    companion object {
        /** The view type this holder is created for (see WhatIfInvestedWidgetDelegate.getViewType). */
        val ITEM_VIEW_TYPE: Int
            get() = app.actions.WidgetType.ExploreInvestmentWidget.typeInt
    }
}
