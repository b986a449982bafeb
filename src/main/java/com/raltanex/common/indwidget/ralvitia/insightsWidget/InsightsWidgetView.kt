/*
 * Shows a trending-stocks insights card: a horizontal carousel of stock items above a detail area
 * for one selected stock, with its price, change, news, analyst recommendation, tags and action
 * buttons. render stores the config data, sets isVersionTwo, builds the auto-advance timer and
 * submits the list, and that selects the first stock through setUiForSelectedStock. Each selection
 * rebuilds the list with new isSelected flags, redraws the detail views and swaps dbReference for
 * one built from that stock's meta URL and path. The companion functions let helper listeners
 * reach private members and rotate the list, so the carousel can wrap around. viewListener must be
 * set before render, because its setter creates the adapter that every list operation goes
 * through.
 */
package com.raltanex.common.indwidget.ralvitia.insightsWidget

import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import analytics.AnalyticsHelper
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetCardStyler.applyMaterialCardStyle
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.ralvitia.insightsWidget.model.InsightsWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioTrendingStocksViewItem
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksData
import com.raltanex.common.indwidget.ralvitia.model.TrendingStocksItemData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.InsightsWidgetBinding
import app.ui.binding.TrendingStockTagBinding
import feature.stocks.ui.usminiapp.model.InvestmentDataTemplateAnalystData
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluator
import ie.c_2
import ie.e_2
import app.insights.widget.InsightsDataListener
import app.insights.widget.InsightsWidgetScrollListener
import app.insights.widget.DebouncedCtaClickListener
import app.insights.widget.ProgressCountDownTimer
import app.insights.widget.TrendingStocksItemListener
import `in`.raltanex.R
import kotlinx.coroutines.Job
import app.cards.SnapToCenterHelper
import app.ui.AppUtils2
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.ui.setViewVisible
import app.explore.widgets.TrendingStocksViewHolder
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.viewutil.AppHelper
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import xd.f_2

class InsightsWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<InsightsWidgetConfig>, DefaultLifecycleObserver {

