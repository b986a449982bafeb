/*
 * Shows one selected option of a returns widget (heading, two subtitles, icons, card styling and
 * an optional footer nudge) and keeps the subtitle values moving from Firebase Realtime Database
 * snapshots. render picks the selected option, binds its texts and images, then rebuilds one
 * SnapshotListener per listMeta entry, attaches them and calls startAggregateCalculation.
 * Listeners store each map payload in snapshotCache under its path. A coroutine loop periodically
 * feeds those payloads to the FormulaEvaluator and either writes the result into the StateHolder
 * state or calls setSubtitle. Results are kept in TrendFunctionCache so a later render can show
 * them at once. Window attach/detach and lifecycle resume/pause start and stop listeners, loop and
 * state listener in matching pairs.
 */
package com.raltanex.common.indwidget.returnviewwidget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.action.ActionListener
import app.action.CtaAction
import app.action.FooterData
import com.google.android.gms.common.util.VisibleForTesting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.core.indwidget.model.WidgetCardData
import app.config.WidgetRenderer
import app.config.applySpacing
import config.applyWidgetPadding
import app.ui.binding.ReturnViewBinding as ReturnViewWidgetBinding
import app.common.format.findApplication
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluator
import `in`.raltanex.R
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pagemodel.StateHolder
import app.pagemodel.StateMutableData
import app.returnview.ReturnViewBindingFactory
import app.returnview.ReturnViewCtaClickListener
import app.returnview.ReturnViewFooterClickListener
import app.returnview.ReturnViewInfoClickListener
import app.returnview.ReturnViewNudgeClickListener
import app.returnview.ReturnViewStateProvider
import app.returnview.ReturnViewTitleClickListener
import app.returnview.ReturnViewTranslationsListener
import app.returnview.ReturnViewWidgetData
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import app.common.format.parseDoubleOrZero
import app.ui.toFloatOr
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import widgetutil.copyWidgetProperties

/**
 * The constructor passes null attributes and style 0, so the view is built from code with a
 * Context only.
 */
