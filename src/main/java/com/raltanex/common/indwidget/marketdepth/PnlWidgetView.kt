/*
 * A card view for a PnL widget. render copies the config into widgetData, styles the card, header,
 * gradient range bar and footer, fills a RecyclerView of rows through a DelegatingAdapter, and
 * starts a LiveTicksManager whose tick maps come back through applyParams. applyParams hands each
 * map to the row holders that are on screen. A pin view over the list vibrates and relabels itself
 * when a different row comes under it. register and unregister attach and detach the listeners;
 * they are driven by window attach and detach and by the resume and stop events of lifeCycle.
 * Every coroutine here runs on lifeCycle's scope, so nothing is launched until lifeCycle is set.
 */
package com.raltanex.common.indwidget.marketdepth

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.EdgeSpacingDecoration
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.indstocks.binders.PnlWidgetRowItemHolder
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import com.kizitonwose.calendarview.model.d_2
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import config.applyWidgetPadding
import app.ui.binding.ShimmerStocksBinding2
import app.share.delegate.DelegatingAdapter
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluatorUtil
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.pagemodel.StateHolder
import app.pagemodel.StateMutableData
import app.marketdepth.OptionChainPinContentSetter
import app.marketdepth.PnlBackgroundColorHandler
import app.marketdepth.PnlDataUpdateHandler
import app.marketdepth.PnlGlobalLayoutListener
import app.marketdepth.PnlRecyclerSetup
import app.marketdepth.PnlRefreshRunnable
import pnlwidget.PnlScrollListener
import app.marketdepth.PnlShimmerCoroutine
import app.marketdepth.PnlTextUpdateCoroutine
import app.marketdepth.PnlWidgetConfigData
import app.marketdepth.PnlWidgetViewFactory
import app.marketdepth.ScrollToPosCoroutine
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.ui.DrawableFactory
import app.ui.bindAndToggleVisibility
import app.ui.invokeIfNotBlank
import app.ui.toFloatOr
import app.common.view.submitItems
import widgets.PnlRowItemDelegate

