/*
 * Renders a market-depth card with optional toggle tabs, a header row plus buy/sell rows, a
 * quantity scale bar, and live updates from a socket. The single-argument render binds the error
 * toast and elevation, then calls render(config, true) to rebuild the radio buttons and rows. A
 * toggle click calls render(newConfig, false), which rebinds the existing rows in place. Socket
 * messages reach socketObserver.onMessage, are parsed off the main thread, and are written into
 * the rows through bindRow, while rowViews keeps the previous values for change flags.
 * Attach/detach and ON_START/ON_STOP both route to onForeground/onBackground, and each render
 * replaces socketHandle after removing the observer held by the old one.
 */
package com.raltanex.common.indwidget.marketdepth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import com.raltanex.common.indwidget.kycwidgets.config.ToastWidgetData
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.BaseApplication
import app.ui.binding.MarketDepthBinding
import app.ui.binding.MarketDepthHeaderBinding
import app.marketdepth.BuySellDepthHeaders
import app.marketdepth.BuySellSocketData
import app.marketdepth.DepthHeaders
import app.marketdepth.MarketDepthData
import app.marketdepth.MarketDepthWidgetClickListener
import app.marketdepth.MarketDepthWidgetData
import app.common.format.findApplication
import app.common.format.inflateView
import app.common.format.logDebug
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.parseFloatOrDefault
import `in`.raltanex.R
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.socket2.SocketBridge
import app.firebase.WrappedValueCallback
import app.widget2.ToastWidgetConfig
import app.widgets.factory2.ToastWidgetHolder
import app.common.view.DebouncedClickListener
import viewext.clearView
import app.common.view.gone
import app.common.view.visible
import app.ui.setViewVisible
import app.ui.bindImageUrl as showImage
import app.ui.createColorStateList as toColorStateList
import app.ui.toIntOr
import socket.SocketObserver
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.util.Utils.Companion.copyWidgetProperties

/**
 * Acts as both the widget renderer and a lifecycle observer; it only gets ON_START/ON_STOP
 * callbacks once a lifecycle is assigned.
 */
class MarketDepthWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), WidgetRenderer<MarketDepthWidgetConfig>, LifecycleObserver {

    /**
     * The value is Unit, and reading it installs the expand/collapse click listener; because the
     * delegate is lazy, the last line of render(config, Boolean) installs it only on the first
     * render however often render runs.
     */
    private val initExpandBtn: Unit by lazy { binding.clCollapse.setOnClickListener(MarketDepthWidgetClickListener(this)) }

