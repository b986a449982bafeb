/*
 * Renders an option chain pin item as a flat card with five text rows and a divider, then keeps
 * the fifth row live from tick data. renderConfig applies the config's texts, background, spacing
 * and divider height, and starts a LiveTicksManager with the config's meta, passing this view as
 * its ParamsUpdateListener. Each applyParams call evaluates title5's formulas on a background
 * coroutine in the lifecycle scope and applies the result on the main thread. The lifeCycle
 * property must be set before ticks arrive, because without it no job is launched.
 */
package com.raltanex.common.indwidget.marketdepth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.raltanex.common.indwidget.returnviewwidget.TrendFunctionCache
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.OptionChainPinItemBinding
import app.common.format.findApplication
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluator
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.marketdepth.OptionChainPinItemConfigData
import app.pagemodel.StateHolder
import app.util.Utils
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPadding

/**
 * Custom view for option chain pin item widget
 */
class OptionChainPinItemWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr), WidgetRenderer<OptionChainPinItemConfig>, DefaultLifecycleObserver, ParamsUpdateListener {
    /**
     * Set by renderConfig from the latest config, and read by applyParams for title5 on every
     * tick.
     */
    var widgetData: OptionChainPinItemConfigData? = null
    /**
     * Created by the first render that has meta and reused by later renders. Until then it is
     * null, so the window and lifecycle callbacks do nothing.
     */
    private var pollingController: LiveTicksManager? = null
    /**
     * Holds the coroutine for the most recent tick so that the next tick can cancel it.
     */
    var job: Job? = null
    var lastTickData: Map<String, Any?>? = null
    /**
     * Fetched from the Application on each render. Its snapshots map supplies a cached title5 by
     * title5CacheKey.
     */
    var returnViewWidgetCache : TrendFunctionCache? = null

    var viewListener: WidgetCallbacks? = null
    var stateListener: StateHolder? = null

    /** Lifecycle this view observes; setting it registers the view as an observer */
    var lifeCycle: Lifecycle? = null
        set(value) {
            field = value
            lifeCycle?.addObserver(this)
        }

