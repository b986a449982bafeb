/*
 * Renders a portfolio summary card (title, subtitle, price, point change, percent change, trend
 * and end images, description) from a widget config, then keeps the price and change texts current
 * from parameter maps sent to it as a ParamsUpdateListener. render binds the static fields, stores
 * three formulas from the config's meta, and starts a LiveTicksManager with a copy of that meta
 * and this view as its listener. applyParams evaluates the stored formulas on a Default-dispatcher
 * scope and passes the results to updateTrendViews on the main thread. render must run first,
 * because applyParams does nothing until a live price formula is stored. Lifecycle events and
 * window attach/detach are forwarded to the same manager.
 */
package com.raltanex.common.indwidget.ralvitia.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.gone
import app.common.view.hide
import app.common.view.show
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.ui.bindImageUrlWithDefaults
import app.ui.bindTextWithDefaults
import app.ui.binding.MiniAppDetailPortfolioBinding
import app.ui.isNotNullOrBlank
import app.ui.setContentIf
import com.google.gson.internal.c_2
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.indwidget.ralvitia.model.copyFrom
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import formula.FormulaEvaluator
import `in`.raltanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config.WidgetRenderer
import app.config.applyWidgetPadding

/**
 * When lifecycle is null, the onResume and onStop hooks never fire, so only the window attach and
 * detach callbacks reach the manager.
 */
