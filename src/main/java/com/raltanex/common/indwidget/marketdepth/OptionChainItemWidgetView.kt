/*
 * Renders one option-chain row card from an OptionChainWidgetItemConfig and keeps its titles fed
 * from live ticks. render applies the colours and five titles and stores widgetData for the tap
 * listeners. Only when a lifecycle has been set does it also start up to two LiveTicksManager
 * instances, whose listeners call back into this view. Lifecycle events and window attach or
 * detach then call stop() or detachListeners() on those managers. Tick listeners reach the binding
 * and the formula evaluation through the companion, and the shared job field holds at most one
 * title-evaluation coroutine.
 */
package com.raltanex.common.indwidget.marketdepth

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.graph.LiveTicksManager
import app.marketdepth.OptionChainLowerTitleListener
import app.marketdepth.OptionChainTitlePairListener
import app.marketdepth.OptionChainWidgetItemConfigData
import app.marketdepth.optionChainDataCoroutine
import app.pagemodel.StateHolder
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import formula.FormulaEvaluator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import `in`.raltanex.R
import androidx.lifecycle.coroutineScope
import app.marketdepth.OptionChainItemAltClickListener
import app.marketdepth.OptionChainItemClickListener
import app.marketdepth.OptionChainItemTapListener
import app.marketdepth.OptionChainLeftClickListener
import app.marketdepth.OptionChainMiddleClickListener
import app.marketdepth.OptionChainRightClickListener
import kotlin.coroutines.CoroutineContext
import app.ui.invokeIfNotBlank
import widgetbindings.OptionChainItemBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding
import androidx.core.content.ContextCompat