    /**
     * Inflated with no parent and attached in init, so the root's layout_ attributes from the XML
     * are not applied.
     */
    private val binding by lazy {
        OptionChainPinItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.option_chain_pin_item_widget, null, false)
        )
    }
    private val formulaEvaluatorUtil by lazy { FormulaEvaluator() }

    init {
        addView(binding.root)
        // Zero elevation and zero corner radius keep the card flat, so only the inner layout's
        // background shows.
        cardElevation = 0.numberToDp(context).toFloat()
        radius = 0.numberToDp(context).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAttachedToWindow) {
            pollingController?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        pollingController?.detachListeners()
        super.onDetachedFromWindow()
    }

    // region Lifecycle
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        if (isAttachedToWindow) {
            pollingController?.stop()
        }
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        pollingController?.detachListeners()
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    private suspend fun applyAttributedText(
        indTextData: IndTextData,
        textView: TextView,
        tickData: Map<String, Any?>
    ) {

        // Starts as the config's text and is replaced by an evaluated copy, so the config object
        // itself is never changed.
        var updatedTextData = indTextData

        // process attributed text
        updatedTextData.attributedText?.map { subText ->

            subText.formula?.let {
                // evaluateFormula returns a pair: the value, then optional styling. The styling's
                // prefix and suffix wrap the value, e.g. prefix "+", value "12.5" and suffix "%"
                // give "+12.5%". Its colour, when present, replaces the sub-text's colour.
                val evaluatedString =
                    formulaEvaluatorUtil.evaluateFormula(it, tickData, true)
                subText.copy(
                    text = "${evaluatedString.second?.prefix ?: ""}${evaluatedString.first}${evaluatedString.second?.suffix ?: ""}",
                    color = evaluatedString.second?.color ?: subText.color
                )
            } ?: run {
                // Used only when there is no plain formula. If it yields no text data, the
                // sub-text is kept unchanged; otherwise the formula is copied back so that the
                // next tick can evaluate it again.
                subText.indTextFormula?.let { formula ->
                    formulaEvaluatorUtil.evaluateToModel(formula, tickData)?.textData?.let { updatedIndTextData ->
                        updatedIndTextData.copy(
                            indTextFormula = subText.indTextFormula
                        )
                    }
                }

            } ?: subText
        }?.apply {
            // apply returns the non-null list, so the run branch below is taken only when
            // attributedText is null.
            updatedTextData = updatedTextData.copy(attributedText = this)
        } ?: run {
            // no attributed text: evaluate the text's own formula

            updatedTextData = updatedTextData.formula?.let {
                val evaluatedString =
                    formulaEvaluatorUtil.evaluateFormula(it, tickData, true)
                updatedTextData.copy(
                    text = "${evaluatedString.second?.prefix ?: ""}${evaluatedString.first}${evaluatedString.second?.suffix ?: ""}",
                    color = evaluatedString.second?.color ?: updatedTextData.color
                )
            } ?: run {
                updatedTextData.indTextFormula?.let { formula ->
                    formulaEvaluatorUtil.evaluateToModel(formula, tickData)?.textData?.let { updatedData ->
                        updatedData.copy(
                            indTextFormula = updatedTextData.indTextFormula
                        )
                    }
                } ?: updatedTextData
            }
        }

        // The caller runs on Dispatchers.Default, so the TextView is updated only after switching
        // to the main thread.
        withContext(Dispatchers.Main) {
            updatedTextData.applyToTextView(textView)
        }
    }
    // endregion

    // region WidgetRenderer
    override fun render(config : OptionChainPinItemConfig) {
        renderConfig(config)
    }

    /**
     * Only a payload that is itself a config is rendered. Any other payload is ignored, and
     * widgetConfig is never used.
     */
    override fun renderWithPayload(widgetConfig: OptionChainPinItemConfig, payload: Any) {
        if (payload is OptionChainPinItemConfig) {
            renderConfig(payload)
        }

    }
    // endregion

    fun applyTitle(text : IndTextData){
        text.applyToTextView(binding.title5)
        setCardBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent))
    }

    fun renderConfig(widgetConfig: OptionChainPinItemConfig) {
        applySpacingDefaults(widgetConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 12, 20, binding.root)

        context.findApplication()?.let {
            returnViewWidgetCache = TrendFunctionCache.getInstance(it)
        }

        binding.root.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent)
            .parseColorOrDefault(widgetConfig.widgetData?.bgColor))
        widgetData = widgetConfig.widgetData

        // A snapshot is looked up only when the key is non-blank and the cache was obtained;
        // otherwise the result is null.
        val attributedResult: IndTextData? = widgetData?.title5CacheKey?.let {
            if(!it.isNullOrBlank() && returnViewWidgetCache != null) {
                returnViewWidgetCache?.snapshots?.get(it)
            }else{
                null
            }
        }

        widgetData?.apply {
            title1?.applyToTextView(binding.title1)
            title2?.applyToTextView(binding.title2)
            title3?.applyToTextView(binding.title3)
            title4?.applyToTextView(binding.title4)
        }

        // while the market is open a cached snapshot takes the place of title5
        val title5Data = (if (widgetData?.isMarketOpen == true) attributedResult else null) ?: widgetData?.title5
        title5Data.applyToTextView(binding.title5)

        // The divider height defaults to 1 when unset and is passed through numberToDp.
        binding.divider.updateLayoutParams { height = (widgetData?.dividerHeight ?: 1).numberToDp(context).toInt() }

        widgetConfig.widgetData?.meta?.let { metaData ->
            (pollingController ?: LiveTicksManager()).apply {
                start(metaData, this@OptionChainPinItemWidgetView)
                if(binding.root.isAttachedToWindow){//Have a check validating that on stop it shouldn't be called
                    this.stop()
                }else{ // detach listeners if not attached to window
                    this.detachListeners()
                }
                pollingController = this
            }
        } ?: run {
            // With no meta, any existing controller is reset and kept for later renders.
            pollingController?.reset()
        }
    }

    override fun applyParams(tickData: Map<String, Any?>) {

        lastTickData = tickData
        // Cancelling the previous job means an older evaluation is abandoned at its switch to the
        // main thread instead of overwriting a newer tick's text.
        job?.cancel()
        job = lifeCycle?.let {
            Utils.getLifecycleScope(it).launch(Dispatchers.Default) {
                // Ticks always evaluate the config's title5, not the cached snapshot that
                // renderConfig may have shown, so the first tick replaces any snapshot text.
                widgetData?.title5?.apply {
                    applyAttributedText(
                        indTextData = this,
                        textView = binding.title5,
                        tickData = tickData
                    )
                }
            }
        }
    }
}
