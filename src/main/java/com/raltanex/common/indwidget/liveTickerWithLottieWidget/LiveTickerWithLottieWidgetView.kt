/*
 * Binds a ticker card from a widget config and keeps two of its titles updated from live
 * parameters. render lays out the card and texts, stores the data in widgetData, then creates or
 * reuses a LiveTicksManager when the data carries meta, passing this view as its listener, or
 * resets it otherwise. The manager calls applyParams, which re-evaluates the formulas of title2
 * and title3 off the main thread. Window attach and detach, and lifecycle events from the
 * lifecycle assigned to lifeCycle, call stop or detachListeners on the manager.
 */
package com.raltanex.common.indwidget.liveTickerWithLottieWidget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import actions.applyCardStyle
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.common.format.numberToDp
import app.common.format.screenWidth
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetConfig
import com.raltanex.common.indwidget.liveTickerWithLottieWidget.model.LiveTickerWithLottieWidgetData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import formula.FormulaEvaluator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycleutils.getLifecycleScope
import app.ui.bindCtaView
import app.ui.bindImageUrlWithDefaults
import widgetbindings.LiveTickerWithLottieWidgetBinding
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults

class LiveTickerWithLottieWidgetView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0), WidgetRenderer<LiveTickerWithLottieWidgetConfig>, ParamsUpdateListener, DefaultLifecycleObserver {

    /**
     * Lazy, but init reads it, so the layout is inflated when the view is built and added as its
     * only child.
     */
    private val binding by lazy { LiveTickerWithLottieWidgetBinding.inflate(LayoutInflater.from(context)) }

    override fun render(widgetConfig: LiveTickerWithLottieWidgetConfig) {

        applySpacingDefaults(widgetConfig)
        applyWidgetPaddingDefaults(widgetConfig, view = binding.root)

        val configData = widgetConfig.widgetData

        // With null data nothing below runs, and widgetData keeps the value from the previous
        // bind.
        configData?.data?.also { data ->
            widgetData = data


            data.aspectRatio?.let {
                if (it != 0.0) {
                    // The width is the screen width less 96 passed through numberToDp, and the
                    // height is ratio times width. For example, a width of 1000 px with a ratio of
                    // 0.5 gives a height of 500.
                    val parentWidth = (context.screenWidth() - 96f.numberToDp(context)).toInt()
                    val parentHeight = (it * parentWidth).toInt()
                    // Throws when the view has no layout params yet, so this sizing needs a parent
                    // to have set them first.
                    with(layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")) {
                        width = parentWidth
                        height = parentHeight
                        layoutParams = this
                    }
                }
            }

            data.cardConfig?.also {
                applyCardStyle(it, binding.root, null)
            }
            data.title1.applyToTextView(binding.title1)
            data.title2.applyToTextView(binding.title2)
            data.title3.applyToTextView(binding.title3)
            data.title4.applyToTextView(binding.title4)


            binding.media.bindImageUrlWithDefaults(data.media, customScreenWidth = 100)

            // Both this button and a click on the whole card (see init) trigger the same primary
            // CTA.
            binding.cta.bindCtaView(data.cta?.primary, onClick = {
                viewListener?.defaultTriggerCta(data.cta?.primary)
            })

        }

        val meta = configData?.data?.meta
        if (meta == null) {
            metaRenderer?.reset()
        } else {
            // The existing manager is reused across binds, so each view keeps at most one.
            metaRenderer = (metaRenderer ?: LiveTicksManager()).also { renderer ->
                renderer.start(meta, this@LiveTickerWithLottieWidgetView)

                // The attach state goes to the manager used for this bind
                if (binding.root.isAttachedToWindow) {
                    renderer.stop()
                } else {
                    renderer.detachListeners()
                }
            }
        }

    }

    init {
        addView(binding.root)

        // widgetData is read at click time, so the click follows the latest render.
        binding.root.setOnClickListener {
            viewListener?.defaultTriggerCta(widgetData?.cta?.primary)
        }

    }

    override fun renderWithPayload(widgetConfig: LiveTickerWithLottieWidgetConfig, payload: Any) {

        // Only a payload that is itself a config is rendered. The widgetConfig argument is not
        // used, and any other payload does nothing.
        if (payload is LiveTickerWithLottieWidgetConfig) {
            render(payload)
        }

    }

    var viewListener: WidgetCallbacks? = null


    var widgetData: LiveTickerWithLottieWidgetData? = null
    private val formulaEvaluatorUtil by lazy { FormulaEvaluator() }

    private var metaRenderer: LiveTicksManager? = null
    var job: Job? = null


    companion object {
        private suspend fun applyFormattedText(
            view: LiveTickerWithLottieWidgetView,
            data: IndTextData?,
            tv: MaterialTextView?,
            params: Map<String, Any?>
        ) {
            // Returns without change when the text view, the text data or its formula is missing,
            // so the text stays as render set it.
            if (tv == null || data == null) return

            val formula = data.indTextFormula ?: return

            val dataResult = view.formulaEvaluatorUtil.evaluateToModel(formula, params)
            // Fall back to the original text when the evaluation gives no text
            val data = dataResult?.textData?.copy(indTextFormula = data.indTextFormula) ?: data


            // applyParams runs this on the IO dispatcher, so the view update switches to the main
            // thread.
            withContext(Dispatchers.Main) {
                data.applyToTextView(tv)
            }
        }
    }

    /**
     * Each assigned lifecycle gets this view added as an observer.
     */
    var lifeCycle: Lifecycle? = null
        set(value) {
            field = value
            value?.addObserver(this)
        }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isAttachedToWindow) {
            metaRenderer?.stop()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        metaRenderer?.detachListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isAttachedToWindow) {
            metaRenderer?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        metaRenderer?.detachListeners()
        super.onDetachedFromWindow()
    }

    override fun applyParams(params: Map<String, Any?>) {

        // Cancelling the previous job stops older params from writing text after newer ones. With
        // no lifecycle set, no job starts and job becomes null.
        job?.cancel()

        job = lifeCycle?.getLifecycleScope()?.launch(Dispatchers.IO) {
            // title2 and title3 are evaluated one after the other in the same coroutine.
            applyFormattedText(this@LiveTickerWithLottieWidgetView, widgetData?.title2, binding.title2, params)
            applyFormattedText(this@LiveTickerWithLottieWidgetView, widgetData?.title3, binding.title3, params)
        }

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

}