    /**
     * Assigning a lifecycle registers this view for ON_START/ON_STOP, and the socket callbacks
     * launch their UI work in this lifecycle's coroutine scope. With no lifecycle those callbacks
     * do nothing.
     */
    var lifecycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }
    /**
     * Read when the single-argument render builds the ToastWidgetHolder, so it has to be set
     * before that render to reach the error toast.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Inflates the layout without a parent (init adds the root itself) and resolves every required
     * child up front. A missing id throws at the first access to binding, which happens in init.
     */
    private val binding: MarketDepthBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.view_market_depth_widget, null, false)

        // Looks up a required child view, failing with the resource name of the first one missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val clCollapse = requireChild<ConstraintLayout>(R.id.clCollapse)
        val dataParent = requireChild<LinearLayout>(R.id.dataParent)
        val errorWidget = requireChild<ToastWidgetView>(R.id.error_widget)
        val groupQty = requireChild<Group>(R.id.group_qty)
        val icCollapse = requireChild<ImageView>(R.id.icCollapse)
        val loader = requireChild<ProgressBar>(R.id.loader)
        val progressBar = requireChild<ProgressBar>(R.id.progressBar)
        val radioGroup = requireChild<RadioGroup>(R.id.radioGroup)
        // Only its presence is checked; scaleDiv is not passed into the binding.
        requireChild<View>(R.id.scaleDiv)
        val tvBidQty = requireChild<TextView>(R.id.tv_bid_qty)
        val tvCollapse = requireChild<AppCompatTextView>(R.id.tvCollapse)
        val tvLeftSubtitle = requireChild<TextView>(R.id.tv_left_subtitle)
        val tvLeftTitle = requireChild<TextView>(R.id.tv_left_title)
        val tvRightSubtitle = requireChild<TextView>(R.id.tv_right_subtitle)
        val tvRightTitle = requireChild<TextView>(R.id.tv_right_title)
        val tvSellQty = requireChild<TextView>(R.id.tv_sell_qty)
        val tvTitle = requireChild<TextView>(R.id.tv_title)
        val tvTotalQty = requireChild<TextView>(R.id.tv_total_qty)
        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        MarketDepthBinding(
            view as ConstraintLayout, clCollapse, dataParent, errorWidget, groupQty, icCollapse, loader,
            progressBar, radioGroup, tvBidQty, tvCollapse, tvLeftSubtitle, tvLeftTitle, tvRightSubtitle,
            tvRightTitle, tvSellQty, tvTitle, tvTotalQty
        )
    }

    /**
     * Replaced on every render and also stored as the view tag.
     */
    var widgetData: MarketDepthWidgetData? = null

    /**
     * Position within widgetData.toggle of the toggle being shown; 0 when no toggle is flagged
     * selected.
     */
    private var selectedIndex: Int = 0
    private var socketHandle: SocketBridge? = null

    /**
     * Chooses which CTA setCtaText shows and what updateGroupVisibility hides; render itself never
     * changes it.
     */
    var expanded: Boolean = true

    /**
     * The last headers handed to setHeaders or addRow. Because addRow also assigns it, after a
     * full render it holds the last row added. onMessage copies its text styling and fills in the
     * live values.
     */
    private var headerData: BuySellDepthHeaders = BuySellDepthHeaders(null, null)

    /**
     * Raw rows from the previous socket message, aligned by position with the depth list. Only
     * onMessage writes to it and render never clears it, so it can only grow.
     */
    private val rowViews = arrayListOf<BuySellSocketData?>()

    /**
     * Read lazily by the observer's subscription getter, so it always reflects the toggle from the
     * most recent render; empty when that toggle has no websocket path.
     */
    private var socketPath = ""

    /**
     * The first access to binding inflates the layout here. The 2dp elevation is later overwritten
     * by the single-argument render with widgetData.elevation, or 0.
     */
    init {
        addView(binding.root)
        cardElevation = numberToDp(2, context).toFloat()
        radius = numberToDp(12, context).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching to a window triggers the same path as ON_START.
        onForeground()
    }

    override fun onDetachedFromWindow() {
        // Runs before super so the observer is removed while the view is still attached.
        onBackground()
        super.onDetachedFromWindow()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // ON_START can arrive while the view is off screen; nothing is done until it is attached.
        if (!isAttachedToWindow) return
        // Before the first render socketHandle is null, so this line does nothing.
        socketHandle?.disconnect()
        // Hides the error toast only when no socket rows have been received yet.
        if (rowViews.isEmpty()) binding.errorWidget.setViewVisible(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // Observer removal runs before the attachment guard, so a detached view also stops
        // receiving socket callbacks; only the error widget update needs an attached view.
        socketHandle?.run {
            val callback = this.callbackRef.get()
            this.socketManager.removeObserver(callback)
        }
        if (!isAttachedToWindow) return
        binding.errorWidget.setViewVisible(false)
    }

    /**
     * Picks expandCta while expanded and collapseCta otherwise, filling the collapse label and
     * icon. A null argument passes nulls into the text and image helpers.
     */
    fun setCtaText(ctaData: MarketDepthWidgetData?) {

        if (expanded) {
            ctaData?.expandCta?.title.applyToTextView(binding.tvCollapse)
            binding.icCollapse.showImage(ctaData?.expandCta?.imgUrl)

        } else {
            ctaData?.collapseCta?.title.applyToTextView(binding.tvCollapse)
            binding.icCollapse.showImage(ctaData?.collapseCta?.imgUrl)
        }
    }

    /**
     * Appends the header row. A full render calls this right after emptying dataParent, so the
     * header becomes child 0, which is why bindRow and onMessage address data rows at index + 1.
     */
    private fun setHeaders(headers: BuySellDepthHeaders?) {
        headers ?: return
        headerData = headers
        val rowBinding: MarketDepthHeaderBinding = MarketDepthHeaderBinding.inflate(LayoutInflater.from(context))
        headers.buy?.leftText?.let { it.applyToTextView(rowBinding.tvTitle1) }
        headers.buy?.rightText?.let { it.applyToTextView(rowBinding.tvTitle3) }
        headers.sell?.leftText?.let { it.applyToTextView(rowBinding.tvTitle4) }
        headers.sell?.rightText?.let { it.applyToTextView(rowBinding.tvTitle6) }
        binding.dataParent.addView(rowBinding.root)
    }

    /**
     * Uses the same header layout for data rows but swaps the sell side: sell rightText goes to
     * tvTitle4 and leftText to tvTitle6, the reverse of setHeaders. For example, a sell pair
     * ("qty", "price") shows price first.
     */
    fun addRow(headers: BuySellDepthHeaders?) {
        headers ?: return

        headerData = headers
        val rowBinding = MarketDepthHeaderBinding.inflate(LayoutInflater.from(context))
        headers.buy?.leftText?.let { it.applyToTextView(rowBinding.tvTitle1) }
        headers.buy?.rightText?.let { it.applyToTextView(rowBinding.tvTitle3) }
        headers.sell?.rightText?.let { it.applyToTextView(rowBinding.tvTitle4) }
        headers.sell?.leftText?.let { it.applyToTextView(rowBinding.tvTitle6) }
        binding.dataParent.addView(rowBinding.root)
    }

    /**
     * widgetConfig is ignored, and only a MarketDepthWidgetConfig payload triggers a full render
     * through the single-argument overload; any other payload type is ignored.
     */
    override fun renderWithPayload(widgetConfig: MarketDepthWidgetConfig, payload: Any) {
        if (payload is MarketDepthWidgetConfig) {
            render(payload)
        }
    }

    /**
     * updateRadioGroup = true rebuilds the tabs and all row views. false only rebinds text into
     * rows that already exist, which is the path a tab click takes.
     */
    fun render(config: MarketDepthWidgetConfig, updateRadioGroup: Boolean) {
        applyWidgetPadding(config, 0, 0, 12, 20, binding.root)
        applySpacing(config, 0, 0, 0, 8)

        widgetData = config.widgetData
        tag = config.widgetData
        // Example: selected flags [false, true, true] give 1. No flagged toggle gives -1 from
        // indexOfFirst, which maps to 0, and a null list also falls back to 0.
        selectedIndex = config.widgetData?.toggle?.indexOfFirst { it.selected == true }.takeIf { it != -1 } ?: 0
        // getOrNull makes an empty or short list yield null, so every text helper below receives
        // null.
        val selectedToggle =
            config.widgetData?.toggle?.getOrNull(selectedIndex)

        config.widgetData?.heading.applyToTextView(binding.tvTitle)
        selectedToggle?.leftTitle.applyToTextView(binding.tvLeftTitle)
        selectedToggle?.rightTitle.applyToTextView(binding.tvRightTitle)
        selectedToggle?.leftSubTitle.applyToTextView(binding.tvLeftSubtitle)
        selectedToggle?.rightSubTitle.applyToTextView(binding.tvRightSubtitle)
        selectedToggle?.leftQtyText.applyToTextView(binding.tvBidQty)
        selectedToggle?.middleQtyText.applyToTextView(binding.tvTotalQty)
        selectedToggle?.rightQtyText.applyToTextView(binding.tvSellQty)

        if (updateRadioGroup) {
            binding.radioGroup.removeAllViews()
            val toggleCount = config.widgetData?.toggle?.size ?: 0
            // Tabs are created only for two or more toggles; with one or none the radio group
            // stays empty.
            if (toggleCount > 1) {
                config.widgetData?.toggle?.forEachIndexed { index, option ->
                    val button = binding.radioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                    button.text = option.text
                    val childColor = ContextCompat.getColorStateList(context, R.color.selector_button_black_white)
                    button.setTextColor(childColor)
                    val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selector_toggle_button_blue)

                    button.setBackground(backgroundDrawable)
                    // Ids 0..n-1 mirror list positions, and RadioGroup tracks the checked button
                    // by id.
                    button.id = index
                    button.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    button.setPadding(
                        numberToDp(8, context).toInt(),
                        numberToDp(6, context).toInt(),
                        numberToDp(8, context).toInt(),
                        numberToDp(6, context).toInt()
                    )

                    // The checked state comes from the config rather than from user input, so the
                    // group matches what render picked.
                    button.isChecked = option.selected == true
                    // Clicks within 500 ms of the previous one are dropped.
                    button.setOnClickListener(object : DebouncedClickListener(500) {
                        override fun onDebouncedClick(v: View) {
                            val currentData = config.widgetData!!
                            // Marks selected by matching text. If two toggles share a text, both
                            // become selected and render then shows the first of them.
                            val newConfig = config.copy(widgetData = currentData.copy(toggle = currentData.toggle!!.map {
                                it.copy(selected = it.text == option.text)
                            }))
                            copyWidgetProperties(config, newConfig)
                            // Keeps the tabs and existing row views and only rebinds them. New
                            // rows beyond the existing children are skipped, because bindRow
                            // returns early when getChildAt finds nothing.
                            render(newConfig, false)
                        }
                    }


                    )
                    binding.radioGroup.addView(button)
                }
            }
            binding.dataParent.clearView()
            // widgetData was set from this config at the top of render, so this is the same toggle
            // as selectedToggle.
            val toggle = widgetData?.toggle?.getOrNull(selectedIndex)

            binding.dataParent.removeAllViews()

            setHeaders(toggle?.marketDepthHeaders)

            if (toggle?.marketDepthList != null) {
                // Row count is initRowsCount when set, otherwise the list size. Example: with 8
                // entries, initRowsCount 5 adds 5 rows, while initRowsCount 10 still adds 8
                // because getOrNull returns null past the end.
                val intValue = widgetData?.initRowsCount ?: (toggle.marketDepthList?.size ?: 0)
                repeat(intValue) { index ->
                    toggle.marketDepthList?.getOrNull(index)?.let {

                        addRow(it)

                    }
                }
            } else {

                // Without a static list, the toggle's marketDepthData template is repeated
                // initRowsCount times, or 5 times by default. A null template adds nothing beyond
                // the header.
                val intValue = widgetData?.initRowsCount ?: 5
                repeat(intValue) {
                    addRow(toggle?.marketDepthData)
                }
            }
            // Shown regardless of expanded; this path does not call updateGroupVisibility.
            binding.dataParent.visible()

            setCtaText(config.widgetData)

        } else {

            // List rows are bound with prependView true, which applies the same sell-side swap
            // addRow uses; template rows are bound unswapped.
            if (selectedToggle?.marketDepthList != null) {

                val intValue = widgetData?.initRowsCount ?: (selectedToggle.marketDepthList?.size ?: 0)
                repeat(intValue) { index ->
                    selectedToggle.marketDepthList?.getOrNull(index)?.let {

                        // Offset by one to skip the header at child 0.
                        bindRow(index + 1, it, true)

                    }
                }
            } else {

                val intValue = widgetData?.initRowsCount ?: 5
                repeat(intValue) { index -> bindRow(index + 1, selectedToggle?.marketDepthData, false) }
            }
        }

        val scale = selectedToggle?.marketDepthScale
        // Both the progress and track tints fall back to indcolors_green when the scale colours
        // are missing or cannot be parsed.
        binding.progressBar.progressTintList = toColorStateList(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_green), scale?.leftColor))
        binding.progressBar.progressBackgroundTintList = toColorStateList(
            parseColorOrDefault(
                ContextCompat.getColor(context, R.color.indcolors_green), scale?.rightColor))

        val intValue = (scale?.intersectionValue ?: 0f).toIntOr(0)
        // Clamped to at least 1, so a missing or zero intersectionValue still shows a sliver.
        binding.progressBar.progress = if (intValue < 1) 1 else intValue
        // The loader shows only when the toggle has no static rows; socket callbacks hide it
        // later.
        binding.loader.setViewVisible((selectedToggle?.marketDepthList.isNullOrEmpty()))

        socketPath = selectedToggle?.meta?.websocketPath ?: ""

        // Removes the observer registered through the old handle before that handle is replaced.
        socketHandle?.run {
            val callback = this.callbackRef.get()
            this.socketManager.removeObserver(callback)
        }
        // Both are held weakly. The observer itself stays alive because it is a field of this
        // view, and the application is null when it is not a BaseApplication.
        socketHandle = SocketBridge(
            WeakReference(socketObserver),
            WeakReference(context.findApplication() as? BaseApplication)
        )
        socketHandle?.disconnect()
        // Reading the lazy value installs the expand listener once.
        initExpandBtn
    }

    /**
     * Writes one row's texts into dataParent child index. A missing child, or one that is not a
     * ConstraintLayout, is skipped. Positions 5, 7, 8 and 10 are fixed child slots in the row
     * layout, so reordering that layout makes these casts throw or fill the wrong fields.
     * prependView swaps which sell text goes to tv3 and tv4.
     */
    fun bindRow(
        index: Int,
        rowData: BuySellDepthHeaders?,
        prependView: Boolean
    ) {
        rowData ?: return

        (binding.dataParent.getChildAt(index) as? ConstraintLayout ?: return).run {
            val tv1 = getChildAt(5) as TextView

            val tv2 = getChildAt(7) as TextView
            val tv3 = getChildAt(8) as TextView
            val tv4 = getChildAt(10) as TextView
            rowData.buy?.leftText?.let { it.applyToTextView(tv1) }
            rowData.buy?.rightText?.let { it.applyToTextView(tv2) }
            if (prependView) {
                rowData.sell?.rightText?.let { it.applyToTextView(tv3) }
                rowData.sell?.leftText?.let { it.applyToTextView(tv4) }
            } else {
                rowData.sell?.leftText?.let { it.applyToTextView(tv3) }
                rowData.sell?.rightText?.let { it.applyToTextView(tv4) }
            }

        }
    }

    private val socketObserver: SocketObserver = object : SocketObserver {
        // Builds a new callback on each read, using the current socketPath.
        override val subscription: WrappedValueCallback get() = WrappedValueCallback(socketPath)

        // onResume hides both the loader and the error toast; onPause below hides the loader but
        // shows the error toast. Both run on Main within the lifecycle scope.
        override fun onResume() {
            lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                binding.loader.setViewVisible(false)
                binding.errorWidget.setViewVisible(false)
            }
        }

        override fun onPause() {
            lifecycle?.coroutineScope?.launch(Dispatchers.Main) {
                binding.loader.setViewVisible(false)
                binding.errorWidget.setViewVisible(true)
            }
        }

        // Hides the loader and error toast on Main, parses the message on Default, then applies
        // the result back on Main. A parse that returns null leaves the display unchanged.
        override fun onMessage(msg: String) {
            logDebug("SNN Nts log -- onMessage in LiveTicksManager" + " - Thread - ${Thread.currentThread()}")
            lifecycle?.coroutineScope?.launch(Dispatchers.Default) {
                withContext(Dispatchers.Main) {
                    binding.loader.setViewVisible(false)
                    binding.errorWidget.setViewVisible(false)
                }

                val depthData = BaseApplication.jsonParser.parse(MarketDepthData::class.java, msg)
                val buyQty = depthData?.trade?.buyText
                val sellQty = depthData?.trade?.sellText
                if (depthData != null) {
                    withContext(Dispatchers.Main) {
                        // Quantities are replaced only when the message carries them; otherwise
                        // the previous text stays.
                        buyQty?.let { binding.tvBidQty.text = it.toString() }
                        sellQty?.let { binding.tvSellQty.text = it.toString() }
                        // Depth row i goes into child i + 1. Rows beyond the children created by
                        // the last full render are dropped by bindRow.
                        depthData.depth?.forEachIndexed { index, row ->

                            val previous = rowViews.getOrNull(index)
                            // Each text keeps the header's styling with the live value swapped in.
                            // A changed flag is null when there is no previous row, otherwise it
                            // records whether the same field differs from last time.
                            val buyHeaders = if (headerData.buy != null) DepthHeaders(
                                leftText = headerData.buy?.leftText?.copy(
                                    row.buy?.leftText),
                                middleText = headerData.buy?.middleText?.copy(
                                    row.buy?.middleText),
                                rightText = headerData.buy?.rightText?.copy(
                                    row.buy?.rightText),
                                leftTextChanged = previous?.buy?.leftText?.let { it != row.buy?.leftText },
                                middleTextChanged = previous?.buy?.middleText?.let { it != row.buy?.middleText },
                                rightTextChanged = previous?.buy?.rightText?.let { it != row.buy?.rightText }
                            ) else null

                            // The sell side is crossed: the left header takes the row's rightText
                            // and vice versa. Then bindRow with false puts leftText in tv3. The
                            // changed flags still compare fields with the same names.
                            val sellHeaders = if (headerData.sell != null) DepthHeaders(
                                leftText = headerData.sell?.leftText?.copy(
                                    row.sell?.rightText),
                                middleText = headerData.sell?.middleText?.copy(
                                    row.sell?.middleText),
                                rightText = headerData.sell?.rightText?.copy(
                                    row.sell?.leftText),
                                leftTextChanged = previous?.sell?.leftText?.let { it != row.sell?.leftText },
                                middleTextChanged = previous?.sell?.middleText?.let { it != row.sell?.middleText },
                                rightTextChanged = previous?.sell?.rightText?.let { it != row.sell?.rightText }
                            ) else null

                            bindRow(
                                index + 1,
                                BuySellDepthHeaders(
                                    buy = buyHeaders,
                                    sell = sellHeaders
                                ),
                                false
                            )

                            // Keep the latest values per row so the next message can be compared against them
                            if (index < rowViews.size) rowViews[index] = row else rowViews.add(row)
                        }

                        // Buy percentage drives the bar directly. Example: 62.5 gives "62.50%" on
                        // the left and "37.50%" on the right. Only the intermediate round-trip
                        // uses Locale.US; the displayed strings use the default locale, so the
                        // decimal separator can differ.
                        val percentage = depthData.trade?.buyPercText ?: 0f
                        binding.progressBar.progress = percentage.toIntOr(0)
                        val leftf = parseFloatOrDefault(0f, String.format(Locale.US, "%.2f", percentage))
                        val rightf: String = String.format("%.2f", 100f - percentage)
                        binding.tvLeftSubtitle.text = "${String.format("%.2f", leftf)}%"
                        binding.tvRightSubtitle.text = "${rightf}%"
                    }
                }
            }
        }

    }

    override fun render(widgetConfig: MarketDepthWidgetConfig) {
        // Created on every render, so the error toast is rebound each time with the current
        // viewListener.
        val toastHolder = ToastWidgetHolder(binding.errorWidget, viewListener)

        // Replaces the 2dp from init; a missing elevation gives 0, a flat card.
        cardElevation = numberToDp(widgetConfig.widgetData?.elevation ?: 0, context).toFloat()

        // When the config carries no errorToast, a built-in toast with a "refresh" primary CTA
        // identifier is used.
        val toastConfig = widgetConfig.widgetData?.errorToast ?: ToastWidgetConfig(
            toastWidgetData = ToastWidgetData(
                bgColor = "#FDF0E3",
                title1 = IndTextData(
                    attributedText = listOf(
                        IndTextData(
                            text = "Network connection issue detected.\nCheck your device's connection ",
                            color = "#191c1f",
                            font = "Caption"
                        ),
                        IndTextData(
                            "Refresh Now",
                            color = "#017AFF",
                            font = "Caption"
                        )
                    ),
                    alignment = "start"
                ),
                logo1 = ImageUrl(
                    png = "https://cdn.app.example/cdn-cgi/image/quality=90,format=auto,metadata=copyright,width=500/https://cdn.app.example/public/images/info1.png",
                    width = 20,
                    height = 20,
                ),
                button1 = CtaDetails(
                    primary = Cta(
                        identifier = "refresh"
                    )
                )
            )
        )

        toastHolder.bindConfig(toastConfig)


        // Always takes the full rebuild path.
        render(widgetConfig, true)
    }

    companion object {
        /**
         * Shows both the quantity row and the depth rows while expanded and hides both otherwise.
         * Being an extension inside the companion lets it reach the private binding.
         */
        fun MarketDepthWidgetView.updateGroupVisibility() {
            if (expanded) {
                binding.groupQty.visible()
                binding.dataParent.visible()
            } else {
                binding.groupQty.gone()
                binding.dataParent.gone()
            }
        }
    }
}
