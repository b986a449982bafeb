/*
 * Renders a widget with two formula-driven titles, a row of toggle tabs built from the config's
 * selection map, and a RecyclerView that holds the graph or market-depth widget of the selected
 * tab. renderWidget stores the config, rebuilds the tabs, pushes the selected entry's widget into
 * the delegating adapter, applies the titles and, when meta is present, starts a LiveTicksManager
 * with this view as its ParamsUpdateListener. applyParams then re-evaluates the title formulas on
 * an IO coroutine and writes the results on the main thread. Tab clicks rebuild widgetConfig with
 * the new selected key and swap the adapter item, while window attach/detach and lifecycle
 * callbacks stop or detach the refresher.
 */
package com.raltanex.common.indwidget.indstocks.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cta.widget.ToggleGraphClickListener
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.common.format.inflateView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.setAdapterItems
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.marketdepth.MarketDepthWidgetAdapterDelegate
import app.miniapp.widgets.GraphWidgetListener
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.binding.ToggleGraphBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.marketdepth.MarketDepthWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strategies.ToggleGraphWidgetConfig
import strategies.ToggleGraphWidgetConfigData
import strategies.ToggleTypeSelectionItem
import formula.FormulaEvaluator
import widgets.StockDetailGraphDelegate

/**
 * lifeCycle and viewListener must both be set before the first render, because the lazy
 * initAdapter builds the market-depth delegate with non-null assertions on both.
 */