class MiniAppDetailPortfolioWidgetView(
    context: Context,
    lifecycle: Lifecycle?
) : FrameLayout(context, null, 0), WidgetRenderer<MiniAppDetailPortfolioWidgetConfig>, ParamsUpdateListener,
    DefaultLifecycleObserver {

    /**
     * Created on first use, which happens inside the background coroutine in applyParams.
     */
    private val formulaEvaluatorUtil by lazy {
        FormulaEvaluator()
    }

    /**
     * Inflated without a parent; init attaches its root as this layout's only child.
     */
    private val binding by lazy {
        MiniAppDetailPortfolioBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Kept across renders: render reuses an existing manager rather than creating a new one each
     * bind.
     */
    private var widgetController: LiveTicksManager? = null

    /**
     * All three are overwritten on every render, including with null; a null livePriceFormula
     * makes applyParams a no-op even when the change formulas are set.
     */
    private var livePriceFormula: Formula? = null
    private var absoluteChangeFormula: Formula? = null
    private var percentChangeFormula: Formula? = null

    /**
     * Holds the evaluation for the latest parameter map, so the next applyParams can cancel it.
     */
    var job: Job? = null
    /**
     * Dispatchers.Default keeps formula evaluation off the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)


    init {
        lifecycle?.addObserver(this)
        addView(binding.root)

        // The font is set in code, so it applies whatever style the layout gives tvChangeValue.
        binding.tvChangeValue.typeface =
            ResourcesCompat.getFont(binding.tvChangeValue.context, R.font.basier400)
    }

    override fun applyParams(params: Map<String, Any?>) {
        // The main-thread update launched below is a child of this job, so cancelling also drops a
        // pending UI update from an older parameter map.
        job?.cancel()
        job = scope.launch {
            livePriceFormula?.let { livePriceFormula ->
                with(formulaEvaluatorUtil) {
                    val formatLiveFormula = formatLiveFormula(livePriceFormula, params)
                    val absoluteChangeFormulaValues =
                        absoluteChangeFormula?.let {
                            evaluateFormula(it, params)
                        }
                    val percentageChangeFormulaValues =
                        percentChangeFormula?.let {
                            evaluateFormula(it, params)
                        }
                    // View changes must happen on the main thread, so only the view writes are
                    // posted there.
                    launch(Dispatchers.Main) {
                        updateTrendViews(
                            params,
                            formatLiveFormula,
                            absoluteChangeFormulaValues,
                            percentageChangeFormulaValues
                        )
                    }
                }
            }
        }
    }

    /**
     * In each Triple, first is the evaluated text and second supplies prefix, suffix and colour;
     * third is not read here. For example, prefix "+", first "12.5" and suffix "%" give "+12.5%".
     * When second has no colour, the view keeps its previous colour.
     */
    fun updateTrendViews(
        params: Map<String, Any?>?,
        formattedFormula: String,
        absolute: Triple<String, TrendAttributeData?, Int?>?,
        percentage: Triple<String, TrendAttributeData?, Int?>?
    ) {
        binding.tvPrice.text = formattedFormula
        absolute?.let {
            binding.pointChange.text = buildString {
                append(it.second?.prefix.orEmpty())
                append(it.first)
                append(it.second?.suffix.orEmpty())
            }
            // parseColorOrDefault takes white as the fallback when the colour string cannot be
            // used.
            it.second?.color?.let { textColor ->
                binding.pointChange.setTextColor(
                    parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), textColor)
                )
            }
        }

        if (percentage != null) {
            binding.tvChangeValue.text = buildString {
                append(percentage.second?.prefix.orEmpty())
                append(percentage.first)
                append(percentage.second?.suffix.orEmpty())
            }
            percentage.second?.color?.let { textColor ->
                binding.tvChangeValue.setTextColor(
                    parseColorOrDefault(ContextCompat.getColor(context, android.R.color.white), textColor)
                )
            }
        } else {
            // Without a percent formula result, the raw "percentage_change" and "live_price_color"
            // entries are used; a missing key or a non-String value counts as absent.
            binding.tvChangeValue.text = params?.get("percentage_change") as? String ?: ""
            binding.tvChangeValue.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.white),
                    params?.get("live_price_color") as? String ?: ""
                )
            )
        }
        // The logo from params replaces the trend image that render loaded; when no String logo is
        // present, null is passed.
        binding.imgTrend.loadImageUrl(params?.get("logo") as? String)
    }

    override fun render(widgetConfig: MiniAppDetailPortfolioWidgetConfig) {
        val widgetData = widgetConfig.widgetData

        val root = binding.root
        // The padding values are passed through unchanged to applyWidgetPadding together with the
        // config.
        applyWidgetPadding(widgetConfig, 0, 0, 10, 10, root)

        // The text objects are shifted by one role: productIdText drives the title, titleText the
        // subtitle and subtitleText the description. Each falls back to its plain string field
        // when its text is null.
        val titleTextData = widgetData?.productIdText
        val subtitleTextData = widgetData?.titleText
        val descriptionTextData = widgetData?.subtitleText

        val title = titleTextData?.text ?: widgetData?.productId
        val subtitle = subtitleTextData?.text ?: widgetData?.title
        val description = descriptionTextData?.text ?: widgetData?.subtitle

        val defaultTitleWeight = "H2Headline"
        val defaultSubtitleWeight = "Caption"

        // A null or blank font selects the default style names "H2Headline" and "Caption".
        val titleStyle = if (titleTextData?.font.isNullOrBlank()) defaultTitleWeight
        else titleTextData?.font.orEmpty()
        val subtitleStyle = if (subtitleTextData?.font.isNullOrBlank()) defaultSubtitleWeight
        else subtitleTextData?.font.orEmpty()


        // Each style name is passed through c_2.l and the result is used as the text appearance.
        val titleAppearance = c_2.l(titleStyle)
        val subTitleAppearance = c_2.l(subtitleStyle)

        binding.tvTitle.setTextAppearance(
            titleAppearance
        )

        binding.tvSubtitle.setTextAppearance(
            subTitleAppearance
        )


        binding.tvTitle.bindTextWithDefaults(
            text = title,
            overrideColorText = titleTextData?.color,
            defaultColorRes = R.color.indcolors_ind_white,
        )
        binding.tvSubtitle.bindTextWithDefaults(
            text = subtitle,
            overrideColorText = subtitleTextData?.color,
            defaultColorRes = R.color.indcolors_grey_light
        )

        // With no configured count, the value is 1, which also makes the subtitle single-line.
        val maxLineCount = (titleTextData?.maxLineCount ?: 1)

        binding.tvSubtitle.apply {
            isSingleLine = maxLineCount == 1
            maxLines = maxLineCount
            minLines = 1
        }

        // The description goes into tvPrice, which applyParams later overwrites with the formatted
        // live price.
        binding.tvPrice.setContentIf(description?.isNotNullOrBlank()) {
            it.animateText(description, false)
        }

        (widgetData?.pointChange).applyToTickerTextView(binding.pointChange)

        // tvChangeValue is shown only when changeValue is present; otherwise it is hidden.
        widgetData?.changeValue?.let {
            binding.tvChangeValue.show()
            binding.tvChangeValue.animateText(it, false)
            binding.tvChangeValue.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.white),
                    widgetData.changeValueColor
                )
            )
        } ?: binding.tvChangeValue.hide()

        // Each image view is hidden when its PNG URL is null.
        widgetData?.trendImageURL?.png?.let {
            binding.imgTrend.show()
            binding.imgTrend.loadImageUrl(it)
        } ?: binding.imgTrend.hide()

        widgetData?.cta?.primary?.imgUrl?.png?.let {
            binding.imgEnd.show()
            binding.imgEnd.loadImageUrl(it)
        } ?: binding.imgEnd.hide()

        binding.descriptionIcon.bindImageUrlWithDefaults(
            widgetData?.descriptionIcon
        )

        // Without descriptionText, the plain description and a white colour are still applied, but
        // the view is set gone.
        widgetData?.descriptionText?.let {
            it.applyToTextView(
                binding.tvDescription
            )
        } ?: run {
            binding.tvDescription.text = widgetData?.description
            binding.tvDescription.setTextColor(
                ContextCompat.getColor(context, android.R.color.white)
            )
            binding.tvDescription.gone()
        }

        livePriceFormula = widgetData?.meta?.livePriceFormula
        absoluteChangeFormula = widgetData?.meta?.absoluteChangeFormula
        percentChangeFormula = widgetData?.meta?.percentChangeFormula

        // The manager receives a copy of meta rather than the config object; when there is no
        // meta, an existing manager is reset instead of started.
        widgetData?.meta?.let {
            val data = CommonMetaDataObject().copyFrom(it)
            // Reusing the stored manager means repeated renders go through the same instance.
            val widgetController = widgetController ?: LiveTicksManager()
            widgetController.start(
                data,
                listener = this
            )
            // Acts on the controller used for this bind
            if (binding.root.isAttachedToWindow) {
                widgetController.stop()
            } else {
                widgetController.detachListeners()
            }
            this.widgetController = widgetController
        } ?: widgetController?.reset()
    }

    /**
     * The payload is ignored, and every payload update performs a full render.
     */
    override fun renderWithPayload(
        widgetConfig: MiniAppDetailPortfolioWidgetConfig,
        payload: Any
    ) {
        render(widgetConfig)
    }


    /**
     * Forwards the resume event to the current manager, if one exists.
     */
    override fun onResume(owner: LifecycleOwner) {
        widgetController?.stop()
    }

    override fun onPause(owner: LifecycleOwner) {
        // No-op
    }

    override fun onStart(owner: LifecycleOwner) {
        // No-op
    }

    override fun onStop(owner: LifecycleOwner) {
        // Forwards the stop event to the current manager, if one exists.
        widgetController?.detachListeners()
    }

    override fun onCreate(owner: LifecycleOwner) {
        //No-Op
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // No-op
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forwards the attach to the current manager, if one exists.
        widgetController?.stop()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Forwards the detach to the current manager, if one exists.
        widgetController?.detachListeners()
    }
}