    /**
     * Inflated without a parent, so init has to add the root to this card itself.
     */
    val binding by lazy { InsightsWidgetBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Defaults to 30 s until setupTimer overwrites it from displayTime seconds (5 becomes 5000).
     * The value goes into every list item and into a newly built ProgressCountDownTimer.
     */
    var displayTimeMillis = 30000L
    /**
     * Horizontal distance handed to smoothScrollBy in onListScrolledNearEnd.
     */
    private val scrollDistance = 150

    /**
     * Wraps rotateStocksList for this view as a Runnable.
     */
    private val rotateRunnable = Runnable { rotateStocksList(this) }

    init {
        // Elevation 2 dp and corner radius 12 dp are converted through numberToDp, so they scale
        // with screen density.
        addView(binding.root)
        cardElevation = numberToDp(2, context)
        radius = numberToDp(12, context)
        with(binding) {
            // Inside with(binding), the first argument is the binding and the second is this card
            // view.
            btnLearnMore.setOnClickListener(DebouncedCtaClickListener(this, this@InsightsWidgetView))
        }
    }

    /**
     * Created on first use and only reached through formulaEvaluatorOf.
     */
    private val formulaEvaluatorUtil: FormulaEvaluator by lazy {
        FormulaEvaluator()
    }

    /**
     * One instance is passed to every a and b call on dbReference, so each of those calls refers
     * to the same listener object.
     */
    private val valueListener = InsightsDataListener(this)

    /**
     * Each assignment builds a new horizontal layout manager, a SnapToCenterHelper, a one-delegate
     * DelegatingAdapter and a scroll listener. Until this has run, adapter is null and every list
     * submit in this class does nothing.
     */
    var viewListener: WidgetCallbacks? = null
        set(value) {
            field = value
            with(binding) {

                val rvLayoutManager = LinearLayoutManager(
                    rvTrendingStocks.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                rvTrendingStocks.run {
                    layoutManager = rvLayoutManager
                    // With no item animator, the frequent whole-list resubmits for selection flags
                    // and rotation do not animate.
                    itemAnimator = null
                }
                val snapHelper = SnapToCenterHelper()
                snapHelper.attachToRecyclerView(rvTrendingStocks)
                // Keyed by view type, and it holds only the stock-item delegate, so every row is a
                // MiniAppPortfolioTrendingStocksViewItem.
                val delegates = LinkedHashMap<Any, ViewTypeDelegate<*, *>>()
                val stocksDelegate = TrendingStocksViewHolder.TrendingStocksDelegate(
                    TrendingStocksItemListener(this@InsightsWidgetView)
                )
                delegates[stocksDelegate.viewType] = stocksDelegate
                adapter = DelegatingAdapter(delegates)
                rvTrendingStocks.adapter = adapter
                rvTrendingStocks.addOnScrollListener(InsightsWidgetScrollListener(this@InsightsWidgetView))
            }
        }

    /**
     * Registers this view as an observer of the lifecycle it is given. Only onResume and onDestroy
     * do any work.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            field?.addObserver(this)
        }

    /**
     * Rebuilt on each selection from meta.fireBaseUrl and meta.fireBasePath. It stays null when
     * either is null or empty, or when building it throws.
     */
    var dbReference: c_2? = null
    var percentChangeFormula: Formula? = null
    var priceFormula: Formula? = null
    var job: Job? = null
    var adapter: DelegatingAdapter? = null
    /**
     * Built only by setupTimer. stopTimers sets it back to null, so the next startTimers creates a
     * fresh one.
     */
    var autoScrollTimer: ProgressCountDownTimer? = null

    /**
     * The last rendered data, kept so startTimers can rebuild the timer after stopTimers.
     */
    var widgetData: TrendingStocksData? = null
    /**
     * True only when widgetVersion is exactly "2". It decides which detail layout is used, whether
     * the timer exists and whether lists are rotated.
     */
    var isVersionTwo: Boolean = false

    /**
     * Redraws the analyst block for the selected stock. The label is hidden when null or empty.
     * The recommendation background falls back to ind_blue with 4 dp corners. Both click listeners
     * are cleared first, so a stock without a CTA cannot fire the previous stock's action.
     */
    private fun setAnalystData(data: InvestmentDataTemplateAnalystData?) {
        with(binding) {
            tvAnalystLabel.text = data?.label
            tvAnalystLabel.setViewVisible(data?.label.isNullOrEmpty().not())
            val bgColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                data?.recommendationText?.bgColor
            )
            val drawable = DrawableFactory.createInsetLayer(
                color = bgColor, cornerRadius = numberToDp(4, context)
            )
            tvAnalystRecommendation.background = drawable
            data?.recommendationText.applyToTextView(tvAnalystRecommendation)
            data?.cta?.title.applyToTextView(tvAnalystViewDetailsBtn)
            tvAnalystViewDetailsBtn.setOnClickListener(null)
            infoCta.setOnClickListener(null)
            // Styling and listeners are applied only when the details button is visible at this
            // point, after its title has been applied.
            if (tvAnalystViewDetailsBtn.visibility == View.VISIBLE) {
                val bgColor1 = parseColorOrDefault(
                    ContextCompat.getColor(tvAnalystViewDetailsBtn.context, android.R.color.transparent),
                    data?.cta?.title?.bgColor
                )
                // This radius is used as given, not passed through numberToDp, and it is 0 when
                // absent. The stroke is 1 dp in the border color, or ind_blue if none is given.
                val radius = data?.cta?.title?.radius ?: 0f
                val borderColor1 = parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                    data?.cta?.title?.borderColor
                )
                val bg1 = DrawableFactory.createInsetLayer(
                    color = bgColor1,
                    cornerRadius =  radius,
                    strokeWidth = numberToDp(1, context).toInt(),
                    strokeColor = borderColor1
                )
                tvAnalystViewDetailsBtn.background = bg1
                infoCta.bindImageUrlWithDefaults(data?.infoCta?.imgUrl)
                infoCta.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(data?.infoCta)
                    }
                })