class OptionChainItemWidgetView(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<OptionChainWidgetItemConfig>, DefaultLifecycleObserver {

    /**
     * The binding is inflated without a parent, so the root gets no layout params from a
     * container; init then adds the root to this card.
     */
    internal val binding by lazy {
        OptionChainItemBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    }
    /**
     * This manager is fed by meta1 and reports to OptionChainTitlePairListener. It is created on
     * the first bind that has meta1 and reused on later binds.
     */
    private var firstMetaJob: LiveTicksManager? = null
    /**
     * Works like firstMetaJob, but for meta2 and OptionChainLowerTitleListener; render only
     * touches it when meta1 is also present.
     */
    private var secondMetaJob: LiveTicksManager? = null
    var widgetData: OptionChainWidgetItemConfigData? = null
    /**
     * Holds the one title-evaluation coroutine. Both relaunchTitleJob versions cancel it before
     * replacing it, and it becomes null when no lifecycle exists at launch.
     */
    var job: Job? = null
    private val formulaEvaluatorUtil: FormulaEvaluator by lazy {
        FormulaEvaluator()
    }

    /**
     * Setting this registers the view as an observer, which is what makes onResume, onStop and the
     * other callbacks run. While it is null, render skips live ticks entirely.
     */
    var lifeCycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }
    var viewListener: WidgetCallbacks? = null
    var stateListener: StateHolder? = null
    var extraData: MutableMap<String, Any> = mutableMapOf()

    /**
     * Elevation and corner radius are zeroed, so the card draws flat and square and the holder's
     * background supplies the row colour.
     */
    init {
        addView(binding.root)
        cardElevation = numberToDp(0, context)
        radius = numberToDp(0, context)

        // Listeners read widgetData at tap time, so they follow the latest bind. Before the first
        // bind every cta is null. The left side (title1, block A, title2) fires cta1, the right
        // side (block B, title3, title4) cta2.
        binding.title1.setOnClickListener(OptionChainItemClickListener(this))
        binding.blockA.setOnClickListener(OptionChainItemTapListener(this))
        binding.blockB.setOnClickListener(OptionChainItemAltClickListener(this))
        binding.title2.setOnClickListener(OptionChainLeftClickListener(this))
        binding.title3.setOnClickListener(OptionChainMiddleClickListener(this))
        binding.title4.setOnClickListener(OptionChainRightClickListener(this))
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun render(widgetConfig: OptionChainWidgetItemConfig) {
        applySpacingDefaults(this, widgetConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 12, 20, binding.holder)

        // widgetData is stored first so the tap listeners, which read it at tap time, see this
        // bind's data.
        widgetData = widgetConfig.widgetData

        // update background color
        widgetConfig.widgetData?.bgColor.invokeIfNotBlank {
            // This runs only for a non-blank colour; otherwise the holder keeps whatever
            // background an earlier bind gave it.
            binding.holder.setBackgroundColor(parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), it))
        }

        // Each title is applied only when present, so a null title leaves its TextView as the
        // previous bind left it.
        widgetConfig.widgetData?.title1?.applyToTextView(binding.title1)
        widgetConfig.widgetData?.title2?.applyToTextView(binding.title2)
        widgetConfig.widgetData?.title3?.applyToTextView(binding.title3)
        widgetConfig.widgetData?.title4?.applyToTextView(binding.title4)
        widgetConfig.widgetData?.title5?.applyToTextView(binding.title5)

        // Unlike the holder, the divider is recoloured on every bind, with transparent as the
        // default colour.
        binding.divider1.setBackgroundColor(
                parseColorOrDefault(ContextCompat.getColor(context, R.color.transparent), widgetConfig.widgetData?.divider1BgColor)
        )

        if(lifeCycle != null){ // do not execute if lifecycle is null
            val meta1 = widgetConfig.widgetData?.meta1
            val meta2 = widgetConfig.widgetData?.meta2

            // meta2 is considered only inside the meta1 branch. A bind without meta1 resets
            // firstMetaJob and leaves secondMetaJob as it was.
            if (meta1 == null) {
                firstMetaJob?.reset()
            }
            else {
                // Reusing the existing manager means repeated binds call start on the same
                // instance. Right after start, an attached view gets stop() and a detached one
                // gets detachListeners(), matching the calls the attach and detach callbacks make.
                firstMetaJob = (firstMetaJob ?: LiveTicksManager()).apply {
                    start(meta1, OptionChainTitlePairListener(this@OptionChainItemWidgetView))
                    if (binding.root.isAttachedToWindow) this.stop() else this.detachListeners()
                }
                if (meta2 == null){
                    secondMetaJob?.reset()
                }
                else{
                    secondMetaJob = (secondMetaJob ?: LiveTicksManager()).apply {
                        start(meta2, OptionChainLowerTitleListener(this@OptionChainItemWidgetView))
                        if (binding.root.isAttachedToWindow) this.stop() else this.detachListeners()
                    }
                }
            }
        }
    }

    /**
     * This acts only while the view is attached, so resuming a row that is off-window leaves the
     * managers as detach left them.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (isAttachedToWindow) {
            firstMetaJob?.stop()
            secondMetaJob?.stop()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    /**
     * Stopping the lifecycle makes the same detachListeners() calls as leaving the window does.
     */
    override fun onStop(owner: LifecycleOwner) {
        firstMetaJob?.detachListeners()
        secondMetaJob?.detachListeners()
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Mirrors onResume, so a row that comes back into the window gets stop() on both managers
        // whether or not the lifecycle changed.
        if (isAttachedToWindow) {
            firstMetaJob?.stop()
            secondMetaJob?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        firstMetaJob?.detachListeners()
        secondMetaJob?.detachListeners()
    }

    /**
     * The widgetConfig argument is ignored. Only a payload that is itself an
     * OptionChainWidgetItemConfig triggers a full render; any other payload does nothing.
     */
    override fun renderWithPayload(widgetConfig: OptionChainWidgetItemConfig, payload: Any) {
        (payload as? OptionChainWidgetItemConfig)?.let(::render)
    }

    /**
     * Evaluates the formula against tick data in the caller's context and applies the result on
     * Main. When evaluation yields text data, the copy keeps the original formula so later ticks
     * can evaluate it again; otherwise the original data is applied unchanged. Without a TextView
     * or a formula, nothing happens.
     */
    private suspend fun applyIndTextFormula(indTextData: IndTextData, textView: TextView?, data: Map<String, Any?>) {
        textView ?: return
        val indTextFormula = indTextData.indTextFormula ?: return
        val data1 = formulaEvaluatorUtil.evaluateToModel(indTextFormula, data)?.textData
        (if (data1 != null) data1.copy(indTextFormula = indTextData.indTextFormula) else indTextData).let {
            withContext(Dispatchers.Main) {
                it.applyToTextView(textView)
            }
        }
    }

    /**
     * The previous job is cancelled before launching, so only the latest evaluation can finish,
     * with title2 evaluated before title3 in one coroutine. With no lifecycle, the old job is
     * still cancelled and job becomes null.
     */
    internal fun relaunchTitleJob(extraData: MutableMap<String, Any>, title2: TextView, title3: TextView, title2Data: IndTextData, title3Data: IndTextData, data: CoroutineContext){
        val job = job
        if(job != null){
            job.cancel(null)
        }
        this.job = lifeCycle?.let {
            it.coroutineScope.launch(data) {
                applyIndTextFormula(title2Data, title2, extraData)
                applyIndTextFormula(title3Data, title3, extraData)
            }
        }
    }

    /** The calls the live-tick listeners of app.marketdepth make on a given view. */
    companion object {
        /**
         * Exposes the internal binding to the listener classes in app.marketdepth.
         */
        internal fun bindingOf(view: OptionChainItemWidgetView): OptionChainItemBinding = view.binding

        internal suspend fun applyIndTextFormula(
            view: OptionChainItemWidgetView,
            indTextData: IndTextData,
            textView: TextView?,
            tickData: Map<String, Any?>
        ) = view.applyIndTextFormula(indTextData, textView, tickData)

        /**
         * Re-evaluates the two titles against the latest ticks in [coroutineContext], cancelling
         * the previous evaluation first. Without a lifecycle nothing runs.
         */
        internal fun relaunchTitleJob(
            view: OptionChainItemWidgetView,
            map: Map<String, Any?>,
            t1: TextView,
            t2: TextView,
            data1: IndTextData?,
            data2: IndTextData?,
            coroutineContext: CoroutineContext
        ) {
            // Shares the job field with the instance relaunchTitleJob, so a launch from either one
            // cancels the other's pending work.
            view.job?.cancel(null)
            view.job = view.lifeCycle?.coroutineScope?.launch(coroutineContext) {
                optionChainDataCoroutine(data1, data2, view, t1, map, t2)
            }
        }
    }
}
