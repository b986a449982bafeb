/*
 * Renders a stock masthead card and keeps its subtitle and summary title updated from live ticks.
 * bindConfig lays out the views from a GenericStocksMastheadWidgetConfig. It also builds one
 * LiveTicksManager per subtitle meta entry, and each manager writes its values into metaDataCache
 * under its fireBasePath. startAggregateCalculation then runs a coroutine loop that repeatedly
 * evaluates the aggregate formula over those cached values. The loop either publishes the result
 * through the StateHolder or passes it to setSubtitle, which computes the change against the base
 * amount and repaints on the main thread. Window attach/detach and lifecycle resume/pause start
 * and stop the tickers and the loop. The loop only runs once `lifecycle` has been assigned.
 */
package com.raltanex.common.indwidget.ixleNexWidget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.common.format.findApplication
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.pagemodel.StateHolder
import app.pagemodel.StateMutableData
import app.ixlenex.SubtitleMetaSyncHandler
import app.ui.AmountFormatUtils
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.StockDashboardMastheadWidgetBinding
import app.ui.invokeIfNotBlank
import app.common.format.parseDoubleOrZero
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.indwidget.returnviewwidget.TickingProps
import com.raltanex.common.indwidget.returnviewwidget.TrendFunctionCache
import com.raltanex.common.indwidget.ixleNexWidget.model.GenericStocksMastheadWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import formula.FormulaEvaluator
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.config.WidgetRenderer
import app.config.applyWidgetPadding
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class StockDashboardMastheadWidgetView : MaterialCardView,
    WidgetRenderer<GenericStocksMastheadWidgetConfig>, DefaultLifecycleObserver {

    /**
     * Evaluates the aggregate formula in the tick loop; it is created on first use.
     */
    private val formulaEvaluatorUtil by lazy {
        FormulaEvaluator()
    }

    /**
     * Taken from dontApplyTickColorToTitle; when true, updateSummaryText leaves the subtitle's
     * text color untouched.
     */
    private var tickColorDisabled = false

    /**
     * Set to false while bindConfig rebuilds the tick managers and back to true afterwards; the
     * tick loop exits when it sees false.
     */
    private var configApplied = false
    private val viewBinding =
        StockDashboardMastheadWidgetBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Receives the CTA triggers from the subtitle and currency-switch clicks.
     */
    var viewListener: WidgetCallbacks? = null
    var lifecycle : Lifecycle? = null
        set(it) {
            // Moves this observer from the previous lifecycle to the new one, so only one
            // lifecycle ever drives the resume and pause callbacks.
            field?.removeObserver(this)
            field = it
            it?.addObserver(this)
        }

    /**
     * Template for the summary title; each occurrence of titleReplaceText in it is swapped for the
     * live change text.
     */
    var summaryTitleText: String? = null
    var titleReplaceText: String? = null

    /**
     * Trend colour data and an Int from the last formula evaluation; setSubtitle reads it when it
     * builds the displayed triples.
     */
    var trendAttribute: Pair<TrendAttributeData?,Int?>? = null
    var stateChangeListener: StateHolder? = null
        set(it) {
            field = it
            // Registers the sync callback with every StateHolder that is assigned.
            it?.addListener(stateChangeCallback)
        }
    /**
     * True only while the view is attached and resumed with resumeEnabled; tickers start and the
     * loop keeps running only while it holds.
     */
    private var isActive = false
    var resumeEnabled = true

    var dollarSelected :Boolean = true
    /**
     * Volatile because the background tick loop reads the current config.
     */
    @Volatile
    var data: GenericStocksMastheadWidgetConfig? = null

    /**
     * Callback handed to the StateHolder, constructed with this view.
     */
    private val stateChangeCallback = SubtitleMetaSyncHandler(this)

    @Volatile
    private var aggregateJob: Job? = null

    @Volatile
    private var returnViewCache : TrendFunctionCache? = null

    /**
     * Pairs of fireBasePath and the LiveTicksManager feeding that path, in subTitleListMeta order.
     */
    private val tickerPairs: ArrayList<Pair<String, LiveTicksManager>> = arrayListOf()

    /**
     * The latest tick values per fireBasePath, written by the managers' listeners and read by the
     * tick loop.
     */
    private val metaDataCache =
        ConcurrentHashMap<String, Map<String, Any?>>()

    constructor(context: Context) : super(context, null, 0)

    init {
        // The inflated layout becomes the card's only content, shown flat with no elevation and
        // square corners.
        addView(viewBinding.root)
        cardElevation = numberToDp(0, context)
        radius = numberToDp(0, context)
        context.findApplication()?.let {
            returnViewCache = TrendFunctionCache.getInstance(it)
        }
    }

    /**
     * Turns an aggregate amount string into the displayed subtitle and change text.
     */
    internal fun setSubtitle(subTitle: String) {
        // The cache key is the hashCode of the config data, which matches the key
        // startAggregateCalculation uses, so the last value can be replayed after a restart.
        data?.data.let { data ->
            val path = (data.hashCode()).toString()

            val summaryAggregate =
                data?.subTitleAggregatePriceChangeProps ?: Formula(decimalCount = 2, prefix = "₹")
            // A subtitle equal to the string form of Double.MAX_VALUE is ignored entirely.
            if (subTitle != Double.MAX_VALUE.toString()) {
                val amount = subTitle.parseDoubleOrZero()
                val amountText = when {
                    data?.convertSubTitleToEnglishLiteral == true -> AmountFormatUtils.formatCompactAmount(amount)
                    else -> AmountFormatUtils.formatIndianNumber(amount)
                }
                // An empty formatted amount aborts the update, leaving the previous text in place.
                if (amountText == "") return
                val amountFormatted = "${summaryAggregate.prefix}${amountText}"
                val cmp =
                    Triple(amountFormatted, trendAttribute?.first, trendAttribute?.second)
                var metaChange = ""
                // Without a base amount, metaChange stays empty and priceChange stays 0, so the up
                // arrow colour is chosen.
                val price = data?.summary?.meta?.percentageTicking?.baseAmt
                var priceChange = 0.0
                price?.let {
                    priceChange = amount - price

                    val percentChange = (priceChange / price) * 100.0

                    // The magnitudes are formatted, and the sign is then placed after the prefix.
                    val positivePriceChange = if (priceChange < 0) priceChange * (-1) else priceChange
                    val positivePercentChange =
                        if (percentChange < 0) (percentChange * (-1)) else percentChange

                    val positiveFormattedChangeText = when {
                        data?.summary?.meta?.shouldRoundOffPercentageValues == true -> AmountFormatUtils.formatCompactAmount(
                            positivePriceChange
                        )
                        else -> AmountFormatUtils.formatIndianNumber(positivePriceChange)
                    }
                    if (positiveFormattedChangeText == "") return
                    val priceChangeAmountText =
                        if (priceChange < 0) "${summaryAggregate?.prefix}-$positiveFormattedChangeText" else "${summaryAggregate?.prefix}$positiveFormattedChangeText"

                    // Example: an amount of 950 against a base of 1000 gives priceChange -50 and
                    // percentChange -5.0. The text is then the prefix, a minus sign, the formatted
                    // 50, and "(-5.00%)".
                    val percentChangeText = if (priceChange < 0) {
                        "-" + "%.2f".format(positivePercentChange)
                    } else {
                        "%.2f".format(positivePercentChange)
                    }

                    metaChange = "$priceChangeAmountText ($percentChangeText%)"
                }

                // Without a lifecycle there is no scope, so nothing is cached or shown.
                lifecycle?.let {
                    it.coroutineScope.launch(Dispatchers.Main) {

                        // A negative change picks the down arrow's attributes; zero or a positive
                        // change picks the up arrow's.
                        val aggregateChangeAttribute =
                            if (priceChange < 0) summaryAggregate.changeAttributes?.downArrow else summaryAggregate.changeAttributes?.upArrow

                        val metaChange =
                            Triple(metaChange, aggregateChangeAttribute, trendAttribute?.second)
                        // The profit/loss triple is stored under a fixed key, while the amount
                        // triple is stored under the per-config key.
                        returnViewCache?.putFunction("indStockPLTick",metaChange)
                        returnViewCache?.putFunction(path, cmp)
                        updateSummaryText(cmp, metaChange)
                    }
                }
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun render(widgetConfig: GenericStocksMastheadWidgetConfig) {
        bindConfig(widgetConfig)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycle?.addObserver(this)
        // resumeEnabled decides whether attaching turns ticking on at all.
        isActive = resumeEnabled
        if (!isActive) {
            return
        }

        // Tickers exist only after bindConfig has run, so attaching before the first render starts
        // nothing.
        if (tickerPairs.isNotEmpty()) {
            val items = tickerPairs.map { it.second }
            if (isActive) {
                items.forEach { it.start() }
            }
            startAggregateCalculation()
        }
        stateChangeListener?.addListener(stateChangeCallback)
    }


    override fun onDestroy(owner: LifecycleOwner) {

    }

    public override fun onDetachedFromWindow() {
        isActive = false
        // Stopping detaches the tick listeners and cancels the loop; the list is copied before it
        // is handed over.
        stopTicking(ArrayList(tickerPairs.map { it.second }))
        aggregateJob?.cancel()
        stateChangeListener?.removeListener(stateChangeCallback)
        lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    /**
     * Pause detaches listeners but keeps the lifecycle observer, so onResume can restart ticking.
     */
    override fun onPause(owner: LifecycleOwner) {
        isActive = false
        tickerPairs.forEach { it.second.detachListeners() }
        aggregateJob?.cancel()
        stateChangeListener?.removeListener(stateChangeCallback)

    }

    override fun onResume(owner: LifecycleOwner) {
        // Resuming restarts only if resumeEnabled is set and the view is still attached.
        isActive = resumeEnabled && isAttachedToWindow
        if (!isActive) {
            return
        }

        if (tickerPairs.isNotEmpty()) {
            tickerPairs.forEach { it.second.start() }
            startAggregateCalculation()
        }
        stateChangeListener?.addListener(stateChangeCallback)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * A config passed as the payload takes precedence over widgetConfig for binding, although data
     * is first set to widgetConfig.
     */
    override fun renderWithPayload(widgetConfig: GenericStocksMastheadWidgetConfig, payload: Any) {
        this.data = widgetConfig
        when (payload) {
            is GenericStocksMastheadWidgetConfig -> bindConfig(payload)
            else -> bindConfig(widgetConfig)
        }
    }

    private fun stopTicking(items: ArrayList<LiveTicksManager>) {
        aggregateJob?.cancel()
        items.forEach { it.detachListeners() }
    }

    /**
     * Cancels any previous loop, repaints from the cache, and launches a new periodic aggregation
     * when the config allows it.
     */
    private fun startAggregateCalculation() {
        aggregateJob?.cancel()


        val metaData = data?.data
        val path = (metaData.hashCode()).toString()

        val returnViewEntity = returnViewCache?.getFunction(path)
        val plCache = returnViewCache?.getFunction("indStockPLTick")

        val isMarketOpen = data?.data?.isMarketOpen ?: false

        // While the market is open, the last cached values are shown at once, before any new tick
        // arrives.
        if (isMarketOpen && returnViewEntity != null){
            updateSummaryText(returnViewEntity, plCache)
        }

        // Without ticking props, the defaults are a 1000 ms timer and shouldFallbackToFirebase set
        // to true.
        val tickingProps = metaData?.tickingProps ?: TickingProps(1000L, true)
        lifecycle?.let { lifecycle ->
            val lifecycleScope = lifecycle.coroutineScope

            // The loop only starts when tickers exist, shouldFallbackToFirebase is true and a
            // lifecycle is set.
            if (tickerPairs.isNotEmpty() && tickingProps.shouldFallbackToFirebase == true) {
                aggregateJob = lifecycleScope.launch(Dispatchers.Default) {
                    if (!configApplied || !isActive) return@launch

                    // A null timer falls back to 2000 ms between passes.
                    delay((tickingProps.timer) ?: 2000L)
                    while (true) {
                        // This is the same map as metaDataCache, not a copy.
                        val subtitleValues = metaDataCache
                        val summaryAggregate = metaData?.subTitleAggregatePriceChangeProps
                            ?: Formula(decimalCount = 2, prefix = "₹")
                        val metaDataMap = arrayListOf<kotlin.Pair<Formula?, Map<String, Any?>?>>()
                        // Each meta entry contributes its live price formula paired with the
                        // cached values for its path; a path with no entry yields null.
                        metaData?.subTitleListMeta?.forEachIndexed { _, subTitleListMeta ->
                            metaDataMap.add(
                                kotlin.Pair(
                                    subTitleListMeta.livePriceFormula,
                                    subtitleValues[subTitleListMeta.fireBasePath.toString()]
                                )
                            )
                        }

                        //Formula Evaluation
                        try {
                            // No cached values: rebuild the tick managers from the current config and restart
                            if (subtitleValues.size == 0) {
                                // With an empty cache, the managers are rebuilt from the current
                                // config. Their listeners write into the same cache, and the
                                // rebuilt managers are started only when active.
                                stopTicking(ArrayList(tickerPairs.map { it.second }))
                                tickerPairs.clear()
                                data?.data?.subTitleListMeta?.forEachIndexed { index, metaData ->
                                    val liveTicksManager = LiveTicksManager().apply {
                                        this.bind(metaData, object : ParamsUpdateListener {
                                            override fun applyParams(data: Map<String, Any?>) {
                                                subtitleValues[metaData.fireBasePath.toString()] =
                                                    data
                                            }
                                        })
                                    }
                                    subtitleValues[metaData.fireBasePath.toString()] = hashMapOf()
                                    if (isActive) {
                                        liveTicksManager.start()
                                    }
                                    tickerPairs.add(kotlin.Pair(metaData.fireBasePath.toString(), liveTicksManager))
                                }

                                ArrayList(tickerPairs.map { it.second }).forEach { liveTicksManager ->
                                    if (isActive) {
                                        liveTicksManager.start()
                                    }
                                }
                                // A fresh loop is launched, and this coroutine then returns at
                                // once.
                                startAggregateCalculation()
                                return@launch
                            }

                            // Evaluate only once every distinct path has a cache entry
                            val newWatchKeys = data?.data?.subTitleListMeta?.map { it.fireBasePath }
                                ?.toSet()?.toList()?.filterNotNull() ?: emptyList()
                            // Evaluation waits until the cache holds at least as many entries as
                            // there are distinct non-null paths. For example, paths a, a and b
                            // need 2 entries. bindConfig seeds an empty map for each path, so this
                            // is usually met straight away.
                            if (subtitleValues.size > 0 && subtitleValues.size >= newWatchKeys.size) {
                                val formulaResponse = formulaEvaluatorUtil.evaluateFormulaList(
                                    summaryAggregate,
                                    metaDataMap,
                                    disableNumberSuffix = true
                                )
                                // The formula result's second and third parts become the trend
                                // attribute used by setSubtitle.
                                this@StockDashboardMastheadWidgetView.trendAttribute = Pair(formulaResponse.second,formulaResponse.third)
                                val summaryAggregateData = formulaResponse.first
                                try {
                                    // With a sync key, the result is written into a copy of the
                                    // shared state under that key. setSubtitle is called instead
                                    // when there is no key, or when no StateHolder is set, because
                                    // the let block then yields null.
                                    metaData?.subtitleMetaSyncKey?.let { summaryKey ->
                                        val state = stateChangeListener?.state?.get()
                                        val updatedState = state?.copyMap() ?: mutableMapOf()
                                        updatedState[summaryKey] = summaryAggregateData
                                        stateChangeListener?.setState(StateMutableData(updatedState))
                                    } ?: setSubtitle(summaryAggregateData)
                                } catch (e: Exception) {
                                    // A failure to publish is printed and the loop continues.
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        //Formula Evaluation ends

                        if (!configApplied || !isActive) return@launch
                        delay((tickingProps.timer) ?: 2000L)
                    }
                }
            }

        }
    }


    /**
     * Shows the amount triple in the subtitle and the change triple in the summary title; nothing
     * happens when the amount text is "0".
     */
    private fun updateSummaryText(summary: Triple<String, TrendAttributeData?, Int?>,arrow :Triple<String, TrendAttributeData?, Int?>?) = summary.first.takeIf { it != "0"}?.let {
        viewBinding.apply {
            val subTitle = subtitle
            val title = summaryTitle
            subTitle.text = it
            if (!tickColorDisabled) {
                // The subtitle takes the trend colour, falling back to white when that colour
                // cannot be parsed.
                summary.second?.color.invokeIfNotBlank { colorText ->
                    subTitle.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                context, R.color.indcolors_ind_white
                            ), colorText
                        )
                    )
                }
            }

            arrow?.let {
                try {
                    val color = it.second
                    val change = it.first
                    // The title is rebuilt only when both the template and its placeholder are
                    // known.
                    if (summaryTitleText != null && titleReplaceText != null) {
                        title.text = summaryTitleText.toString().replace(
                            titleReplaceText.toString(), change
                        )
                        if (color?.color != null) {
                            val text = title.text.toString()
                            val ss = SpannableString(text)

                            val span = ForegroundColorSpan(
                                parseColorOrDefault(
                                    ContextCompat.getColor(
                                        context,
                                        android.R.color.white
                                    ), color?.color
                                )
                            )
                            // Only the first occurrence of the change text in the rebuilt title is
                            // coloured. For example, with the template "P&L X", placeholder "X"
                            // and change "₹50 (5.00%)", the span covers "₹50 (5.00%)".
                            val changeBghStart = title.text.toString().indexOf(
                                it.first
                            )
                            ss.setSpan(
                                span,
                                changeBghStart,
                                changeBghStart + it.first.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            title.text = ss
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is printed, and the title keeps whatever text was last set on
                    // it.
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Binds the layout from the config, rebuilds the tick managers, and restarts the aggregation
     * loop.
     */
    private fun bindConfig(widgetConfig: GenericStocksMastheadWidgetConfig) {
        viewBinding.apply {
            // The running loop is cancelled first, so it does not run against the old config while
            // the views and tickers are replaced.
            aggregateJob?.cancel()
            data = widgetConfig
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            val alignment = widgetConfig.data?.alignment
            // The "start" alignment clears the END constraints so the views size from the start
            // edge; any other value pins them to the parent's end.
            val isHorizontalWidget = if (alignment == "start") true else false
            val subtitleView = subtitle
            val titleView = title
            val flowBottomSummary = flowBottomSummary
            if (isHorizontalWidget) {
                constraintSet.clear(titleView.id, ConstraintSet.END)
                constraintSet.clear(subtitleView.id, ConstraintSet.END)
                constraintSet.clear(flowBottomSummary.id, ConstraintSet.END)
            } else {
                constraintSet.connect(
                    titleView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END
                )
                constraintSet.connect(
                    subtitleView.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                constraintSet.connect(
                    flowBottomSummary.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
            }
            constraintSet.applyTo(root)

            tickColorDisabled = data?.data?.dontApplyTickColorToTitle ?: false

            // Widget padding defaults to 20 on each side.
            this@StockDashboardMastheadWidgetView.applyWidgetPadding(widgetConfig, 20, 20, 20, 20, root)

            // The background falls back to transparent when bgColor cannot be parsed.
            root.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent),
                    data?.data?.bgColor
                )
            )
            widgetConfig.data?.title.applyToTextView(titleView)

            widgetConfig.data?.subtitle.applyToTextView(subtitleView)

            subtitle.setOnClickListener(object :
                DebouncedClickListener(500) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.triggerCta(
                        widgetConfig.data?.currencySwitchInfo?.cta?.primary
                    )
                }
            })

            widgetConfig.data?.summary?.title.applyToTextView(summaryTitle)

            val summaryTitleText = widgetConfig.data?.summary?.summaryTitleText
            val titleReplaceText = widgetConfig.data?.summary?.titleReplaceText
            val titleDefaultText = widgetConfig.data?.summary?.titleDefaultText

            this@StockDashboardMastheadWidgetView.titleReplaceText = titleReplaceText
            this@StockDashboardMastheadWidgetView.summaryTitleText = summaryTitleText

            // Before any tick arrives, the summary title shows the template with its placeholder
            // swapped for the default text.
            if (summaryTitleText != null && titleReplaceText != null && titleDefaultText != null) {
                summaryTitle.text = summaryTitleText.replace(
                    titleReplaceText, titleDefaultText
                )
            }

            if(widgetConfig.data?.currencySwitchInfo != null) {
                dollarSelected = widgetConfig.data?.currencySwitchInfo?.isDollarSelected ?: true
                tvCurrencySwitch.setOnClickListener(object :
                    DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.triggerCta(
                            widgetConfig.data?.currencySwitchInfo?.cta?.primary
                        )
                    }
                })
                tvCurrencySwitch.show()

                // The switch shows "$" only when dollar is not selected, and "₹" otherwise.
                if(dollarSelected == false){
                    tvCurrencySwitch.text = "$"
                }
                else tvCurrencySwitch.text = "₹"

            }

            if (widgetConfig.data?.arrowRightCta != null) {
                ivSubTitleCta.bindImageUrlWithDefaults(widgetConfig.data?.arrowRightCta?.primary?.imgUrl)

                subtitle.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.triggerCta(
                            widgetConfig.data?.currencySwitchInfo?.cta?.primary
                        )
                    }
                })

                // This replaces the listener set just above, so with an arrow CTA the subtitle
                // triggers the arrow's primary CTA.
                subtitle.setOnClickListener(object : DebouncedClickListener(500) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.triggerCta(
                            widgetConfig.data?.arrowRightCta?.primary
                        )
                    }
                })
            }
            else{
                ivSubTitleCta.hide()
            }
            widgetConfig.data?.summary?.subtitle.applyToTextView(summary)

            trend.bindImageUrlWithDefaults(data?.data?.summary?.trend)
            // Marks the config as unapplied, so a loop that is still running exits while the
            // managers are replaced.
            configApplied = false
            tickerPairs.forEach { it.second.reset() }
            tickerPairs.clear()
            data?.data?.subTitleListMeta?.forEachIndexed { index, metaData ->
                val liveTicksManager = LiveTicksManager().apply {
                    this.bind(metaData, object : ParamsUpdateListener {
                        override fun applyParams(data: Map<String, Any?>) {
                            metaDataCache[metaData.fireBasePath.toString()] = data
                        }
                    })
                }
                // Seeds an empty entry for each path so the loop's size check can pass before the
                // first tick. Entries for paths from an earlier config stay in the map.
                metaDataCache[metaData.fireBasePath.toString()] = hashMapOf()
                // Managers start only if the view is already active; otherwise attach or resume
                // starts them later.
                if (isActive) {
                    liveTicksManager.start()
                }
                tickerPairs.add(kotlin.Pair(metaData.fireBasePath.toString(), liveTicksManager))
            }
            configApplied = true
            startAggregateCalculation()
        }
    }
}