                tvAnalystViewDetailsBtn.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(data?.cta)
                    }
                })
            }
        }
    }

    /**
     * Maps each stock to an unselected item and replaces the adapter contents in two submits,
     * first null and then the new list. When stocksList is null or empty, nothing is selected and
     * the detail views keep their previous content.
     */
    private fun setHorizontalStocks(data: TrendingStocksData?) {
        val adapterList = data?.stocksList
            ?.map { MiniAppPortfolioTrendingStocksViewItem(it, false) }

        adapter?.let { ViewUtils.submitList(it, null, null) }
        adapter?.let { ViewUtils.submitList(it, adapterList, null) }
        (adapterList?.getOrNull(0))?.let {
            setUiForSelectedStock(it.data)
        }
        // Cancel followed by start makes the countdown run its full duration for the first item.
        // When no timer exists (version two, or no displayTime), nothing happens.
        autoScrollTimer?.cancel()
        autoScrollTimer?.start()
    }

    /**
     * Redraws everything for one stock and stores it as the root tag. It works from the adapter's
     * current list rather than widgetData, so any rotated order is kept. When data is null, the
     * views are filled from nulls and the analytics event gets an empty stock name.
     */
    private fun setUiForSelectedStock(data: TrendingStocksItemData?) {
        with(binding) {
            root.tag = data
            AnalyticsHelper.trackWNMPEvent(
                context,
                "US_trending_stock",
                arrayOf(Pair("stock_name", data?.stockName?.text ?: "")),
                false
            )
            // Items are matched by stockName equality. For [A, B, C] with B selected, the flags
            // become [false, true, false]. Two items with equal names would both be flagged. With
            // a null adapter the list is empty and nothing is submitted.
            val list = adapter
                ?.differ
                ?.currentList
                ?.filterIsInstance<MiniAppPortfolioTrendingStocksViewItem>()
                ?.map {
                    MiniAppPortfolioTrendingStocksViewItem(
                        it.data,
                        it.data?.stockName == data?.stockName,
                        displayTimeMillis,
                        isVersionTwo
                    )
                }
                .orEmpty()
            adapter?.let { ViewUtils.submitList(it, list, null) }
            data?.stockPrice.applyToTextView(tvStockPrice)
            data?.priceChangePercent.applyToTextView(tvStockPriceChangePercent)
            // The news box gets 8 dp horizontal and 4 dp vertical padding only when it has a
            // background color. Without one the padding is zero, so the text lines up with the
            // rest of the card.
            val bgColor = data?.newsData?.bgColor
            if (!bgColor.isNullOrEmpty()) {
                layoutTrendingStocksNewsParent.setPadding(
                    numberToDp(8, context).toInt(),
                    numberToDp(4, context).toInt(),
                    numberToDp(8, context).toInt(),
                    numberToDp(4, context).toInt(),
                )
            } else {
                layoutTrendingStocksNewsParent.setPadding(
                    numberToDp(0, context).toInt(),
                    numberToDp(0, context).toInt(),
                    numberToDp(0, context).toInt(),
                    numberToDp(0, context).toInt(),
                )
            }

            // Defaults to transparent. The corner radius is 10 as given, without conversion to dp.
            val bgColor1 = parseColorOrDefault(
                ContextCompat.getColor(tvAnalystViewDetailsBtn.context, android.R.color.transparent),
                data?.newsData?.bgColor
            )
            val bg1 = DrawableFactory.createInsetLayer(
                color = bgColor1,
                cornerRadius = 10f,
            )
            layoutTrendingStocksNewsParent.setBackground(bg1)
            lottieViewTrendingStockNewsIcon.bindImageUrl(data?.newsData?.icon, context)
            data?.newsData?.text.applyToTextView(tvTrendingStockNews)
            setAnalystData(data?.analystData)
            val cta = data?.secondaryCta
            // The divider is shown and hidden together with the Learn More button. That button's
            // click handler is set once in init, not here.
            if (cta != null) {
                ViewUtils.show(btnLearnMore)
                ViewUtils.show(dividerViewAnalystData)
                cta.title?.applyToTextView(btnLearnMore)
            } else {
                ViewUtils.hide(btnLearnMore)
                ViewUtils.hide(dividerViewAnalystData)
            }
            ivShareIcon.bindImageUrlWithDefaults(data?.share?.primary?.imgUrl)
            ivShareIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(data?.share?.primary)
                }
            })
            // Only the version-two tag row is cleared here. In both branches addStockNameView
            // clears flexboxStockName, including the tags added there last time, so it has to run
            // before any tags are added to that container.
            flexboxTags.removeAllViews()
            when (isVersionTwo) {
                true -> {
                    ViewUtils.show(dividerViewHighlightText)
                    ViewUtils.show(flexboxTags)
                    val tags = data?.tagsList
                    addStockNameView(data?.stockName, data?.stockNameCta)
                    if (!tags.isNullOrEmpty()) {
                        // In version two, tags go in their own row with no start margin and an 8
                        // dp top margin. The tint defaults to tretiary_blue when bgColor is
                        // missing or does not parse.
                        tags.forEach {
                            val tag = TrendingStockTagBinding.inflate(LayoutInflater.from(flexboxStockName.context), flexboxStockName)
                            tag.ivTrendingStocksTag.loadImageUrl(it.icon?.png, null, true)
                            val layoutParams = (tag.root.layoutParams as FlexboxLayout.LayoutParams)
                            layoutParams.setMarginStart(numberToDp(0, context).toInt())
                            layoutParams.topMargin = numberToDp(8, context).toInt()
                            tag.root.layoutParams = layoutParams
                            it.text.applyToTextView(tag.tvTrendingStocksTag)
                            tag.root.backgroundTintList = AppUtils2.createColorStateList(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_tretiary_blue), it.bgColor))
                            flexboxTags.addView(tag.root)
                        }
                    }
                    // Version two hides the circular progress and the selection arrow, and shows
                    // the highlight box and the news toggle instead.
                    ViewUtils.hide(circleProgressBar)
                    ViewUtils.hide(ivSelectionArrow)
                    ViewUtils.show(highlightParent)
                    ViewUtils.show(insightToggleParent)
                    val highlightData = data?.highlightData
                    val highlightBgColor = parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), highlightData?.bgColor)
                    // The background defaults to white. The corner radius is highlightData.radius
                    // in dp, or 8 dp. A 2 px stroke is drawn only when borderColor is non-empty,
                    // parsed with a fallback of 0.
                    highlightParent.background = DrawableFactory.createInsetLayer(
                        color = highlightBgColor,
                        cornerRadius = numberToDp(highlightData?.radius?.toFloat() ?: 8f, context),
                        strokeWidth = if (!highlightData?.borderColor.isNullOrEmpty()) 2 else 0,
                        strokeColor = if (!highlightData?.borderColor.isNullOrEmpty()) parseColorOrDefault(0, highlightData?.borderColor) else null,
                    )
                    ivLogo1.bindImageUrlWithDefaults(highlightData?.logo1)
                    highlightData?.title1.applyToTextView(tvTitle1)
                    highlightData?.title2.applyToTextView(tvTitle2)
                    val isCollapsed = data?.newsData?.collapsed
                    // The news box starts hidden only when collapsed is true. The toggle row then
                    // shows the collapse heading. Null or false shows the expand heading with the
                    // news visible.
                    if (isCollapsed == true) {
                        data?.newsData?.heading?.collapse?.title.applyToTextView(insightToggleText)
                        insightToggleImage.bindImageUrlWithDefaults(data?.newsData?.heading?.collapse?.img)
                        ViewUtils.hide(layoutTrendingStocksNewsParent)
                    } else {
                        data?.newsData?.heading?.expand?.title.applyToTextView(insightToggleText)
                        insightToggleImage.bindImageUrlWithDefaults(data?.newsData?.heading?.expand?.img)
                        ViewUtils.show(layoutTrendingStocksNewsParent)
                    }
                    insightToggleParent.setOnClickListener(null)
                    // A new listener is built for each stock, so the toggle always uses the
                    // headings of the stock currently shown.
                    insightToggleParent.setOnClickListener(ToggleClickListener(binding, data))
                    ViewUtils.show(dividerViewInsightBottomText)
                }
                // In the default layout, tags follow the stock name in flexboxStockName with an 8
                // dp start margin.
                false -> {
                    ViewUtils.hide(dividerViewInsightBottomText)
                    ViewUtils.hide(dividerViewHighlightText)
                    ViewUtils.hide(flexboxTags)
                    addStockNameView(data?.stockName, data?.stockNameCta)
                    val tags = data?.tagsList
                    if (!tags.isNullOrEmpty()) {
                        tags.forEach {
                            val tag = TrendingStockTagBinding.inflate(LayoutInflater.from(flexboxStockName.context), flexboxStockName)
                            tag.ivTrendingStocksTag.loadImageUrl(it.icon?.png, null, true)
                            val layoutParams = (tag.root.layoutParams as FlexboxLayout.LayoutParams)
                            layoutParams.setMarginStart(numberToDp(8, context).toInt())
                            layoutParams.topMargin = numberToDp(8, context).toInt()
                            tag.root.layoutParams = layoutParams
                            it.text.applyToTextView(tag.tvTrendingStocksTag)
                            tag.root.backgroundTintList = AppUtils2.createColorStateList(parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_tretiary_blue), it.bgColor))
                            flexboxStockName.addView(tag.root)
                        }
                    }
                    ViewUtils.show(circleProgressBar)
                    ViewUtils.show(ivSelectionArrow)
                    ViewUtils.hide(highlightParent)
                    ViewUtils.hide(insightToggleParent)
                }
            }
            // Both formulas are replaced on every selection, and become null when the stock has no
            // meta.
            percentChangeFormula = data?.meta?.percentChangeFormula
            priceFormula = data?.meta?.priceFormula
            // b is called with valueListener on the previous reference before it is dropped. After
            // the new one is built, b and then a are called with valueListener, the same order
            // used in startTimers.
            dbReference?.b(valueListener)
            dbReference = null
            val firebaseUrl = data?.meta?.fireBaseUrl
            val firebasePath = data?.meta?.fireBasePath
            if(!firebaseUrl.isNullOrEmpty() && !firebasePath.isNullOrEmpty()) {
                dbReference = try {
                    e_2.a(firebaseUrl).b(firebasePath)
                } catch (e: Exception) {
                    f_2.a().c(
                        IllegalArgumentException("Firebase DB path exception -- $e")
                    )
                    null
                }
            }
            dbReference?.b(valueListener)
            dbReference?.a(valueListener)
        }
    }

    /**
     * Expands or collapses the news box. The current visibility decides the direction, not
     * data.collapsed, so repeated taps keep alternating. The heading shown belongs to the state
     * just entered: the collapse title and image while hidden, the expand ones while visible.
     */
    inner class ToggleClickListener(
        val binding: InsightsWidgetBinding,
        private val data: TrendingStocksItemData?
    ) : DebouncedClickListener(500L) {

        override fun onDebouncedClick(v: View) {
            val newsParent = binding.layoutTrendingStocksNewsParent
            val toggleImage = binding.insightToggleImage
            val toggleText = binding.insightToggleText
            if (newsParent.visibility == View.VISIBLE) {
                data?.newsData?.heading?.collapse?.title.applyToTextView(toggleText)
                toggleImage.bindImageUrlWithDefaults(data?.newsData?.heading?.collapse?.img)
                ViewUtils.hide(newsParent)
            } else {
                data?.newsData?.heading?.expand?.title.applyToTextView(toggleText)
                toggleImage.bindImageUrlWithDefaults(data?.newsData?.heading?.expand?.img)
                ViewUtils.show(newsParent)
            }
        }

    }

    /**
     * Empties flexboxStockName, then adds a TextView holding the stock name that fires cta through
     * viewListener when tapped. A null cta is passed on as it is.
     */
    fun addStockNameView(data: IndTextData?, cta: Cta?) {
        with(binding) {
            flexboxStockName.removeAllViews()
            val v = TextView(context)
            data.applyToTextView(v)
            flexboxStockName.addView(v)
            // layoutParams is read only after addView, because a bare TextView has none until
            // FlexboxLayout assigns its own type. Reading it earlier would make the cast fail.
            val layoutParams = (v.layoutParams as FlexboxLayout.LayoutParams)
            layoutParams.topMargin = numberToDp(8, context).toInt()
            v.layoutParams = layoutParams
            v.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(cta)
                }
            })
        }
    }

    /**
     * Shows a live price and percent change. A change of exactly "0" skips the whole update, price
     * included. A change containing "infinity" in any case blanks the percent text. Otherwise the
     * trend prefix is added in front, so "+" and "1.25" give "+1.25".
     */
    fun setPriceAndChange(glPrice: String, glChange: Pair<String, TrendAttributeData?>) {
        with(binding) {
            val change = glChange.first
            if (change != "0") {
                tvStockPrice.text = glPrice
                val trend = glChange.second
                if (!change.contains("infinity", ignoreCase = true)) {
                    tvStockPriceChangePercent.text = (trend?.prefix ?: "") + change
                } else {
                    tvStockPriceChangePercent.text = ""
                }
                glTrend.loadImageUrl(trend?.imgUrl?.png)
                // The text color changes only when the trend has a color, and falls back to white
                // if that color does not parse. With no trend color, the previous color stays.
                if (trend?.color != null) {
                    tvStockPriceChangePercent.setTextColor(
                        parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), trend.color)
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the auto-scroll timer from widgetData only when stopTimers has cleared it or none
     * was ever made. An existing timer is left running rather than restarted.
     */
    fun startTimers() {
        if (autoScrollTimer == null) {
            setupTimer(widgetData)
            autoScrollTimer?.start()
        }
        try {
            // The object held by AppHelper.contextRef is cast to CountDownTimer, cancelled and
            // started again. A failed cast or any other exception is printed and ignored, so the
            // dbReference calls below still run.
            val countDownTimer: CountDownTimer? = AppHelper.contextRef?.get() as CountDownTimer?
            countDownTimer?.cancel()
            val countDownTimer1: CountDownTimer? =
                AppHelper.contextRef?.get() as CountDownTimer?
            countDownTimer1?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Same b-then-a order as in setUiForSelectedStock, applied to the reference kept from the
        // last selection.
        dbReference?.b(valueListener)

        dbReference?.a(valueListener)

    }
    /**
     * Cancels the timer and sets it to null so the next startTimers builds a fresh one.
     * dbReference is kept after its b call, so startTimers can reuse it for the same stock.
     */
    fun stopTimers() {
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        try {
            val countDownTimer1: CountDownTimer? =
                AppHelper.contextRef?.get() as CountDownTimer?
            countDownTimer1?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dbReference?.b(valueListener)
    }

    /**
     * Applies spacing and optional padding, card style and title, then the timer and the list.
     * isVersionTwo must be set before setupTimer and setHorizontalStocks, because both branch on
     * it.
     */
    override fun render(widgetConfig: InsightsWidgetConfig) {
        applySpacingDefaults(widgetConfig, 16, 16, 0, 10, 8)
        if (widgetConfig.widgetData?.useWidgetPadding == true) {
            applyWidgetPaddingDefaults(widgetConfig, binding.root)
        }

        // A null widgetData still reaches setupTimer and setHorizontalStocks. The progress is then
        // set to 1, no timer is created, and the list is cleared.
        widgetData = widgetConfig.widgetData
        widgetData?.cardConfig?.let {
            applyMaterialCardStyle(it, this, null)
        }
        isVersionTwo = widgetConfig.widgetData?.widgetVersion == "2"
        widgetData?.title.applyToTextView(binding.tvTitle)
        setupTimer(widgetData)
        setHorizontalStocks(widgetData)
    }

    /**
     * Returns the data of the first visible row, which may be only partly on screen. It is null
     * when no row is visible, since getOrNull(-1) is null, or when that row is not a stock item.
     */
    private fun getItemData(): TrendingStocksItemData? {
        val layoutManager =
            binding.rvTrendingStocks.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val item = adapter
            ?.differ
            ?.currentList?.getOrNull(position)
        return if (item is MiniAppPortfolioTrendingStocksViewItem) {
            item.data
        } else {
            null
        }
    }
    private fun setupTimer(data: TrendingStocksData?) {
        // The progress starts full (1) when there is no displayTime, and empty (0) when a
        // countdown will run.
        binding.circleProgressBar.setProgress(if (data?.displayTime == null) 1f else 0f)
        (data?.displayTime ?: 0).takeIf { it != 0 }?.apply {
            displayTimeMillis = this * 1000L
        }
        // An existing timer is kept, so a changed displayTime applies only after stopTimers. A
        // displayTime of 0 still creates a timer, using the earlier millis.
        if (autoScrollTimer == null && !isVersionTwo && data?.displayTime != null) {
            autoScrollTimer = ProgressCountDownTimer(this@InsightsWidgetView, displayTimeMillis)
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Together with onDetachedFromWindow, this keeps the timers and the valueListener calls
        // tied to the view being on screen.
        startTimers()
    }

    override fun onDetachedFromWindow() {
        // Stops before super, while the view is still attached.
        stopTimers()
        super.onDetachedFromWindow()
    }

    override fun onCreate(owner: LifecycleOwner) {
        // nothing
    }

    override fun onStart(owner: LifecycleOwner) {
        // nothing
    }

    override fun onResume(owner: LifecycleOwner) {
        // A resume while the view is off screen does not restart anything. onAttachedToWindow
        // handles that case later.
        if (isAttachedToWindow.not()) return
        startTimers()
    }

    override fun onPause(owner: LifecycleOwner) {
        // nothing
    }

    override fun onStop(owner: LifecycleOwner) {
        // nothing
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the same work as detaching. The observer stays registered with the lifecycle.
        stopTimers()
    }

    override fun renderWithPayload(widgetConfig: InsightsWidgetConfig, payload: Any) {
        // Only a payload that is itself an InsightsWidgetConfig is rendered. widgetConfig is
        // ignored, and any other payload does nothing.
        if (payload is InsightsWidgetConfig) {
            render(payload)
        }
    }
    /**
     * Static entry points that let the listener and timer helpers reach this view's private
     * evaluator, getItemData, setUiForSelectedStock and list logic.
     */
    companion object {
        fun bindingOf(view: InsightsWidgetView): InsightsWidgetBinding {
            return view.binding
        }

        fun formulaEvaluatorOf(view: InsightsWidgetView): FormulaEvaluator {
            return view.formulaEvaluatorUtil
        }

        fun itemDataOf(view: InsightsWidgetView): TrendingStocksItemData? {
            return view.getItemData()
        }

        // A selected item opens its analyst details; any other item is moved to the front of the list
        fun onStockItemClicked(view: InsightsWidgetView, item: MiniAppPortfolioTrendingStocksViewItem) {
            // performClick only runs an action if setAnalystData attached a listener, which needs
            // the details button to be visible.
            if (item.isSelected) {
                view.binding.tvAnalystViewDetailsBtn.performClick()
            } else {
                // indexOf uses item equality and returns -1, the same value as NO_POSITION, when
                // the item is absent. In that case nothing happens.
                val itemList = view.adapter?.differ?.currentList
                val index = itemList?.indexOf(item)
                if (index != null && index != RecyclerView.NO_POSITION && view.isVersionTwo) {
                    view.setUiForSelectedStock(item.data)
                } else if (index != null && index != RecyclerView.NO_POSITION) {
                    // Rotates the tapped item to the front: for [A, B, C, D] with C at index 2,
                    // before is [A, B], after is [C, D], and the new list is [C, D, A, B].
                    val before = itemList?.subList(0, index)
                    val after = itemList?.subList(index, itemList.size)
                    val newList = mutableListOf<Any>()
                    newList.addAll(after ?: emptyList())
                    newList.addAll(before ?: emptyList())

                    view.adapter?.let { ViewUtils.submitList(it, null, null) }
                    view.adapter?.let { ViewUtils.submitList(it, newList, null) }
                    // Restarting gives the newly selected front item a full countdown.
                    view.autoScrollTimer?.cancel()
                    view.autoScrollTimer?.start()
                    view.setUiForSelectedStock(item.data)
                }
            }
        }

        fun setUiForStock(view: InsightsWidgetView, data: TrendingStocksItemData?) {
            view.setUiForSelectedStock(data)
        }

        // Moves the items before the first fully visible one to the end of the list
        fun rotateStocksList(view: InsightsWidgetView) {
            // Version two never rotates. More than two items are needed, so a list of two stays
            // fixed.
            if (!view.isVersionTwo) {
                val position = (view.binding.rvTrendingStocks.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val itemList = view.adapter?.differ?.currentList
                if ((itemList?.size ?: 0) > 2 && position != RecyclerView.NO_POSITION) {
                    // position is the first visible row, even if only partly visible. For [A, B,
                    // C, D, E] with position 1, the result is [B, C, D, E, A]. The list is
                    // submitted directly, with no null step, and then scrolled to 0 so B starts
                    // the row.
                    val before = itemList?.subList(0, position)
                    val after = itemList?.subList(position, itemList.size)
                    val newList = mutableListOf<Any>()
                    newList.addAll(after ?: emptyList())
                    newList.addAll(before ?: emptyList())
                    view.adapter?.let { ViewUtils.submitList(it, newList, null) }
                    view.binding.rvTrendingStocks.scrollToPosition(0)
                }
            }
        }

        fun selectStockAt(view: InsightsWidgetView, dataList: List<Any>, i: Int) {
            // Out of range gives null data, which resets the detail views from nulls. A present
            // element that is not a stock item makes the cast throw.
            val data = (dataList.getOrNull(i) as MiniAppPortfolioTrendingStocksViewItem?)?.data
            view.setUiForSelectedStock(data)
            view.binding.rvTrendingStocks.scrollToPosition(i)
        }

        // Scrolls on; near the end of the list the visible items are first moved to the front
        fun onListScrolledNearEnd(view: InsightsWidgetView) {
            // Rotation and scrolling both need more than two items. Shorter lists neither rotate
            // nor scroll here.
            val layoutManager = view.binding.rvTrendingStocks.layoutManager as LinearLayoutManager
            val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val itemCount = view.adapter?.itemCount ?: 0
            val itemList = view.adapter?.differ?.currentList
            if ((itemList?.size ?: 0) > 2) {
                val scrollDistance = view.scrollDistance
                // The rotation happens once the second-last row is the last fully visible one.
                // With 6 items that is position 4, and the list is reordered so the first visible
                // row leads.
                if (lastCompletelyVisibleItemPosition == itemCount - 2) {
                    val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION) {
                        val before = itemList?.subList(0, firstCompletelyVisibleItemPosition)
                        val after = itemList?.subList(firstCompletelyVisibleItemPosition, itemList.size)
                        val newList = mutableListOf<Any>()
                        newList.addAll(after ?: emptyList())
                        newList.addAll(before ?: emptyList())
                        view.adapter?.let { ViewUtils.submitList(it, newList, null) }
                        // Scrolls by scrollDistance pixels with no interpolator. Int.MIN_VALUE is
                        // RecyclerView's undefined duration, so RecyclerView picks the duration
                        // itself.
                        view.binding.rvTrendingStocks.smoothScrollBy(scrollDistance, 0, null, Int.MIN_VALUE)
                    }
                } else {
                    // Away from the end, the carousel only scrolls on by the same distance, with
                    // no reordering.
                    view.binding.rvTrendingStocks.smoothScrollBy(scrollDistance, 0, null, Int.MIN_VALUE)
                }
            }
        }

    }
}
