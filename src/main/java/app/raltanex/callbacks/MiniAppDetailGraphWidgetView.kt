/*
 * Renders a stock detail card with time-range radio buttons, a spark line chart and a WebView
 * candle chart, from a MiniAppDetailGraphWidgetConfig passed to render. render sizes the chart
 * frame, rebuilds the radio buttons, fills the spark adapter, then decides whether the spark chart
 * or the WebView is shown. The WebView is created lazily by getGraphView and kept only through a
 * weak reference. Each WebView client pushes the checked timeline into the page once a page
 * finishes loading, and a timeline tap pushes the tapped one. Detaching cancels pending delayed
 * reloads, and attaching reloads the candle page unless it is already loaded.
 */
package app.raltanex.callbacks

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
import app.miniapp.widgets.GraphWidgetListener
import app.ui.SwipeAwareWebView
import app.ui.binding.SparkChartBinding
import app.ui.bindImageUrl
import app.ui.isNotNullOrBlank
import app.ui.toDoubleOr
import app.common.date.DateUtils
import app.common.format.parseColorOrDefault
import app.common.format.numberToDp
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.invisible
import app.common.view.show
import app.chart.BarChartSeries
import app.config.WidgetRenderer
import app.config.applyWidgetPadding
import crash.CrashReporter
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.StockDetailGraphData
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.common.model.applyToTextView
import com.raltanex.core.BaseApplication
import `in`.raltanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class MiniAppDetailGraphWidgetView(context: Context) : FrameLayout(context, null, 0),
    WidgetRenderer<MiniAppDetailGraphWidgetConfig> {

    private val binding by lazy { SparkChartBinding.inflate(LayoutInflater.from(context)) }
    var widgetConfig: MiniAppDetailGraphWidgetConfig? = null
    var viewListener: GraphWidgetListener? = null
    /**
     * Last candle link handed to the WebView, compared by loadCandleChart to skip reloading the
     * same page.
     */
    private var candlesNavlink: String? = null
    var candleChartEnabled = false
    private var timelineAdapter: BarChartSeries? = null
    private var graphViewRef: WeakReference<SwipeAwareWebView>? = null
    var webClient: WeakReference<WebViewClient>? = null
    /**
     * Fallback height ratio; render overwrites it from the config when configureNewConfig is true,
     * and the new value stays for later renders.
     */
    private var baseRatio: Double = 0.3
    /**
     * Wrapping initTimelineAdapter in a lazy makes it run on the first render only, so later
     * renders refill the same adapter.
     */
    private val sparkInitLazy = lazy { initTimelineAdapter() }
    /**
     * Children are cancelled on detach, not the scope, so it can still launch work after the view
     * is attached again.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    companion object {
        // Lets the click listeners in this package reach the widget's views.
        internal fun bindingOf(widget: MiniAppDetailGraphWidgetView): SparkChartBinding = widget.binding
    }

    init {
        addView(binding.root)

        binding.optionChangeText.setOnClickListener(OptionChainClickListener(this))
        binding.optionChangeIc.setOnClickListener(OptionChainTapListener(this))

        binding.candleChartToggle.setOnClickListener(ChartToggleClickListener(this, context))

        binding.advanceChartImg.setOnClickListener(TagLinkClickListener(context))
    }

    /**
     * Returns the cached WebView while the weak reference still holds it; otherwise builds a fresh
     * one inside graphWebView with a new client.
     */
    private fun getGraphView(): SwipeAwareWebView? {
        val existing = graphViewRef?.get()
        if (existing != null) return existing

        // Clearing the container first keeps a new WebView from stacking beside an old one whose
        // reference was dropped.
        binding.graphWebView.removeAllViews()
        if (binding.graphWebView.childCount == 0) {
            val view = SwipeAwareWebView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            binding.graphWebView.addView(view)
            graphViewRef = WeakReference(view)
            webClient = null
            // Each new WebView gets its own client, so a page loaded into it can trigger the
            // checked-timeline render.
            val client = getWebViewClient()
            webClient = WeakReference(client)
            view.webViewClient = client
            return graphViewRef?.get()
        }
        return null
    }

    internal fun initTimelineAdapter() {
        // Replaces any earlier adapter, so calling this again drops the old values and labels from
        // sparkview.
        timelineAdapter = BarChartSeries()
        binding.sparkview.adapter = timelineAdapter
    }

    private fun getWebViewClient(): WebViewClient {
        // A new client object is built on every call; onAttachedToWindow and getGraphView both
        // swap one in.
        return object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)
                // Only the first timeline with isChecked true is pushed; if none is checked, the
                // page gets no data after loading.
                val checkedTimeline =
                    widgetConfig?.widgetData?.timelineData?.firstOrNull { it.isChecked == true }
                if (checkedTimeline != null) {
                    renderGraphData(checkedTimeline)
                }
            }
        }
    }

    // Hands the selected timeline to the page's graph renderer as JSON
    private fun renderGraphData(data: TimelineData) {
        // orEmpty turns a null result into "", which the blank check below then skips.
        val json = BaseApplication.jsonParser.toJson(data).orEmpty()
        if (json.isNotNullOrBlank()) {
            // Calls getGraphView, so this can create the WebView if the weak reference was
            // cleared.
            getGraphView()?.loadUrl("javascript:window.onRenderGraph('${json}')")
        }
    }

    private fun setCandleStickGraphData(data: StockDetailGraphData?) {
        // A blank or missing candlesNavlink hides both the WebView and the toggle.
        if (!data?.candlesNavlink.isNullOrBlank()) {
            if (candleChartEnabled) {
                // In candle mode the WebView is shown and the toggle shows lineImg, the image for
                // switching back to the line chart.
                refreshCandleChart()
                binding.graphWebView.show()
                binding.chartParent.gone()
                binding.candleChartToggle.bindImageUrl(data?.lineImg)
            } else {
                // The candle page still loads after a one-second delay while the spark chart is
                // visible; the job runs in scope and is cancelled on detach.
                scope.launch(Dispatchers.Main) {
                    delay(1000)
                    refreshCandleChart()
                }
                binding.chartParent.show()
                // invisible rather than gone keeps the WebView laid out while its page loads in
                // the background.
                binding.graphWebView.invisible()
                binding.candleChartToggle.bindImageUrl(data?.candleStickImg)
            }
        } else {
            binding.graphWebView.gone()
            binding.candleChartToggle.gone()
        }
    }

    private fun setCardData(data: MiniAppDetailGraphWidgetConfig) {
        binding.apply {
            data.widgetData?.timelineData?.run {
                // The radio buttons are rebuilt on every render, so old buttons and listeners are
                // dropped first.
                radioGroup.removeAllViews()
                val radioChecked = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = resources.getDimensionPixelSize(R.dimen.padding_large).toFloat()
                }
                val unchecked = ColorDrawable(Color.TRANSPARENT)
                forEachIndexed { index, it ->
                    val radioButton = (LayoutInflater.from(context)
                        .inflate(R.layout.item_widget_graph_radio, null, false) as AppCompatRadioButton).apply {
                        text = it.label
                        // Each button gets its own mutated copy of the shared drawable, so
                        // setColor below tints only this button.
                        val itemChecked = radioChecked.constantState?.newDrawable()?.mutate() as? GradientDrawable
                            ?: GradientDrawable()
                        itemChecked.setColor(
                            ContextCompat.getColor(
                                this@MiniAppDetailGraphWidgetView.context,
                                R.color.fontWhiteDisable
                            ).parseColorOrDefault(it.selectorColor)
                        )
                        val selectorDrawable = StateListDrawable().apply {
                            addState(intArrayOf(android.R.attr.state_checked), itemChecked)
                            addState(intArrayOf(-android.R.attr.state_checked), unchecked)
                        }
                        setTextColor(
                            ContextCompat.getColor(
                                this@MiniAppDetailGraphWidgetView.context,
                                R.color.indcolors_ind_white
                            ).parseColorOrDefault(it.labelColor)
                        )

                        setBackgroundDrawable(selectorDrawable)
                        // The id is the item's index, so the group's ids run 0 to size-1 in list
                        // order.
                        id = index
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        // A null isChecked leaves the button's inflated checked state unchanged.
                        it.isChecked?.let { checked -> isChecked = checked }
                    }
                    radioButton.setOnClickListener(
                        TimelineItemClickListener(
                            data,
                            this@MiniAppDetailGraphWidgetView,
                            it
                        )
                    )
                    radioGroup.addView(radioButton)
                }
            }
            data.widgetData?.graphOverlayText1.applyToTextView(timelineChange)
            brandingLogo.bindImageUrl(data.widgetData?.brandingLogo)
        }
    }

    private fun setSparkViewChart(data: StockDetailGraphData?) {
        binding.sparkview.show()
        binding.chartParent.show()
        binding.graphWebView.invisible()

        // One colour is used for both the line and the fill; scrub and tooltip colours each start
        // from indcolors_ind_white and are parsed separately.
        val bgSparkColor = data?.lineColor

        val line = ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(bgSparkColor)
        binding.sparkview.sparkLinePaint.color = line
        binding.sparkview.sparkFillPaint.color = line
        binding.sparkview.setSparkScrubLineColor(
            ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(data?.scrubColor)
        )
        binding.sparkview.setSparkToolTipColor(
            ContextCompat.getColor(context, R.color.indcolors_ind_white).parseColorOrDefault(data?.toolTipColor)
        )

        binding.frame3.visibility = View.GONE
        // When the adapter is null, series is null and setData gets no data.
        val series = timelineAdapter?.let { adapter ->
            val graph = data?.graphData
            val key = data?.metaKey
            val dataset = adapter.values
            // Values and labels are cleared before refilling, so the two lists stay the same
            // length and in the same order.
            dataset.clear()
            val labels = adapter.labels
            labels.clear()
            if (graph != null) {
                // Output labels use the metaKey date format in the device locale.
                val dateFormat = SimpleDateFormat(key?.dateFormat, Locale.getDefault())
                // The source date format is detected from the first entry only
                var isFirst = true
                var format: DateFormat? = null
                for (i in graph) {
                    try {
                        val date = i.date
                        if (isFirst) {
                            // If the first entry has no date, format stays null for the whole
                            // list, because detection is not retried.
                            format = date?.let { DateUtils.getDateFormat(it) }
                            isFirst = false
                        }
                        if (date != null) {
                            val formatDate = format?.parse(date)?.let { dateFormat.format(it) }
                            labels.add("$formatDate")
                            // A missing value is plotted as -1f; entries with no date add neither
                            // a label nor a value.
                            dataset.add((i.value ?: -1f))
                        }
                    } catch (e: Exception) {
                        // A failing entry is recorded and skipped, and the loop goes on with the
                        // next one.
                        CrashReporter.getInstance()
                            .record(IllegalArgumentException("Graph Widget Exception - $e "))
                    }
                }
            }
            Pair(labels, dataset)
        }
        binding.sparkview.setData(series)

        binding.sparkview.setCurrenyFormat(data?.metaKey)
        // Notifies the adapter's observers after the lists have been refilled in place.
        timelineAdapter?.observable?.notifyChanged()
    }

    private fun setupAdvancedCandleStick(data: StockDetailGraphData?) {
        binding.advanceChartImg.bindImageUrl(data?.fullscreenImgUrl)
        // The fullscreen link is stored in the image's tag, where the click listener on
        // advanceChartImg can read it.
        binding.advanceChartImg.tag = data?.fullscreenUrl
    }

    fun loadCandleChart(data: StockDetailGraphData) {
        // Without a candle link nothing is loaded and candlesNavlink keeps its old value.
        val navlink = data.candlesNavlink ?: return
        // Skip reloading when the same link is already loaded
        if (navlink == candlesNavlink && graphViewRef?.get()?.url != null) return
        getGraphView()?.loadUrl(navlink)
        candlesNavlink = navlink
    }

    private fun refreshCandleChart() {
        if (widgetConfig?.widgetData?.candlesNavlink != null) {
            // Creates the WebView if needed before loadCandleChart checks its url.
            getGraphView()
        }
        widgetConfig?.widgetData?.let { loadCandleChart(it) }
    }

    override fun render(data: MiniAppDetailGraphWidgetConfig) {
        widgetConfig = data
        // The real display size feeds the aspect ratio in the dynamic height formula below.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val display = windowManager?.defaultDisplay
        val frameLayoutParams = binding.frame2.layoutParams
        val height = context.resources.displayMetrics.heightPixels
        if (widgetConfig?.widgetData?.configureNewConfig == true) {
            baseRatio = widgetConfig?.widgetData?.baseRatio.toDoubleOr(baseRatio)
            if (widgetConfig?.widgetData?.dynamicHeight == true) {
                val size = Point()
                display?.getRealSize(size)
                // Grows the base ratio by how far the screen's aspect ratio exceeds 2:1, in percent
                val dynamicHeightRatio =
                    (baseRatio + (((size.y.toDouble() / size.x
                        .toDouble()) / 2) * 100 - 100) *
                            (widgetConfig?.widgetData?.ratioMultiplier.toDoubleOr(0.006)))
                frameLayoutParams.height = (height * dynamicHeightRatio).toInt()
            } else {
                frameLayoutParams.height = (height * baseRatio).toInt()
            }
        } else {
            // Example: if numberToDp gives 1512, 440 and 1430 for 550, 160 and 520, a 2200 px
            // height leaves 688 > 440, so the frame gets 2200 - 1430 = 770 px; a smaller screen
            // gets the fixed 110 size.
            if (height - 550.numberToDp(context).toInt() > 160.numberToDp(context)
                    .toInt()
            ) {
                frameLayoutParams.height =
                    (height - 520.numberToDp(context).toInt())
            } else {
                frameLayoutParams.height = 110.numberToDp(context).toInt()
            }
        }
        binding.frame2.layoutParams = frameLayoutParams
        applyWidgetPadding(data, 0, 0, 0, 20, binding.root)
        setCardData(data)
        // The chart steps share one try, so an exception in one skips the remaining ones and is
        // recorded.
        try {
            // Must run before setSparkViewChart, which fills the adapter this creates.
            getInitSparkLazy()
            setSparkViewChart(data.widgetData)
            setupAdvancedCandleStick(data.widgetData)
            // Runs after setSparkViewChart, whose visibility changes it may reverse when candle
            // mode is enabled.
            setCandleStickGraphData(data.widgetData)

            binding.optionChangeIc.bindImageUrl(widgetConfig?.widgetData?.optionChainCta?.imgUrlRight)
            widgetConfig?.widgetData?.optionChainCta?.title.applyToTextView(binding.optionChangeText)
        } catch (e: Exception) {
            CrashReporter.getInstance()
                .record(IllegalArgumentException("Graph Widget Exception - $e "))
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-attaching swaps in a new client, so page loads after attach push the checked timeline
        // again.
        getGraphView()?.webViewClient = getWebViewClient()
        // The reload is skipped when the same link is already loaded in a live WebView.
        widgetConfig?.widgetData?.let { loadCandleChart(it) }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending delayed refreshCandleChart from touching the view after it has left the
        // window.
        scope.coroutineContext.cancelChildren()
        webClient = null
    }

    override fun renderWithPayload(data: MiniAppDetailGraphWidgetConfig, payload: Any) {
        widgetConfig = data
        // The payload is not used; render already sets widgetConfig itself.
        render(data)
    }

    private fun getInitSparkLazy() {
        sparkInitLazy.value
    }

    private class TimelineItemClickListener(
        val config: MiniAppDetailGraphWidgetConfig,
        val widgetView: MiniAppDetailGraphWidgetView,
        val data: TimelineData
    ) : DebouncedClickListener(500L) {
        /**
         * A 500 ms debounce drops rapid repeated taps on a timeline button.
         */
        override fun onDebouncedClick(v: View) {
            // A non-blank widgetUrl routes the tap to onTimelineClicked; otherwise
            // onGraphActionClicked gets the ticker and date range, with nulls as empty strings.
            when (config.widgetUrl.isNotNullOrBlank()) {
                true -> {
                    widgetView.viewListener?.onTimelineClicked(
                        data,
                        config,
                        config.widgetUrl ?: ""
                    )
                    // Both branches then push the tapped timeline to the page, whichever callback
                    // was called.
                    widgetView.renderGraphData(data)
                }

                false -> {
                    widgetView.viewListener?.onGraphActionClicked(
                        config,
                        data.ticker.orEmpty(),
                        data.start_date.orEmpty(),
                        data.end_date.orEmpty()
                    )
                    widgetView.renderGraphData(data)
                }
            }
        }
    }
}