class ToggleGraphWidgetView(context: Context) : FrameLayout(context), WidgetRenderer<WidgetConfig>,
    ParamsUpdateListener, DefaultLifecycleObserver, GraphWidgetListener {

    /**
     * Receives CTA triggers from onCtaClicked and is also handed to the market-depth delegate when
     * the adapter is first built.
     */
    var viewListener: WidgetCallbacks? = null
    /**
     * Last rendered config; TabClickListener replaces it with a copy whose selected key changed,
     * and applyParams reads its title formulas.
     */
    var widgetConfig: ToggleGraphWidgetConfig? = null
    /**
     * Created in renderWidget only when the config has meta, then reused by later renders; reset
     * when a later config has no meta.
     */
    private var autoRefresher: LiveTicksManager? = null
    /**
     * Coroutine of the latest applyParams call, cancelled before each new launch so only the
     * newest params write the titles.
     */
    var job: Job? = null

    var lifeCycle: Lifecycle? = null
        set(value) {
            // onStop and onResume below only fire once a lifecycle is assigned here; a previously
            // assigned lifecycle is not unregistered when replaced.
            field = value
            value?.addObserver(this)
        }

    /**
     * Maps each item class to the delegate that renders it, so graph and market-depth configs each
     * get their own view type.
     */
    var indAdapter: DelegatingAdapter? = null

    /**
     * Inflated without a parent; the init block adds the root to this FrameLayout.
     */
    val binding: ToggleGraphBinding by lazy { ToggleGraphBinding.inflate(LayoutInflater.from(context)) }
    private val formulaEvaluator: FormulaEvaluator by lazy { FormulaEvaluator() }
    /**
     * First access builds the adapter and wires the recycler; later accesses return the same
     * recycler, so the adapter is built once per view even though renderWidget touches this on
     * every render.
     */
    val initAdapter: RecyclerView by lazy {
        initIndAdapter()
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = indAdapter
        }
    }

    init {
        addView(binding.root)
        // Clicks on the whole root are forwarded to ToggleGraphClickListener with this view.
        binding.root.setOnClickListener(ToggleGraphClickListener(this))
    }

    /**
     * Initializes the adapter that will be used to render the widget inside Graph or MarketDepth
     */
    fun initIndAdapter() {
        indAdapter = DelegatingAdapter(
            mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>().apply {
                StockDetailGraphDelegate(this@ToggleGraphWidgetView).run {
                    // Keys come from each delegate's itemClass; a delegate with the same itemClass
                    // as an earlier one would replace it in the map.
                    put(itemClass, this@run)
                }
                // Throws NullPointerException if lifeCycle or viewListener is still null when this
                // runs.
                MarketDepthWidgetAdapterDelegate(lifeCycle!!, viewListener!!).run {
                    put(itemClass, this@run)
                }
            }
        )
    }

    /**
     * Applies the formula on IndTextData
     */
    private suspend fun applyFormulaText(
        data: IndTextData?,
        view: MaterialTextView?,
        params: Map<String, Any?>
    ) {
        // Nothing happens when the view or data is missing, or when the text has no formula,
        // leaving the text applied by renderWidget.
        if (view == null || data == null) return
        val formula = data.indTextFormula ?: return

        // Runs on the caller's dispatcher, which is IO when called from applyParams.
        val evaluatedData = formulaEvaluator.evaluateToModel(formula, params)

        // When evaluation yields no textData the original data is applied as is; otherwise the
        // evaluated text keeps the original formula so the next params can evaluate it again.
        val textData = evaluatedData?.textData?.copy(indTextFormula = data.indTextFormula) ?: data

        // View updates must happen on the main thread.
        withContext(Dispatchers.Main) {
            textData.applyToTextView(view)
        }
    }

    /**
     * The view for toggle tabs of the current widget
     */
    private fun setupExchangeTabs(widgetData: ToggleGraphWidgetConfigData?) {
        val selectionTypeDetails = widgetData?.selection?.values
        val selection = widgetData?.selection
        // A missing selection or values map hides the whole radio group and builds no tabs.
        if(selectionTypeDetails == null || selection == null) {
            hide(binding.radioGroup)
            return
        }
        show(binding.radioGroup)

        // Cleared first so repeated renders don't stack tabs from earlier configs.
        binding.radioGroup.removeAllViews()

        val context = binding.root.context
        // bgColor falls back to textColorLabels2, radius defaults to 30 before dp conversion, and
        // strokeColor falls back to white.
        binding.radioGroup.background = DrawableFactory.createInsetLayer(
            color = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(context, R.color.textColorLabels2),
                colorString = selection.bgColor
            ),
            cornerRadius = (selection.radius ?: 30).numberToDp(context),
            strokeWidth = selection.strokeSize,
            strokeColor = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(context, R.color.indcolors_ind_white),
                colorString = selection.strokeColor
            ),
        )

        // An empty map counts as one tab; 1 or 2 tabs pick margin_xxxlarge, 3 or more pick
        // margin_large, e.g. three entries give margin_large.
        val tabCount = if (selectionTypeDetails.isEmpty()) 1 else selectionTypeDetails.size
        val tabMargin =
            if (tabCount <= 2) resources.getDimension(R.dimen.margin_xxxlarge).toInt()
            else resources.getDimension(R.dimen.margin_large).toInt()

        context.screenWidth()
        tabMargin.numberToDp(context)

        // Tabs are ordered by ascending rank; sortedWith is stable, so equal ranks keep the map's
        // iteration order.
        selectionTypeDetails.entries.sortedWith(ExchangeEntryComparator())
            .forEachIndexed { index, (key, value) ->
                val tab = binding.radioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                val displayText: IndTextData?
                if (key == selection.selected) {
                    tab.isChecked = true
                    displayText = value.selectedTitle
                } else {
                    tab.isChecked = false
                    displayText = value.unselectedTitle
                }

                tab.text = displayText?.text
                tab.setTextAppearance(com.google.gson.internal.c_2.l(displayText?.font.orEmpty()))
                // Unchecked comes first and checked second; the colors, backgroundList and
                // strokeColor arrays follow the same order, so index 0 is the unselected style and
                // index 1 the selected style.
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )

                // Each color uses the given default when parseColorOrDefault cannot use the
                // title's string, including when the title is null.
                val colors = intArrayOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_black),
                        value.unselectedTitle?.color
                    ),
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_ind_black),
                        value.selectedTitle?.color
                    )
                )
                val backgroundList = intArrayOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_grey_bg)
                        , value.unselectedTitle?.bgColor
                    ),
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_grey_bg)
                        , value.selectedTitle?.bgColor
                    )
                )
                val strokeColor = intArrayOf(
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_grey_bg)
                        , value.unselectedTitle?.borderColor
                    ),
                    parseColorOrDefault(
                        ContextCompat.getColor(context, R.color.indcolors_grey_bg)
                        , value.selectedTitle?.borderColor
                    )
                )

                tab.setTextColor(ColorStateList(states, colors))

                // Stroke width comes from selectedTitle for both states, defaulting to 1.
                tab.background = DrawableFactory.createStrokedLayer(
                    cornerRadius = 30.numberToDp(context),
                    strokeWidth = (value.selectedTitle?.strokeSize ?: 1).toInt(),
                    color = ColorStateList(states, backgroundList),
                    strokeColor = ColorStateList(states, strokeColor)
                )

                index.let {
                    // Ids are the sorted positions 0..n-1, so the first-ranked tab gets id 0.
                    tab.id = index
                    // Weight 1 lets the tabs share leftover space along the group's orientation.
                    val layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    // Margin equals the stroke size in dp on all four sides, e.g. strokeSize 2
                    // gives a 2 dp margin.
                    val margin =
                        (value.selectedTitle?.strokeSize ?: 1).numberToDp(context).toInt()
                    layoutParams.setMargins(
                        margin,
                        margin,
                        margin,
                        margin
                    )

                    tab.layoutParams = layoutParams
                    val padding = 8.numberToDp(context).toInt()
                    val spacing = 6.numberToDp(context).toInt()
                    tab.setPadding(padding, spacing, padding, spacing)

                    // Each listener captures its entry's key and item, so a click knows which
                    // selection to apply without reading the tab id.
                    tab.setOnClickListener(
                        TabClickListener(
                            item = value,
                            widgetView = this@ToggleGraphWidgetView,
                            key = key
                        )
                    )

                    // A null or false disabled flag leaves the tab usable; only an explicit true
                    // disables it.
                    tab.isEnabled = value.disabled != true
                    tab.isClickable = value.disabled != true

                    binding.radioGroup.addView(tab)
                }
            }
    }

    override fun applyParams(params: Map<String, Any?>) {
        job?.cancel()
        // If lifeCycle is null nothing is launched and job becomes null; title1 is evaluated
        // before title2 in the same coroutine.
        job = lifeCycle?.coroutineScope?.launch(Dispatchers.IO) {
            widgetConfig?.widgetData?.title1?.let { data -> applyFormulaText(data, binding.title1, params) }
            widgetConfig?.widgetData?.title2?.let { data -> applyFormulaText(data, binding.title2, params) }
        }
    }

    override fun render(widgetConfig: WidgetConfig) {
        // Any other WidgetConfig type fails this cast with ClassCastException; renderWithPayload
        // ignores its payload and renders the same way.
        renderWidget(widgetConfig as ToggleGraphWidgetConfig)
    }

    override fun renderWithPayload(widgetConfig: WidgetConfig, payload: Any) {
        renderWidget(widgetConfig as ToggleGraphWidgetConfig)
    }

    /**
     * Rendering logic of whole widget
     */
    fun renderWidget(widgetConfig: ToggleGraphWidgetConfig) {
        // Spacing and padding defaults are applied before content so both use the new config.
        applySpacingDefaults(this, widgetConfig)

        applyWidgetPaddingDefaults(
            this,
            config = widgetConfig,
            view = binding.root
        )

        // Stored before the tabs are built, so TabClickListener and applyParams read this config.
        this.widgetConfig = widgetConfig

        val widgetData = widgetConfig.widgetData
        setupExchangeTabs(widgetData)

        // run on the recycler only forces the lazy setup; the block itself works through
        // indAdapter.
        initAdapter.run {
            val selection = widgetData?.selection
            val selectionConfig = selection?.values?.get(selection.selected)
            val widgetConfig = selectionConfig?.widget
            // The adapter changes only when the selected entry's widget is a graph or market-depth
            // config; otherwise the previous items stay.
            if (widgetConfig is MiniAppDetailGraphWidgetConfig || widgetConfig is MarketDepthWidgetConfig) {
                widgetConfig?.let { indAdapter?.setAdapterItems(listOf(it), null) }
                    ?: indAdapter?.setAdapterItems(emptyList(), null)
            }
        }

        // Static title text is shown first; applyParams later replaces it with formula results.
        widgetData?.title1.applyToTextView(binding.title1)
        widgetData?.title2.applyToTextView(binding.title2)

        // Without meta the existing refresher is reset and rendering ends here, so no ticks are
        // started.
        val meta = widgetData?.meta ?: run {
            autoRefresher?.reset()
            return
        }

        (autoRefresher ?: LiveTicksManager()).apply {
            start(meta, this@ToggleGraphWidgetView)
            if (binding.root.isAttachedToWindow) {
                autoRefresher?.stop()
            } else {
                autoRefresher?.detachListeners()
            }
            autoRefresher = this
        }
    }

    /**
     * Always returns an empty string to the graph listener.
     */
    override fun getCurrentStockClicked(): String = ""

    override fun onCtaClicked(cta: Cta) {
        // CTA clicks from the graph delegate go to viewListener; nothing happens if it is unset.
        viewListener?.defaultTriggerCta(cta)
    }

    override fun onExploreItemClicked(
        config: MiniAppDetailExploreListWidgetConfig,
        position: Int
    ) {
    }

    /**
     * Always reports the graph as expanded.
     */
    override fun isGraphExpanded(): Boolean = true

    override fun onRetryClicked() {}

    override fun onSecondaryCtaClicked(cta: Cta) {}

    override fun onGraphActionClicked(
        config: MiniAppDetailGraphWidgetConfig,
        actionType: String,
        userId: String,
        widgetId: String
    ) {
    }

    override fun onIndexSelected(index: Int, widgetId: String) {}

    override fun onTimelineClicked(
        timelineData: TimelineData,
        config: MiniAppDetailGraphWidgetConfig,
        widgetId: String
    ) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.recycler.notifyViewsDetached()
        if (isAttachedToWindow) {
            autoRefresher?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        // Refresher listeners are dropped when the view leaves the window, and again on lifecycle
        // stop below.
        autoRefresher?.detachListeners()
        binding.recycler.notifyViewsAttached()
        super.onDetachedFromWindow()
    }

    override fun onStop(owner: LifecycleOwner) {
        // Stopping the lifecycle drops refresher listeners; onResume calls stop only while the
        // view is attached.
        autoRefresher?.detachListeners()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isAttachedToWindow) {
            autoRefresher?.stop()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    fun setSwipeRefresh(shouldRefresh: Boolean) {}

    /**
     * Comparator used for sorting the tabs
     */
    private class ExchangeEntryComparator : Comparator<Map.Entry<String, ToggleTypeSelectionItem>> {
        override fun compare(
            o1: Map.Entry<String, ToggleTypeSelectionItem>,
            o2: Map.Entry<String, ToggleTypeSelectionItem>
        ): Int {
            val rank1 = o1.value.rank
            val rank2 = o2.value.rank
            // compareValues orders null before any non-null value, so if rank is nullable,
            // unranked entries sort first.
            return compareValues(rank1, rank2)
        }
    }

    /**
     * Click listener for tab items
     */
    private class TabClickListener(
        private val item: ToggleTypeSelectionItem,
        private val widgetView: ToggleGraphWidgetView,
        private val key: String
    ) : DebouncedClickListener(0L) {
        override fun onDebouncedClick(view: View) {
            androidx.activity.result.c_2.f(view, "v", "getContext(...)", 0L, 2, 2)
            // Tabs whose item has no cta change neither the config nor the adapter.
            if (item.cta != null) {
                // Builds widget data whose selected key is this tab's key; when there is no
                // selection the data is kept unchanged.
                val newWidgetData =
                    widgetView.widgetConfig?.widgetData?.let { data ->
                        data.selection?.let { selection ->
                            ToggleGraphWidgetConfigData.withSelection(
                                data,
                                strategies.ToggleGraphWidgetSelection.withSelected(selection, key)
                            )
                        } ?: data
                    }

                // The config is rebuilt from newWidgetData alone and stays null if none was
                // rendered; the tabs are not rebuilt here.
                widgetView.widgetConfig = widgetView.widgetConfig?.let {
                    ToggleGraphWidgetConfig(
                        newWidgetData
                    )
                }

                // Read back from the updated config, so this is the clicked key's entry.
                val selectionConfig =
                    widgetView.widgetConfig?.widgetData?.selection?.values?.get(
                        widgetView.widgetConfig?.widgetData?.selection?.selected
                    )
                val widgetConfig = selectionConfig?.widget
                // Same two-type check as renderWidget; other widget types leave the adapter's
                // current items in place.
                if (widgetConfig is MiniAppDetailGraphWidgetConfig || widgetConfig is MarketDepthWidgetConfig) {
                    widgetConfig?.let { widgetView.indAdapter?.setAdapterItems(listOf(it), null) }
                        ?: widgetView.indAdapter?.setAdapterItems(emptyList(), null)
                }
            }
        }
    }
}
