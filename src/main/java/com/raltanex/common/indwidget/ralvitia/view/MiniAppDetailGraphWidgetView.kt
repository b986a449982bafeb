/*
 * Shows a stock graph widget with three parts: a spark line chart built from the config's graph
 * data, a candle chart page in a WebView loaded from candlesNavlink, and a row of timeline radio
 * buttons. bind and update both go through bindWidget, which sizes the graph container, rebuilds
 * the timeline buttons, refills the spark adapter and sets up the candle view. When live updates
 * are enabled, bindWidget also sets up a LiveTickerController with this view as its listener. Each
 * tick in onDatsReceived evaluates a price formula on IO. It then either asks the listener to
 * reload the timeline when the minute changes, or writes the price into the last filled point on
 * Main. Window attach/detach and the lifecycle callbacks start and stop the ticker, and most
 * methods share config, the adapter, the tracked point and one Calendar.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import `as`.DebounceClickListener
import app.common.view.hide
import app.common.view.makeInvisible
import app.common.view.show

import c.detectDateFormat
import c.toDate

import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.copyFrom
import com.raltanex.common.indwidget.ralvitia.model.StockDetailGraphData
import com.raltanex.common.indwidget.ralvitia.model.StockGraph
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication

import analytics.AnalyticsHelper

import app.miniapp.widgets.GraphWidgetListener

import fj.MiniAppDetailGraphWidgetBinding

import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import jl.LiveDataListener
import jl.LiveTickerController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mm.AdvancedChartClickListener
import mm.CandleChartToggleClickListener
import mm.OptionChainIconClickListener
import mm.OptionChainTextClickListener

import okhttp3.HttpUrl.Companion.toHttpUrl

import app.config.WidgetConfig
import rr.WidgetView
import rr.WidgetViewUtils

import sj.SparkGraphAdapter

import ur.UiUtils

import wq.AppWebView
import wq.isNotNullOrEmpty
import app.ui.loadImage
import app.ui.orDefault
import app.ui.orZero

import xd.f_2

import zh.WebViewPreloader

import zq.FormulaEvaluatorUtil

import `in`.raltanex.R

class MiniAppDetailGraphWidgetView(
    context: Context
) : FrameLayout(context, null, 0), WidgetView, LiveDataListener, DefaultLifecycleObserver {

    /**
     * Set by bindWidget and update; while it is null, the methods that read it do nothing or fall
     * back to defaults.
     */
    var config: MiniAppDetailGraphWidgetConfig? = null
    var viewListener: GraphWidgetListener? = null

    /**
     * URL last passed to the candle WebView; loadCandlesNavlink uses it to skip reloading the same
     * page.
     */
    private var lastCandlesNavlink: String? = null
    /**
     * setCandleStickGraphData uses this flag to choose whether the candle page or the spark chart
     * is the visible one.
     */
    private var candleChartEnabled = false
    private var graphAdapter: SparkGraphAdapter? = null
    /**
     * Hour and minute of the last tick that started a new point. It is reset to null on every
     * bind, so the first tick after a bind only records its time.
     */
    private var lastTickHourMinute: Pair<Int, Int>? = null
    /**
     * The WebView made by getGraphView is reused for as long as this reference still holds it.
     */
    private var graphViewRef: WeakReference<AppWebView>? = null
    var webClient: WeakReference<WebViewClient>? = null

    /**
     * Cancelled on every bind and every incoming tick, so only the newest tick's work goes on
     * running.
     */
    private var liveUpdateJob: Job? = null
    /**
     * The last graph point with a non-null value; live ticks overwrite its value in place.
     */
    private var currentGraph: StockGraph? = null
    private var livePriceFormula: Formula? = null
    private var tickerController: LiveTickerController? = null

    /**
     * Fraction of screen height used for the graph container under the new config. A bind with no
     * baseRatio keeps the value from the previous bind.
     */
    private var baseRatio : Double = 0.30

    private val binding: Lazy<MiniAppDetailGraphWidgetBinding> =
        lazy { MiniAppDetailGraphWidgetBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Makes initSparkAdapter run once, so every later bind reuses the same adapter and its lists.
     */
    private val sparkInitLazy: Lazy<Unit> =
        lazy { initSparkAdapter() }
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private val formulaEvaluatorLazy: Lazy<FormulaEvaluatorUtil> =
        lazy { FormulaEvaluatorUtil() }
    private val formulaEvaluator: FormulaEvaluatorUtil by formulaEvaluatorLazy
    private val calendar: Lazy<Calendar> =
        lazy { Calendar.getInstance() }
    /**
     * Returns the single shared Calendar, which getHour and getMinute overwrite on every call.
     */
    private fun getCalendar() = calendar.value

    /**
     * Sends an analytics event carrying widgetUrl, then asks the listener to load the timeline
     * whose list index equals the checked button's id. Nothing is requested when no button is
     * checked.
     */
    private fun notifyTimelineSelected() {
        val firstTimeLineUrl = config?.widgetUrl ?: ""
        AnalyticsHelper.trackEvent(
            context,
            "update_graph_API",
            mapOf(
                Pair(
                    "url",
                    firstTimeLineUrl
                )
            ), 9
        )
        config?.let { widget ->
            val group = binding.value.timelineGroup
            val checkedPos = group.checkedRadioButtonId
            if (checkedPos != View.NO_ID) {
                // setCardData gives each button its index as its id, so the id maps back to a list
                // position; getOrNull returns null for an id outside the list.
                val clickedTimeLine = widget.widgetData?.timelineData?.getOrNull(checkedPos)
                if (clickedTimeLine != null) {
                    viewListener?.onTimelineUrlSelected(
                        clickedTimeLine,
                        widget,
                        widget.widgetUrl ?: ""
                    )
                }
            }
        }
    }

    private fun getInitSparkLazy() {
        sparkInitLazy.value
    }

    private fun initSparkAdapter() {
        graphAdapter = SparkGraphAdapter()
        binding.value.sparkview.setAdapter(graphAdapter)
    }

    /**
     * Adds the inflated layout and attaches the click listeners. Every listener except the
     * advanced-chart one is handed this view.
     */
    init {
        addView(binding.value.root)

        binding.value.optionChangeText.setOnClickListener(OptionChainTextClickListener(this))

        binding.value.optionChangeIc.setOnClickListener(OptionChainIconClickListener(this))

        binding.value.candleChartToggle.setOnClickListener(CandleChartToggleClickListener(this, context))

        binding.value.advanceChartImg.setOnClickListener(AdvancedChartClickListener(context))

    }

    /**
     * Returns the cached WebView while it is still held. Otherwise it clears the container, adds a
     * new full-size AppWebView, and installs a fresh client that renders the checked timeline each
     * time a page finishes.
     */
    private fun getGraphView(): AppWebView? {
        graphViewRef?.get()?.let { return it }
        binding.value.graphWebView.removeAllViews()
        if (binding.value.graphWebView.childCount == 0) {
            val webView = AppWebView(context)
            webView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            binding.value.graphWebView.addView(webView)
            graphViewRef = WeakReference(webView)
            // The old client reference is dropped before the new client is made and its weak
            // reference stored.
            webClient = null
            val client = getWebViewClient().also {
                webClient = WeakReference(it)
            }
            graphViewRef?.get()?.webViewClient = client
            return graphViewRef?.get()
        }
        return null
    }

    private fun getWebViewClient(): WebViewClient {

        return object : WebViewClient() {
            /**
             * Once any page has finished loading, the first timeline marked isChecked is sent into
             * the page; when no timeline is marked, nothing is drawn.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                val selected =
                    config?.widgetData?.timelineData?.firstOrNull {
                        it.isChecked == true
                    }

                if (selected != null) {
                    renderGraph(this@MiniAppDetailGraphWidgetView, selected)
                }
            }

        }
    }

    /**
     * Clears the adapter's values and labels lists in place and refills them from the config's
     * graph data. With ignoreDateFormat true, the stored labelDateFormat is reused, as live ticks
     * do. With false, a new SimpleDateFormat is built from metaKey.dateFormat and stored.
     */
    private fun setAdapterDataAndUpdate(ignoreDateFormat: Boolean) {

        binding.value.sparkview.setData(graphAdapter?.run {
            val graphData = config?.widgetData?.graphData
            val metaKey = config?.widgetData?.metaKey

            val lineData = values
            lineData.clear()
            val barData = labels
            barData.clear()

            // With no graph data, the chart receives the two cleared, empty lists.
            if (graphData == null) return@run Pair(barData, lineData)

            val dateFormat = if (ignoreDateFormat) {
                labelDateFormat
            }else
                SimpleDateFormat(metaKey?.dateFormat, Locale.getDefault()).also { labelDateFormat = it }
            var isFirstItem = true
            var bestDateFormat :DateFormat?= null
            graphData.forEach { graph ->
                try {
                    val date = graph.date
                    // The parse format is detected from the first entry only
                    if (isFirstItem) {
                        // When the first entry's date is null, no parse format is ever set, and
                        // every later entry gets the label text "null".
                        bestDateFormat = date?.detectDateFormat()
                        isFirstItem = false
                    }
                    when (date) {
                        null ->{}

                        else -> {
                            val dateText = date.let {
                                val dateParsed = bestDateFormat?.parse(it)
                                if (bestDateFormat == null || dateParsed == null || dateFormat == null) {
                                    null
                                } else {
                                    dateFormat.format(dateParsed)
                                }
                            }
                            graph.value.let {
                                // A label that could not be produced becomes the string "null",
                                // and a missing value is plotted as -1f.
                                barData.add(dateText.toString())
                                lineData.add(it ?: -1f)
                            }
                        }
                    }
                } catch (_: Exception) {

                }
            }

            return@run Pair(barData, lineData)
        })
        // The currency format is applied after the data is set, and only then is the adapter told
        // that its data changed.
        binding.value.sparkview.setCurrenyFormat(config?.widgetData?.metaKey)
        graphAdapter?.notifyDataSetChanged()
    }

    // Candle Chart Functions
    private fun setCandleStickGraphData(c: StockDetailGraphData?) {
        // Without a candlesNavlink, the WebView and the candle toggle are both hidden. Otherwise
        // the flag picks the visible chart and the toggle's image; in spark mode the candle page
        // is still loaded one second later on Main while the WebView stays invisible.
        val request =
            c?.candlesNavlink
        if (c == null || request == null || request.isBlank()) {
            binding.value.graphWebView.hide()
            binding.value.candleChartToggle.hide()
            return
        }

        if (candleChartEnabled) {
            refreshCandleGraph()
            binding.value.graphWebView.show()
            binding.value.chartParent.hide()
            binding.value.candleChartToggle.loadImage(c.lineImg)
        } else {

            scope.launch(Dispatchers.Main) {
                delay(1000L)
                refreshCandleGraph()
            }
            binding.value.chartParent.show()
            binding.value.graphWebView.makeInvisible()
            binding.value.candleChartToggle.loadImage(c.candleStickImg)
        }
    }

    /**
     * Rebuilds the timeline radio buttons on each bind. Each button gets a checked/unchecked
     * background, colors that fall back to theme colors, equal layout weight and a debounced click
     * listener, and then the overlay text and branding logo are set.
     */
    private fun setCardData(config: MiniAppDetailGraphWidgetConfig) {
        binding.value.run {
            config.widgetData?.timelineData?.let {
                timelineGroup.removeAllViews()

                val selectedGradientColor = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = resources.getDimensionPixelSize(R.dimen.padding_large).toFloat()
                }

                val defaultDrawable = ColorDrawable(Color.TRANSPARENT)

                it.forEachIndexed { index, timelineData ->
                    val radioButton = LayoutInflater.from(context).inflate(
                        R.layout.item_widget_graph_radio,
                        null,
                        false
                    ) as AppCompatRadioButton

                    radioButton.text = timelineData.label


                    selectedGradientColor.setColor(
                        UiUtils.parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.fontWhiteDisable),
                            timelineData.selectorColor
                        )
                    )

                    val selector = StateListDrawable().apply {
                        addState(
                            intArrayOf(android.R.attr.state_checked),
                            selectedGradientColor
                        )
                        addState(
                            intArrayOf(-android.R.attr.state_checked),
                            defaultDrawable
                        )
                    }

                    radioButton.setBackgroundDrawable(selector)

                    radioButton.setTextColor(
                        UiUtils.parseColorOrDefault(
                            ContextCompat.getColor(
                                context,
                                R.color.indcolors_ind_white
                            ),
                            timelineData.labelColor
                        )
                    )

                    // Id equals the list position; for example, the third button gets id 2, which
                    // notifyTimelineSelected maps back to timelineData[2].
                    radioButton.id = index
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1.0f
                    )

                    radioButton.layoutParams = layoutParams
                    // An isChecked of null leaves the button in its default unchecked state.
                    timelineData.isChecked?.let { isDefaultSelected ->
                        radioButton.isChecked = isDefaultSelected
                    }

                    radioButton.setOnClickListener(DebouncedTimelineClickListener(config, this@MiniAppDetailGraphWidgetView, timelineData))
                    timelineGroup.addView(radioButton)
                }
            }

            config.widgetData?.graphOverlayText1.applyToTextView(timelineChange)

            brandingLogo.loadImage(config.widgetData?.brandingLogo)
        }
    }

    /**
     * Ignores repeat clicks within 500 ms. With a non-empty widgetUrl it reports a URL selection,
     * otherwise the ticker with its start and end dates, and either way it draws the tapped
     * timeline in the WebView.
     */
    inner class DebouncedTimelineClickListener(val config: MiniAppDetailGraphWidgetConfig, val view: MiniAppDetailGraphWidgetView, private val data : TimelineData) : DebounceClickListener(500L){
        override fun onDebouncedClick(v: View) {
            if (config.widgetUrl.isNotNullOrEmpty()) {
                viewListener?.onTimelineUrlSelected(data, config, config.widgetUrl ?: "")
                renderGraph(view, data)

            }else {
                viewListener?.onTimelineTickerSelected(
                    config,
                    data.ticker,
                    data.start_date,
                    data.end_date
                )
                renderGraph(view, data)
            }
        }
    }

    /**
     * Serializes the timeline with Gson and calls window.onRenderGraph in the page. The call goes
     * through getGraphView, which may first create a new WebView.
     */
    private fun renderGraph(view: MiniAppDetailGraphWidgetView, data : TimelineData?){
        val encodedData =
            BaseApplication.getGson().toJson(data) ?: ""
        if (encodedData.isNotNullOrEmpty()) {
            // Escaped so the JSON stays a single JavaScript string literal
            val jsSafeData = encodedData.replace("\\", "\\\\").replace("'", "\\'")
            view.getGraphView()?.loadUrl(
                "javascript:window.onRenderGraph('${jsSafeData}')"
            )
        }
    }

    /**
     * Makes the spark chart visible and the WebView invisible. Line, fill, scrub and tooltip
     * colors fall back to white, with the fill using the line color. It then hides the loader and
     * refills the data with a fresh date format.
     */
    private fun setSparkViewChart(data: StockDetailGraphData?) {
        binding.value.sparkview.show()
        binding.value.chartParent.show()
        binding.value.graphWebView.makeInvisible()
        val lineColor =
            UiUtils.parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                data?.lineColor
            )

        binding.value.sparkview.setLineColor(lineColor)
        binding.value.sparkview.setFillColor(lineColor)

        binding.value.sparkview.setSparkScrubLineColor(
            UiUtils.parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                data?.scrubColor
            )
        )


        binding.value.sparkview.setSparkToolTipColor(
            UiUtils.parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                data?.toolTipColor
            )
        )

        binding.value.graphLoader.visibility = GONE
        setAdapterDataAndUpdate(false)
    }

    /**
     * Starts or stops the spark chart's live mode and the ticker together.
     */
    private fun setUpForTicking(shouldTick: Boolean) {
        if (shouldTick) {
            binding.value.sparkview.startLiveUpdates()
            tickerController?.start()
        } else {
            binding.value.sparkview.stopLiveUpdates()
            tickerController?.stop()
        }
    }

    /**
     * Skips the load when the URL matches the last one and the WebView already shows a page.
     * Otherwise it loads the URL into the current or a new WebView and records it, even when no
     * WebView was returned.
     */
    fun loadCandlesNavlink(data: StockDetailGraphData) {
        val request = data.candlesNavlink ?: return

        val webView = graphViewRef?.get()
        if (request == lastCandlesNavlink) {
            if (webView?.url != null) return
        }
        val webviewData = getGraphView()
        webviewData?.loadUrl(request)
        lastCandlesNavlink = request
    }

    /**
     * Makes sure a WebView exists when a navlink is present, then loads the navlink.
     */
    fun refreshCandleGraph() {
        if (config?.widgetData?.run {
                candlesNavlink
            } != null) {
            getGraphView()
        }
        config?.widgetData?.let(::loadCandlesNavlink)
    }

    /**
     * Calendar.HOUR_OF_DAY is the 24-hour field (0–23), so 13:05 gives 13. Each call rewrites the one
     * shared Calendar's time.
     */
    fun getHour(date : Date): Int {
        getCalendar().time = date
        return getCalendar().get(Calendar.HOUR_OF_DAY)
    }
    /**
     * Reads the minute (0–59) from the same shared Calendar, overwriting the time that getHour
     * set.
     */
    fun getMinute(date : Date): Int {
        getCalendar().time = date
        return getCalendar().get(Calendar.MINUTE)
    }

    /**
     * Casts without checking, so any other config type throws ClassCastException.
     */
    override fun bind(widgetConfig: WidgetConfig) {
        bindWidget(widgetConfig as MiniAppDetailGraphWidgetConfig)
    }

    /**
     * Stores the config and redoes all setup; bind and update both end up here, so it has to be
     * safe to call again on the same view.
     */
    fun bindWidget(widgetConfig: MiniAppDetailGraphWidgetConfig) {
        this.config = widgetConfig
        val wManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = wManager?.defaultDisplay
        val screenHeight = context.resources.displayMetrics.heightPixels
        val layoutParams = binding.value.graphContainer.layoutParams
        if (config?.widgetData?.configureNewConfig  == true) {
            baseRatio = config?.widgetData?.baseRatio.orDefault(baseRatio)
            var heightRatio = baseRatio
            if (config?.widgetData?.dynamicHeight  == true){
                val size = Point()
                display?.getRealSize(size)
                // Example: a real size of 1080x2400 gives 2400/1080/2*100 − 100 ≈ 11.1. With the
                // defaults, the ratio becomes 0.30 + 0.006 × 11.1 ≈ 0.367, and that share of
                // screenHeight is used.
                val screenRatio = size.y.toDouble() / size.x / 2 * 100  - 100
                heightRatio = baseRatio + config?.widgetData?.ratioMultiplier.orDefault(0.006) * screenRatio
            }
            layoutParams.height = (screenHeight * heightRatio).toInt()
        } else {
            // Example: on an 800dp-tall screen, 800 − 550 = 250 exceeds 160, so the height is 800
            // − 520 = 280dp. On a 700dp screen, 150 does not exceed 160, so the height is 110dp.
            layoutParams.height = if ((screenHeight - UiUtils.dpToPx(550, context).toInt()) > UiUtils.dpToPx(160, context).toInt()) {
                screenHeight - UiUtils.dpToPx(520, context).toInt()
            } else {
                UiUtils.dpToPx(110, context).toInt()
            }
        }
        binding.value.graphContainer.layoutParams = layoutParams
        WidgetViewUtils.applyConfigStyling(
            this,
            widgetConfig,
            0,
            0,
            0,
            20,
            binding.value.root
        )

        setCardData(widgetConfig)

        config?.widgetData?.fullscreenUrl?.let { preloadedUrl ->
            if (preloadedUrl.contains("preloaded-webview", false)) {
                val url = try {
                    preloadedUrl.toHttpUrl()
                } catch (ignore: IllegalArgumentException) {
                    null
                }?.queryParameter("url") ?: ""
                WebViewPreloader.getInstance(BaseApplication.getAppContext())
                    .preload(url, false)
            }
        }

        // Clears the previous live state before refilling: the tooltip value, the recorded tick
        // minute, the old tracked point's value and any pending tick job.
        binding.value.sparkview.setUpdatedLiveTickValue(Pair("" , ""))
        lastTickHourMinute = null
        currentGraph?.value = null
        liveUpdateJob?.cancel(null)
        // Any exception during chart setup is wrapped and passed to f_2.a().c, so the bind still
        // goes on to the live-update setup.
        try {
            getInitSparkLazy()
            setSparkViewChart(widgetConfig.widgetData)
            setupAdvancedCandleStick(widgetConfig.widgetData)
            setCandleStickGraphData(widgetConfig.widgetData)
            binding.value.optionChangeIc.loadImage(config?.widgetData?.optionChainCta?.imgUrlRight)
            config?.widgetData?.optionChainCta?.title.applyToTextView(binding.value.optionChangeText)
        } catch (e: Exception) {
            f_2.a().c(IllegalArgumentException("Graph Widget Exception - $e "))
        }

        val isLiveUpdateEnabled =
            config?.widgetData?.enableGraphLiveUpdate == true && !config?.widgetData?.graphData.isNullOrEmpty()

        if (isLiveUpdateEnabled) {
            binding.value.sparkview.startLiveUpdates()
            val graphData = config?.widgetData?.graphData
            // Index of the first point with a null value; the point before it is the last filled
            // one. For example, values [1, 2, null] give index 2, so point 1 is tracked. When no
            // value is null, the index is -1, getOrNull(-2) is null, and no point is updated in
            // place.
            val lastNotNullItemIndex = graphData?.indexOfFirst {
                it.value == null
            }
            currentGraph =
                config?.widgetData?.graphData?.getOrNull((lastNotNullItemIndex ?: -1) - 1)
            livePriceFormula = widgetConfig.widgetData?.meta?.livePriceFormula
            // With no meta, the ticker is cleared and the bind ends, even though the spark chart's
            // live mode has already been started.
            val meta = widgetConfig.widgetData?.meta ?: run {
                tickerController?.clear()
                return
            }
            val metaObject = CommonMetaDataObject().copyFrom(meta)
            (tickerController ?: LiveTickerController()).also {
                it.setup(metaObject, this)
                if (binding.value.root.isAttachedToWindow){
                    it.start()
                } else {
                    it.stop()
                }
                tickerController = it
            }
        } else {
            binding.value.sparkview.stopLiveUpdates()
            tickerController?.stop()
        }
    }

    // Setup Advanced Candle Stick Chart
    private fun setupAdvancedCandleStick(data: StockDetailGraphData?) {
        binding.value.advanceChartImg.loadImage(data?.fullscreenImgUrl)
        binding.value.advanceChartImg.tag = data?.fullscreenUrl
    }

    /**
     * Installs a new client on the current or a new WebView, reloads the candle page when needed,
     * and resumes ticking.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val client = getWebViewClient()
        val webView = getGraphView()
        webView?.webViewClient = client
        config?.widgetData?.let(::loadCandlesNavlink)
        tickerController?.start()
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the weak client reference and stops ticks while the view is off screen.
        webClient = null
        tickerController?.stop()
    }

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) {
        // Lifecycle resume restarts ticks; onStop stops them, in addition to the window
        // attach/detach handling.
        tickerController?.start()
    }

    override fun onStart(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) {
        tickerController?.stop()
    }

    /**
     * The payload is ignored, and the new config goes through a full rebind.
     */
    override fun update(widgetConfig: WidgetConfig, payload: Any) {
        config = widgetConfig as MiniAppDetailGraphWidgetConfig
        bindWidget(widgetConfig)
    }

    /**
     * Handles one batch of live values. It cancels the previous tick job and, when live updates
     * are enabled, launches a new one on IO; otherwise it stops live mode and the ticker.
     */
    override fun onDatsReceived(d: Map<String, Any?>) {
        liveUpdateJob?.cancel(null)
        if (config?.widgetData?.enableGraphLiveUpdate == true) {
            getCalendar()
            liveUpdateJob = scope.launch(Dispatchers.IO) tick@{
                // With no live price formula, the tick is dropped.
                val livePriceFormula = livePriceFormula ?: return@tick
                val tickPrice = formulaEvaluator.evaluate(livePriceFormula, d)
                val updating = d["last_updated"]
                // Only a Double last_updated drives the update; a missing or other-typed value
                // ends the job.
                val lastUpdated: Double = when (updating) {
                    // Long timestamps produce no tick update
                    is Long -> null
                    is Double -> updating.orZero()
                    else -> return@tick
                } ?: return@tick

                // The tick time is formatted with the adapter's stored label format; before any
                // format is stored, the text is "null".
                val returnUpdatingWithFormat = graphAdapter?.labelDateFormat?.format(lastUpdated.toDate())
                binding.value.sparkview.setUpdatedLiveTickValue(
                    Pair(
                        tickPrice,
                        returnUpdatingWithFormat.toString()
                    )
                )
                if (isActive) {
                    // A new tick is due when the hour or the minute differs from the last recorded one,
                    // e.g. (10, 59) to (11, 0). Within the same minute the last point is only
                    // updated in place. The first tick after a bind only records its time.
                    val shouldGenerateNewTick = try{
                        // Hour and minute both come from the shared Calendar, so they are read one
                        // after the other within this job.
                        val minute = getMinute(lastUpdated.toDate())
                        val hour = getHour(lastUpdated.toDate())
                        if (lastTickHourMinute == null){
                            lastTickHourMinute = Pair(getHour(lastUpdated.toDate()), getMinute(lastUpdated.toDate()))
                            false
                        }else{
                            lastTickHourMinute?.let {
                                val lastHour = it.first
                                val lastMinute = it.second
                                hour != lastHour || minute != lastMinute
                            }?.also {
                                if (it) {
                                    lastTickHourMinute = Pair(hour, minute)
                                }
                            } == true
                        }
                    }catch (e: Exception){
                        // A failure is passed on to f_2.a().c and treated as the same minute, so
                        // the tick updates the last point in place.
                        f_2.a().c(Throwable("Graph Widget : last updated tick exception $e"))
                        false
                    }
                    // On a new minute, the listener is asked to reload the checked timeline.
                    // Otherwise, on Main, the tracked point takes the parsed price (null when it
                    // is not a number) and the chart is rebuilt with the stored date format.
                    if (shouldGenerateNewTick) {
                        notifyTimelineSelected()
                    } else {
                        withContext(Dispatchers.Main) {
                            currentGraph?.value = tickPrice.toFloatOrNull()
                            setAdapterDataAndUpdate(true)
                        }
                    }
                }
            }
        } else {
            binding.value.sparkview.stopLiveUpdates()
            tickerController?.stop()
        }
    }

}