class ReturnViewWidgetView(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<ReturnViewWidgetConfig>, DefaultLifecycleObserver {

    var widgetViewListener: WidgetCallbacks? = null
    /**
     * The single polling coroutine; startAggregateCalculation cancels the previous one before
     * storing a new one, and pause/detach cancel it.
     */
    private var tickingJob: Job? = null
    var lifecycle: Lifecycle? = null
    set(value) {
        // Removing the observer from the previous lifecycle first keeps this view from receiving
        // callbacks from two lifecycles after a reassignment.
        field?.removeObserver(this@ReturnViewWidgetView)
        field = value
        value?.addObserver(this@ReturnViewWidgetView)
    }
    var viewListener: ActionListener? = null
    var widgetData: ReturnViewWidgetData? = null
    var widgetConfig: ReturnViewWidgetConfig? = null
    /**
     * Index into widgetData.options; readers use elementAtOrNull, so an out-of-range index yields
     * a null option rather than an exception.
     */
    var currentIndex: Int = 0
    /**
     * Attribute and int parts of the last formula result, reused by setSubtitle for its price
     * triple; null until the loop has produced one result.
     */
    private var aggregateChange: Pair<TrendAttributeData?, Int?>? = null

    private val binding: ReturnViewWidgetBinding by lazy(ReturnViewBindingFactory(context))
    private val formulaEvaluatorUtil: FormulaEvaluator by lazy(ReturnViewStateProvider.INSTANCE)
    val scope = MainScope()
    /**
     * Stays null when no application is found from the context; every use is a safe call, so
     * caching is then skipped.
     */
    private var cache: TrendFunctionCache? = null
    /**
     * Rebuilt on every render as (path, listener) pairs; the ticking loop exits immediately when
     * this is empty.
     */
    private val listeners = mutableListOf<Pair<String,SnapshotListener>>()
    /**
     * Concurrent map because the ticking loop on Dispatchers.Default reads it while snapshot
     * callbacks write to it from another thread.
     */
    private val snapshotCache = ConcurrentHashMap<String, Map<String, Any>>()

    var stateChangeListener: StateHolder? = null
        set(value) {
            field = value
            // Registers the translations listener with the newly assigned holder;
            // onAttachedToWindow and onResume also add it and onPause and onDetachedFromWindow
            // remove it.
            value?.addListener(stateListener)
        }
    private val stateListener = ReturnViewTranslationsListener(this)
    /**
     * Each click listener receives this view; which view gets which listener follows the code
     * below, not the names.
     */
    init {
        addView(binding.root)
        binding.tvTitle.setOnClickListener(ReturnViewInfoClickListener(this))
        binding.ivTitle.setOnClickListener(ReturnViewFooterClickListener(this))
        binding.tvSubtitle1.setOnClickListener(ReturnViewNudgeClickListener(this))
        binding.info.setOnClickListener(ReturnViewCtaClickListener(this))
        binding.tvSubtitle2.setOnClickListener(ReturnViewTitleClickListener(this))
        // Looked up once per view instance from the application found from the context.
        cache = findApplication(context)?.let { TrendFunctionCache.getInstance(it) }

    }

    /**
     * With null data the card becomes transparent with zero elevation and zero radius; stroke
     * colour and width are changed only when their values are present. The stroke size is
     * truncated to Int before dp conversion, so 1.5 becomes 1.
     */
    private fun setCardConfig(data: WidgetCardData?) {
        binding.cardParent.setCardBackgroundColor(
            data?.color.parseColorOrDefault(
                fallback = ContextCompat.getColor(context, R.color.transparent)
            )
        )
        binding.cardParent.cardElevation = toFloatOr(data?.elevation, 0f)
        binding.cardParent.radius = data?.radius?.numberToDp(context) ?: 0f
        data?.strokeColor?.let {
            binding.cardParent.strokeColor = it.parseColorOrDefault(
                fallback = ContextCompat.getColor(context, R.color.indcolors_ind_white)
            )
        }
        data?.strokeSize?.let {
            binding.cardParent.strokeWidth = it.toInt().numberToDp(context).toInt()
        }
    }

    /**
     * Builds the price and percentage triples from one evaluated price string and shows them,
     * caching both for the next startAggregateCalculation.
     */
    internal fun setSubtitle(tickPrice: String) {
        val currentOption = widgetData?.options?.elementAtOrNull(currentIndex)
        val priceFormula = currentOption?.aggregatePriceChangeProps ?: Formula(null, 2, null, null, "\u20b9")
        val percentageFormula = currentOption?.aggregatePercentageChangeProps ?: Formula(null, 2)

        // A tick equal to the string form of Double.MAX_VALUE is skipped entirely, so nothing is
        // cached or shown for it.
        if (tickPrice != Double.MAX_VALUE.toString()) {
            // The text is prefix plus the parsed Double's string form, so a tick of "12" shows as
            // prefix followed by "12.0".
            val trendData = Triple(priceFormula.prefix + tickPrice.parseDoubleOrZero(), aggregateChange?.first, aggregateChange?.second)

            // Only computed when the option has a percentage baseAmt. Example: tick "-50" with
            // baseAmt 1000 gives -5.0, text "-5.00%" and the down-arrow attribute; zero or above
            // takes the up arrow.
            val trendPercent: Triple<String, TrendAttributeData?, Int?>? = currentOption?.meta?.percentageTicking?.baseAmt?.let { baseAmt ->
                val per = ((tickPrice.parseDoubleOrZero() / baseAmt) * 100)
                val v = "${String.format("%.2f", per)}%"
                val attr = if (per < 0.0) {
                    percentageFormula.changeAttributes?.downArrow
                } else {
                    percentageFormula.changeAttributes?.upArrow
                }
                Triple(v, attr, aggregateChange?.second)
            }

            // Launched on Main because this method is called from the loop on Dispatchers.Default,
            // and showOverallChange touches views.
            scope.launch(Dispatchers.Main) {
                // Keyed by the option's hash code; a null option gives 0, the same key
                // startAggregateCalculation computes from null.hashCode(). The percentage entry
                // uses one fixed key shared by all options.
                cache?.putFunction((currentOption?.hashCode() ?: 0).toString(), trendData)
                trendPercent?.let {
                    cache?.putFunction("returnPercentTick", it)
                }
                showOverallChange(trendData, trendPercent)
            }
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        //noop
    }

    /**
     * The onDataChange constructor parameter holds the DatabaseReference, which is null when
     * render could not build one; with ticking false, attach and detach do nothing.
     */
    private inner class SnapshotListener(
        val fireBasePath: String,
        private val onDataChange: DatabaseReference?,
        private val ticking: Boolean
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val payload = snapshot.value
            // Payloads that are not maps, including null, are ignored and leave the previous
            // cached map for this path in place.
            val safePayload = payload as? Map<String, Any>
            safePayload?.let {
                snapshotCache[fireBasePath] = it
            }
        }
        override fun onCancelled(error: DatabaseError) {}
        fun attachToDbRef() {
            if (ticking) {
                try {
                    // Removing before adding means repeated attach calls (render, then
                    // onAttachedToWindow or onResume) do not register this listener twice on the
                    // same reference.
                    onDataChange?.removeEventListener(this)
                    onDataChange?.addValueEventListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        fun detachFromDbRef() {
            if (ticking) {
                try {
                    onDataChange?.removeEventListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun detachListeners(listeners: MutableList<SnapshotListener>) {
        listeners.forEach {
            it.detachFromDbRef()
        }
    }
    private fun attachListeners(listeners: MutableList<SnapshotListener>) {
        listeners.forEach {
            it.attachToDbRef()
        }
    }
    /**
     * Called from render, onAttachedToWindow and onResume. It restyles the card, shows cached
     * trend values right away when the market is open, then starts a new ticking loop.
     */
    fun startAggregateCalculation() {
        tickingJob?.cancel()
        val currentOption = widgetData?.options?.elementAtOrNull(currentIndex)
        setCardConfig(currentOption?.cardConfig)
        binding.info.bindImageUrlWithDefaults(currentOption?.headingIcCta?.imgUrl)
        val key = currentOption.hashCode().toString()
        val trendOne: Triple<String, TrendAttributeData?, Int?>? = cache?.getFunction(key)
        val trendTwo: Triple<String, TrendAttributeData?, Int?>? = cache?.getFunction("returnPercentTick")
        val isMarketOpen: Boolean = widgetConfig?.widgetData?.isMarketOpen == true

        if(isMarketOpen && trendOne!=null) showOverallChange(trendOne, trendTwo)
        
        currentOption?.tickingProps?.let { tickingProps ->
            val job = scope.launch(Dispatchers.Default) {
                // These checks run inside the coroutine when it starts, so an empty listener list
                // or a non-Firebase option ends the job without ticking.
                if (listeners.size <= 0) return@launch
                if (tickingProps.shouldFallbackToFirebase != true) return@launch
                // Waits one interval, 2000 ms unless the option sets timer, before the first
                // evaluation, giving snapshots time to arrive.
                delay(tickingProps.timer ?: 2000L)
                while (true) {
                    val priceFormula = currentOption.aggregatePriceChangeProps ?: Formula(null, 2, null, null, "\u20b9")
                    val aggregateData = arrayListOf<Pair<Formula?, Map<String, Any?>?>>()
                    currentOption.listMeta?.forEach {
                        // The path is converted with toString, so a null path gives the key
                        // "null", matching how render keys its listeners; a missing snapshot adds
                        // a null payload.
                        val payload = snapshotCache[it.fireBasePath.toString()]
                        aggregateData.add(Pair(it.livePriceFormula, payload))
                    }
                    if (aggregateData.isNotEmpty()) {
                        val result = formulaEvaluatorUtil.evaluateFormulaList(priceFormula, aggregateData, false, true)
                        // The evaluator's first value is the display text; its second and third
                        // become aggregateChange for setSubtitle.
                        aggregateChange = Pair(result.second, result.third)
                        val listMetaSync = currentOption.subtitleMetaSyncKey
                        val textValue = result.first
                        var isListMetaUpdateSuccessful = false
                        listMetaSync?.let {
                            val currentState =
                                stateChangeListener?.state?.get()?.copyMap() ?: mutableMapOf()
                            currentState[it] = textValue
                            // The text is written under subtitleMetaSyncKey into a map built from
                            // the holder's state; any non-null setState return counts as success
                            // and skips the direct subtitle update below.
                            stateChangeListener?.setState(StateMutableData(currentState))?.also {
                                isListMetaUpdateSuccessful = true
                            }
                        }

                        if (isListMetaUpdateSuccessful.not()) {
                            setSubtitle(textValue)
                        }
                    }
                    // The loop only ends when tickingJob is cancelled, which takes effect at this
                    // delay or the one above.
                    delay(tickingProps.timer ?: 2000L)
                }
            }
            tickingJob = job
        }
    }

    fun showOverallChange(
        overallChange: Triple<String, TrendAttributeData?, Int?>,
        overallPercentageChange: Triple<String, TrendAttributeData?, Int?>?
    ) {


        // A change text of exactly "0" leaves the current subtitle text and colour unchanged; an
        // unparsable colour falls back to black.
        overallChange.let { change ->
            if (change.first != "0") {
                binding.tvSubtitle1.text = change.first
                change.second?.color?.let {
                    binding.tvSubtitle1.setTextColor(
                        it.parseColorOrDefault(
                            ContextCompat.getColor(context, android.R.color.black)
                        )
                    )
                }
            }
        }
        overallPercentageChange?.let { change ->
            if (change.first != "0%") {
                binding.tvSubtitle2.text = change.first
                change.second?.color?.let {
                    binding.tvSubtitle2.setTextColor(
                        it.parseColorOrDefault(
                            ContextCompat.getColor(context, android.R.color.black)
                        )
                    )
                }
                binding.glTrend.loadImageUrl(change.second?.imgUrl?.png)
            }
        }
    }

    override fun render(widgetConfig: ReturnViewWidgetConfig) {
        this.widgetConfig = widgetConfig
        applySpacing(config = widgetConfig)
        applyWidgetPadding(
            config = widgetConfig,
            parent = binding.cardParent,
            defaultBottom = 12,
            defaultTop = 20
        )
        widgetData = widgetConfig.widgetData
        // The view's tag holds the widget data.
        tag = widgetConfig.widgetData

        //updating options
        (widgetConfig.widgetData?.options?.indexOfFirst { it.selected == true } ?: 0).let {
            currentIndex = if (it < 0) 0 else it
        }

        val currentOption = widgetData?.options?.elementAtOrNull(currentIndex)
        currentOption?.heading.applyToTextView(binding.tvTitle)
        currentOption?.subTitle.applyToTextView(binding.tvSubtitle1)
        currentOption?.title.applyToTextView(binding.tvSubtitle2)
        currentOption?.footerText.applyToTextView(binding.tvFooter)
        currentOption?.rightText.applyToTextView(binding.tvRight)
        binding.glTrend.bindImageUrlWithDefaults(currentOption?.trend)
        binding.ivTitle.bindImageUrlWithDefaults(currentOption?.icon)

        // stop previous listeners
        detachListeners(this.listeners.map { it.second }.toMutableList())
        this.listeners.clear()

        currentOption?.listMeta?.forEach {
            val url = it.fireBaseUrl
            val path = it.fireBasePath
            var dbRef: DatabaseReference? = null
            // The reference stays null when URL or path is empty or getInstance/getReference
            // throws; the listener is still added, so its path key exists even though it never
            // receives data.
            if (!url.isNullOrEmpty() && !path.isNullOrEmpty()) {
                try {
                    dbRef = FirebaseDatabase.getInstance(url).getReference(path)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Firebase DB path exception -- $e"))
                }
            }
            val listener = SnapshotListener(
                fireBasePath = it.fireBasePath.toString(),
                onDataChange = dbRef,
                ticking = currentOption.tickingProps?.shouldFallbackToFirebase?:false
            )

            listeners.add(Pair(it.fireBasePath.toString(),listener))
        }

        // start current listeners
        attachListeners(this.listeners.map { it.second }.toMutableList())
        // Runs after attaching, so the loop's empty-list check sees the new listeners.
        startAggregateCalculation()
        // render footer
        val widgetFooter: FooterData? = widgetConfig.widgetData?.footer

        // With a footer, the nudge group is shown and the text, CTA label and icon all send the
        // same CTA action, each debounced to 500 ms.
        if (widgetFooter != null) {
            ViewUtils.show(binding.groupNudge)

            binding.ivNudgeIcon.bindImageUrl(widgetFooter.logo, context)
            widgetFooter.title.applyToTextView(binding.tvNudgeText)
            widgetFooter.cta?.title.applyToTextView(binding.tvNudgeCta)
            val headerCta: Cta? = widgetFooter.cta
            if (headerCta != null) {
                binding.tvNudgeText.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.onAction(CtaAction.CtaActionFactory.create(headerCta, false))
                    }
                })
                binding.tvNudgeCta.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.onAction(CtaAction.CtaActionFactory.create(headerCta, false))
                    }
                })
                binding.ivNudgeIcon.setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.onAction(CtaAction.CtaActionFactory.create(headerCta, false))
                    }
                })
            } else {
                // Clearing the click listeners when there is no CTA stops a reused view from
                // firing the previous footer's action.
                binding.tvNudgeCta.setOnClickListener(null)
                binding.tvNudgeText.setOnClickListener(null)
                binding.ivNudgeIcon.setOnClickListener(null)
            }
            // This tint is applied after setCardConfig ran inside startAggregateCalculation; the
            // card falls back to white.
            binding.cardParent.background.setTint(
                widgetFooter.bgColor.parseColorOrDefault(
                    ContextCompat.getColor(
                        context,
                        R.color.indcolors_ind_white
                    )
                )
            )
        }
        else {
            ViewUtils.hide(binding.groupNudge)
            binding.cardParent.background.setTint(
                ContextCompat.getColor(context, R.color.indcolors_ind_white)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Mirrors onDetachedFromWindow: re-subscribe, restart the loop and re-register the
        // translations listener.
        attachListeners(listeners.map { it.second }.toMutableList())
        startAggregateCalculation()
        stateChangeListener?.addListener(stateListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops observing the destroyed lifecycle; the lifecycle property itself still refers to
        // it.
        owner.lifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        // The loop is cancelled and listeners detached before super, so a detached view keeps no
        // Firebase subscription or ticking coroutine.
        tickingJob?.cancel()
        detachListeners(listeners.map { it.second }.toMutableList())
        stateChangeListener?.removeListener(stateListener)
        super.onDetachedFromWindow()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Same teardown as detaching, but the view may stay attached; onResume undoes it.
        detachListeners(listeners.map { it.second }.toMutableList())
        tickingJob?.cancel()
        stateChangeListener?.removeListener(stateListener)
    }

    override fun onResume(owner: LifecycleOwner) {
        // A view that is not on screen does not resubscribe or start ticking; onAttachedToWindow
        // does that when it is added.
        if (isAttachedToWindow.not()) return
        attachListeners(listeners.map { it.second }.toMutableList())
        startAggregateCalculation()
        stateChangeListener?.addListener(stateListener)
    }

    override fun onStart(owner: LifecycleOwner) {
        //noop
    }

    override fun onStop(owner: LifecycleOwner) {
        //noop
    }

    override fun renderWithPayload(widgetConfig: ReturnViewWidgetConfig, payload: Any) {
        // Only a ReturnViewWidgetConfig payload triggers a full render; any other payload is
        // ignored.
        if(payload is ReturnViewWidgetConfig) render(payload)
    }

    // Selects the next option (wrapping around) and re-renders the widget
    internal fun showNextItem() {
        // With 0 or 1 options there is nothing to cycle to. Example: 3 options at index 2 gives
        // nextIndex 0.
        val size = widgetData?.options?.size?:0
        if(size <= 1) return
        val nextIndex = (currentIndex+1)%size //--- 0,1,2
        // Only the option at nextIndex is marked selected, so render's indexOfFirst lands on it.
        val data = widgetData?.copy(
            options = widgetData?.options?.mapIndexed {index,item ->
                item.copy(
                    selected = index == nextIndex
                )
            }
        )
        val config = ReturnViewWidgetConfig(data)
        // Skipped when there is no current config; the rebuilt config is then rendered as-is.
        widgetConfig?.copyWidgetProperties(config)
        render(config)
    }

}