class PnlWidgetView @JvmOverloads constructor(
    context: Context
) : MaterialCardView(context, null, 0), WidgetRenderer<PnlWidgetConfig>, DefaultLifecycleObserver,
    ParamsUpdateListener {

    var viewListener: WidgetCallbacks? = null
    var stateListener: StateHolder? = null
        set(value) {
            field = value
            field?.addListener(callback)
        }
    /**
     * Counts calls to updatePinScrollPositions, which is incremented before the check, so calls 1
     * to 19 do work and the 20th and later return at once.
     */
    var countSetRows = 0
    var widgetData: PnlWidgetConfigData? = null
    var indAdapter: DelegatingAdapter? = null
    private var pollingController: LiveTicksManager? = null
    var job: Job? = null
    val binding: ShimmerStocksBinding2 by lazy(PnlWidgetViewFactory(context))
    /**
     * Holds the latest map given to applyParams; volatile so a write on one thread is seen by
     * readers on others.
     */
    @Volatile
    var lastTickData: Map<String, Any?>? = null
    var lifeCycle: Lifecycle? = null
        set(value) {
            field = value
            field?.addObserver(this)
        }
    /**
     * The first read runs PnlRefreshRunnable(this) once; later reads return the cached Unit, so
     * re-rendering does not repeat it.
     */
    private val initRows: Unit by lazy(PnlRefreshRunnable(this))

    @Volatile
    var extraData: Map<String, Any> = LinkedHashMap()
    /**
     * Adapter position last seen under the pin, or -1 when none is known; scrollState must stay -1
     * for the pin logic to run.
     */
    var lastPinItemState: Int = -1
    var scrollState: Int = -1

    val callback: (StateMutableData?) -> Unit = PnlDataUpdateHandler(this)
    /**
     * Same run-once pattern as initRows; applyRowsWhenLaidOut reads it before it submits rows.
     */
    val initAdapter: Unit by lazy(PnlRecyclerSetup(this, context))
    private val formulaEvaluatorUtil: FormulaEvaluatorUtil by lazy { FormulaEvaluatorUtil() }

    /**
     * Offset added to topPosition before it is compared with indexOfFirst. For example,
     * topPosition 3 plus 2 gives 5, so no scroll is launched when indexOfFirst is 5.
     */
    var pos: Int = 2
    var topPosition: Int = -1
    var lastPosition: Int = -1
    var indexOfFirst: Int = -1

    init {
        // Touching binding here builds it through PnlWidgetViewFactory. The elevation and radius
        // set below are defaults until setCardConfig replaces them in render.
        binding.recycler.setOnScrollChangeListener(PnlScrollListener(this))
        addView(binding.root)
        cardElevation = 2.numberToDp(context)
        radius = 12.numberToDp(context)
    }

    // region View helpers
    internal fun setupIndAdapter() {
        // lifeCycle and viewListener are read when this runs, so values assigned later never reach
        // the delegate.
        indAdapter = DelegatingAdapter(
            buildMap {
                PnlRowItemDelegate(lifeCycle, viewListener).let { put(it.itemClass, it) }
            }
        )
    }

    internal fun handlePinItemVibration() {
        // Finds the row under the pin's x and y, then turns it into an adapter position through
        // getPosition, findViewByPosition and getChildAdapterPosition; a missing view gives null.
        if (scrollState == -1) {
            val pinItemXY = Pair(binding.pinItemView.x, binding.pinItemView.y)
            val linearLayoutManager = binding.recycler.layoutManager as LinearLayoutManager
            val targetChildView =
                binding.recycler.findChildViewUnder(pinItemXY.first, pinItemXY.second)

            if (targetChildView == null) {
                return
            }

            val centerItemPosition = linearLayoutManager.findViewByPosition(
                linearLayoutManager.getPosition(targetChildView)
            )?.let { binding.recycler.getChildAdapterPosition(it) }
            // An unknown position always counts as a change
            if (centerItemPosition != null && lastPinItemState == centerItemPosition) {
                return
            } else {
                // An unknown position is stored as -1, so the next known position counts as a
                // change.
                lastPinItemState = centerItemPosition ?: -1
            }

            try {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // On API levels below 26 nothing vibrates and the label is not updated, though
                // lastPinItemState has already moved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        d_2.b()
                    )

                    centerItemPosition?.let {
                        val targetPosition = maxOf(it - 1, 0) // Get index before top item safely
                        // With the pin over row 4 the label comes from row 3, and row 0 maps to
                        // itself. If that row or its velvaDex is missing, no coroutine is
                        // launched.
                        val labelText =
                            widgetData?.rows?.getOrNull(targetPosition)?.velvaDex ?: return@let
                        lifeCycle?.coroutineScope?.launch(
                            Dispatchers.Main,
                            block = PnlTextUpdateCoroutine(this@PnlWidgetView, labelText)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setCardConfig(config: WidgetCardData?) {
        // A null config or elevation gives 0f.
        cardElevation = config?.elevation.toFloatOr(0f)
        val radiusConfig = config?.radiusConfig

        // When per-corner radii are given, a rounded layered drawable replaces the background and
        // each missing corner becomes 0. Otherwise the card colour and a single radius are set.
        // Both fall back to transparent and 0.
        if (radiusConfig != null) {
            val bgColor = parseColorOrDefault(
                ContextCompat.getColor(context, R.color.transparent), config?.color
            )
            val topRight = radiusConfig.topRight?.numberToDp(context).toFloatOr(0f)
            val topLeft = radiusConfig.topLeft?.numberToDp(context).toFloatOr(0f)
            val bottomLeft = radiusConfig.bottomLeft?.numberToDp(context).toFloatOr(0f)
            val bottomRight = radiusConfig.bottomRight?.numberToDp(context).toFloatOr(0f)

            background = DrawableFactory.createRoundedLayer(
                bgColor,
                topLeft,
                topRight,
                bottomLeft,
                bottomRight
            )
        } else {
            setCardBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent), config?.color
                )
            )
            radius = config?.radius?.numberToDp(context) ?: 0f
        }

        // Stroke colour and width change only when the config supplies them; an unparseable colour
        // falls back to the white resource.
        config?.strokeColor?.let {
            setStrokeColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white), it
                )
            )
        }
        config?.strokeSize?.let { setStrokeWidth(it.toInt().numberToDp(context).toInt()) }
        // Compat padding is only switched on here; a later config with zero elevation leaves it as
        // it was.
        if ((config?.elevation ?: 0) != 0) {
            useCompatPadding = true
        }
    }

    internal fun updatePinScrollPositions() {
        countSetRows++
        if (countSetRows < 20) {
            // Reads the first fully visible and the last visible positions.
            topPosition = (binding.recycler.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            lastPosition = (binding.recycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // A missing row list counts as size 1, so missing or single-row lists skip both
            // branches.
            val lastItemIndexExclusive = (widgetData?.rows?.size ?: 1)
            if (lastItemIndexExclusive > 1) {
                // Scrolls while topPosition plus pos misses indexOfFirst and the last row is not
                // yet visible. Otherwise, if velvaDex is set, it appends a spacing decoration 2.5
                // times the first child's height: a 40 px child gives 100. An index of -1 adds it
                // at the end.
                if ((topPosition + pos != indexOfFirst) && (lastPosition != lastItemIndexExclusive - 1)) {
                    lifeCycle?.coroutineScope?.launch(block = ScrollToPosCoroutine(this))
                } else {
                    widgetData?.velvaDex?.let {
                        binding.recycler.addItemDecoration(
                            EdgeSpacingDecoration(
                                (binding.recycler.getChildAt(0).height * 2.5).toInt(),
                            ), -1
                        )
                    }
                }
            }
        }
    }

    internal fun applyRowsWhenLaidOut() {
        // Does nothing while rows are null. Otherwise it sets up the adapter once, submits the
        // rows and adds a global-layout listener on the root view's tree.
        widgetData?.rows?.let { rows ->
            initAdapter
            indAdapter?.let {
                it.submitItems(rows, null)
            }

            binding.recycler
                .rootView.viewTreeObserver.addOnGlobalLayoutListener(
                    PnlGlobalLayoutListener(this)
                )
        }
    }

    internal fun updateRowHolders(
        params: Map<String, Any?>?, extra: Map<String, Any>?
    ) {
        // Only holders currently attached as children receive the map; rows off screen and holders
        // of other types are not updated here.
        binding.recycler
            .children
            .forEach { view ->
                (binding.recycler.getChildViewHolder(view) as? PnlWidgetRowItemHolder)?.applyLiveData(
                    params, extra
                )
            }
    }
    // endregion

    // region WidgetRenderer impl
    override fun render(widgetConfig: PnlWidgetConfig) {
        applySpacingDefaults(this, widgetConfig)
        applyWidgetPadding(this, widgetConfig, 0, 0, 12, 20, binding.childLayout)

        // widgetData is replaced before any styling, because every step below reads it.
        widgetData = widgetConfig.widgetData
        setCardConfig(widgetData?.cardConfig)
        widgetData?.bgColor.invokeIfNotBlank(PnlBackgroundColorHandler(this))
        widgetData?.headerText?.leftText.applyToTextView(binding.tvLeftTitle)
        widgetData?.headerText?.rightText.applyToTextView(binding.tvRightTitle)

        // Only the first render runs the row setup behind initRows.
        initRows

        // The array has one slot per gradient entry, or a single slot left at 0 when there is no
        // gradient. Each entry that cannot be parsed becomes the white resource colour.
        val gradientColors =
            IntArray(widgetData?.rangeData?.gradient?.size ?: 1).also { colors ->
                widgetData?.rangeData?.gradient?.forEachIndexed { index, gradientColor ->
                    colors[index] = parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_white), gradientColor
                    )
                }
            }

        widgetData?.rangeData?.topText.applyToTextView(binding.rangeTopText)
        widgetData?.rangeData?.bottomText.applyToTextView(binding.rangeBottomText)

        GradientDrawable().apply {
            colors = gradientColors
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            binding.divider.background = this
        }

        widgetData?.bottomText.applyToTextView(binding.bottomText)
        binding.bottomText.setBackgroundColor(
            parseColorOrDefault(
                ContextCompat.getColor(
                    context,
                    R.color.indcolors_ind_white
                ),
                widgetData?.bottomText?.bgColor
            )
        )

        // A shimmer coroutine starts on every render, but only when lifeCycle is set.
        lifeCycle?.coroutineScope?.launch(block = PnlShimmerCoroutine(this))

        // With meta present, an existing controller is reused or a new one is made. It is started
        // with this view as its listener, and its listeners are attached only while the view is on
        // screen. Without meta, an existing controller is reset but kept.
        widgetConfig.widgetData?.meta?.let { meta ->
            val controller = pollingController ?: LiveTicksManager()
            controller.start(meta, this)

            if (binding.root.isAttachedToWindow) controller.attachListeners()
            else controller.detachListeners()

            pollingController = controller
        } ?: pollingController?.reset()

        // Bind pin item
        binding.pinItemView.bindAndToggleVisibility(
            widgetConfig.widgetData?.velvaDex,
            OptionChainPinContentSetter
        )
    }

    /**
     * Cancelling the previous job means that when ticks arrive faster than the main thread runs
     * them, only the newest map is applied. With no lifeCycle the job becomes null and no holder
     * is updated. extraData is read when the coroutine runs.
     */
    override fun applyParams(params: Map<String, Any?>) {
        lastTickData = params
        job?.cancel()
        job = lifeCycle?.let { lifeCycle ->
            lifeCycle.coroutineScope.launch(Dispatchers.Main) {
                updateRowHolders(
                    params = params, extra = extraData,
                )
            }
        }
    }

    override fun renderWithPayload(
        widgetConfig: PnlWidgetConfig, payload: Any
    ) {
        // Only a payload that is itself a PnlWidgetConfig re-renders, and it renders the payload
        // instead of widgetConfig; other payloads are ignored.
        if (payload is PnlWidgetConfig) {
            render(payload)
        }
    }
    // endregion

    // region Lifecycle
    override fun onStart(owner: LifecycleOwner) {}

    override fun onCreate(owner: LifecycleOwner) {}

    /**
     * register returns early while detached, so a resume before attachment does nothing and
     * onAttachedToWindow registers later.
     */
    override fun onResume(owner: LifecycleOwner) = register()

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) = unregister()

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        register()
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed before the superclass detaches the view.
        unregister()
        super.onDetachedFromWindow()
    }
    // endregion

    // region Register / Unregister
    fun register() {
        // Each step after the attachment check runs on every call, so repeated resume and attach
        // events repeat them.
        if (!isAttachedToWindow) return
        binding.recycler.notifyViewsDetached()
        stateListener?.addListener(callback)
        pollingController?.attachListeners()
        lifeCycle?.coroutineScope?.launch {
            widgetData?.bottomTextShimmer?.let { item ->
                binding.shimmer.setShimmering(item)
            }
        }
    }

    fun unregister() {
        // Unlike register, this has no attachment check, and it stops the shimmer directly without
        // a coroutine.
        binding.recycler.notifyViewsAttached()
        stateListener?.removeListener(callback)
        pollingController?.detachListeners()

        binding.shimmer.setShimmering(false)
    }
    // endregion

}
