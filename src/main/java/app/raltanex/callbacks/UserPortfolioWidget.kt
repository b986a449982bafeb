/*
 * Renders a three-column portfolio widget (start, middle and end sections) from a
 * MiniAppDetailUserPortfolioWidgetConfig. It also keeps one listener tied to a reference built
 * from the config's meta URL and path. render and renderWithPayload both cast to that config type
 * and hand off to bind. bind stores the config, fills or hides each section, wires debounced
 * clicks to viewListener, stores the three formulas, swaps the reference and finally recomputes
 * the guideline positions. The public setters and resolveAttributedText change single values
 * later. resolveAttributedText evaluates formulas on the caller's dispatcher and moves to the main
 * thread only to write views.
 */
package app.raltanex.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.g1
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailUserPortfolioWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.IndTextData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.PortfolioSectionsBinding
import app.ui.bindImageUrlWithDefaults
import app.ui.invokeIfNotBlank
import formula.FormulaEvaluator
import ie.c_2
import ie.e_2
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show
import app.config.WidgetConfig
import app.config.WidgetRenderer
import app.config.applyWidgetPadding
import xd.f_2

/**
 * The layout is inflated lazily and added as the only child in init. Any WidgetConfig that is not
 * a MiniAppDetailUserPortfolioWidgetConfig makes render and renderWithPayload throw
 * ClassCastException at the cast.
 */
class UserPortfolioWidget(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<WidgetConfig> {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Inflated without a parent the first time it is read, which happens in init, so every later
     * access returns the same binding.
     */
    internal val binding: PortfolioSectionsBinding by lazy {
        PortfolioSectionsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Stays null until bind finds a non-empty URL and path; the null-safe calls make attach,
     * detach and rebind skip it until then.
     */
    private var firebaseRef: c_2? = null
    /**
     * Created on the first formula evaluation, so widgets that never evaluate anything never build
     * it.
     */
    internal val formulaEvaluatorUtil: FormulaEvaluator by lazy { FormulaEvaluator() }

    /**
     * Assigned on every bind from the middle and end sections; each is reset to null when its
     * section or field is missing.
     */
    var middleFormula: Formula? = null
    var endFormula: Formula? = null
    var percentChangeFormula: Formula? = null
    /**
     * Receives defaultTriggerCta from every click handler; while it is null, clicks do nothing.
     */
    var viewListener: WidgetCallbacks? = null

    /**
     * One instance, built in init with this widget, is passed to both a and b on every reference,
     * so each call pair acts on the same object.
     */
    private val firebaseListener: ProductListener

    /**
     * Set at the start of bind and read by updateGuidelines for the threshold and the guideline
     * positions.
     */
    internal var widgetConfig: MiniAppDetailUserPortfolioWidgetConfig? =
        null

    init {
        addView(binding.root)
        firebaseListener = ProductListener(this)
    }

    /**
     * The length of value3Text picks default fractions against a threshold (15 unless configured).
     * The comparison is strict: with the default, 16 characters gives .25/.55 and 15 characters
     * gives .33/.63.
     */
    fun updateGuidelines() {
        val threshold = widgetConfig?.widgetData?.sectionEnd?.subtitleTextSizeThreshold ?: 15

        val (NO_FLAGS_ONE, NO_FLAGS_TWO) = if (binding.value3Text.text.toString().length > threshold)
            .25f to .55f
        else
            .33f to .63f

        // Each configured position overrides only its own guideline. If only guidelineOnePosition
        // is set, guideline two still uses the length-based default.
        val guidelineOne = widgetConfig?.widgetData?.sectionEnd?.guidelineOnePosition ?: NO_FLAGS_ONE
        val guidelineTwo = widgetConfig?.widgetData?.sectionEnd?.guidelineTwoPosition ?: NO_FLAGS_TWO

        binding.guideline1.setGuidelinePercent(guidelineOne)
        binding.guideline2.setGuidelinePercent(guidelineTwo)
    }

    /**
     * Both values must be non-null, otherwise neither view changes, so value2 and value3 are never
     * updated one without the other.
     */
    fun setValue2AndValue3(formattedVal2: String?, formattedVal3: String?) {
        if (formattedVal3 != null && formattedVal2 != null) {
            binding.value2Tv.text = formattedVal2
            binding.value3Tv.text = formattedVal3
        }
    }

    /**
     * The exact string "0" leaves the text, icon and color as they were. The Int in the triple is
     * not read here.
     */
    fun setValue3TextBindChange(percentChangeData: Triple<String, TrendAttributeData?, Int?>?) {
        if (percentChangeData?.first != "0") {
            binding.changeValue3Tv.text = percentChangeData?.first
            val trendUrl = percentChangeData?.second?.imgUrl?.png
            binding.img3.loadImageUrl(trendUrl)
            // The color changes only when the trend data carries one. White is the fallback when
            // it cannot be parsed; with no color the previous one stays.
            percentChangeData?.second?.color?.let {
                binding.changeValue3Tv.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            context,
                            android.R.color.white
                        ), percentChangeData?.second?.color
                    )
                )
            }
        }

    }

    /**
     * A null value keeps whatever text value3Tv already shows.
     */
    fun setValue3Text(formattedVal3: String?) {
        formattedVal3?.let {
            binding.value3Tv.text = it
        }
    }

    /**
     * render and renderWithPayload both run a full bind; the payload is ignored.
     */
    override fun render(config: WidgetConfig) {
        bind(config as MiniAppDetailUserPortfolioWidgetConfig)
    }

    /**
     * The same b-then-a order as at the end of bind, on whatever reference is current. A null
     * reference skips both calls.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        firebaseRef?.b(firebaseListener)
        firebaseRef?.a(firebaseListener)
    }

    /**
     * Only b runs here and the reference is kept, so the next attach repeats b then a on the same
     * reference.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        firebaseRef?.b(firebaseListener)
    }

    override fun renderWithPayload(config: WidgetConfig, payload: Any) {
        bind(config as MiniAppDetailUserPortfolioWidgetConfig)
    }

    // Evaluates the formulas of the text data, then applies the result to the given views on the main thread
    internal suspend fun resolveAttributedText(
        indTextData: IndTextData,
        subtitleTicker: IndTickerView? = null,
        valuePrice: MaterialTextView? = null,
        variables: Map<String, Any?>
    ) {
        // Reassigned to copy results step by step; the last value is what gets applied to the
        // views.
        var d = indTextData

        val attributedText = d.attributedText
        // When spans exist they take priority, and the top-level formula and indTextFormula are
        // not read at all.
        if (attributedText != null) {
            val indAttributedText = attributedText.map {
                var attributedListText = it
                val formula = it.formula
                // In each span, formula wins over indTextFormula. The text becomes prefix + value
                // + suffix, e.g. prefix "+", value "2.5", suffix "%" gives "+2.5%". The color
                // comes from the trend data, otherwise the span's own color is kept.
                if (formula != null) {
                    val evaluated = formulaEvaluatorUtil.evaluateFormula(formula, variables, true)
                    val trendAttributeData = evaluated.second
                    attributedListText = it.copy(
                        text = trendAttributeData?.prefix.orEmpty() +
                                evaluated.first +
                                trendAttributeData?.suffix.orEmpty(),
                        color = trendAttributeData?.color ?: it.color,
                    )
                } else {
                    // The whole span is replaced by the parsed model's textData. The original
                    // indTextFormula is kept so a later call with new variables can evaluate it
                    // again. A null model or textData leaves the span unchanged.
                    val indTextFormula = it.indTextFormula
                    if (indTextFormula != null) {
                        val parsedModel =
                            formulaEvaluatorUtil.evaluateToModel(indTextFormula, variables)

                        parsedModel?.textData?.let { textData ->
                            attributedListText = textData.copy(
                                indTextFormula = it.indTextFormula,
                            )
                        }
                    }
                }

                // Spans with neither formula pass through as they were.
                attributedListText
            }
            d = d.copy(attributedText = indAttributedText)
        } else {
            // Without spans, the same rules as per span apply to the top-level text.
            val formula = d.formula
            d = if (formula != null) {
                val evaluated = formulaEvaluatorUtil.evaluateFormula(formula, variables, true)
                val trendAttributeData = evaluated.second

                d.copy(
                    text = trendAttributeData?.prefix.orEmpty()
                        .plus(evaluated.first)
                        .plus(trendAttributeData?.suffix.orEmpty()),
                    color = trendAttributeData?.color ?: d.color,
                )
            } else {
                val indTextFormula = d.indTextFormula
                if (indTextFormula != null) {
                    val parsedModel =
                        formulaEvaluatorUtil.evaluateToModel(indTextFormula, variables)

                    // Falls back to d unchanged when the model or its textData is null.
                    parsedModel?.textData?.copy(
                        indTextFormula = d.indTextFormula,
                    ) ?: d
                } else {
                    d
                }
            }
        }

        // Only the view writes move to Main, and each target is skipped when null, so a caller may
        // pass just one of them.
        withContext(Dispatchers.Main) {
            subtitleTicker?.let { d.applyToTickerTextView(it) }
            valuePrice?.let { d.applyToTextView(it) }
        }
    }

    /**
     * widgetConfig must be set before updateGuidelines runs at the end, since that method reads
     * the new section settings.
     */
    fun bind(config: MiniAppDetailUserPortfolioWidgetConfig) {
        val b = binding

        widgetConfig = config

        // Padding of 20 on every side is applied only when padding data exists; otherwise the
        // view's current padding stays.
        if (config.widgetPaddingData != null) {
            applyWidgetPadding(config, 20, 20, 20, 20, b.root)
        }

        // The background changes only for a non-blank color, and falls back to transparent when
        // the color cannot be parsed.
        config.widgetData?.bgColor.invokeIfNotBlank {
            b.root.setBackgroundColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.transparent),
                    config.widgetData?.bgColor,
                )
            )
        }

        // A missing section hides only its label and value. Its icons, change value and CTA views
        // are left as a previous bind set them.
        val sectionStart = config.widgetData?.sectionStart
        if (sectionStart == null) {
            b.label1Tv.hide()
            b.value1Tv.hide()
        } else {
            b.label1Tv.show()
            b.value1Tv.show()
            val title = config.widgetData?.sectionStart?.title
            b.label1Tv.text = title
            config.widgetData?.sectionStart?.titleColor.invokeIfNotBlank { color ->
                g1.k(context, R.color.indcolors_grey, color, b.label1Tv)
            }
            // apply returns the receiver, so a non-null subtitleCommon means it has been applied
            // and the plain subtitle and subtitleColor are skipped.
            val sectionStartSubtitle = config.widgetData?.sectionStart?.subtitleCommon
                ?.apply { applyToTickerTextView(b.value1Tv) }
            if (sectionStartSubtitle == null) {
                val subtitle = config.widgetData?.sectionStart?.subtitle
                b.value1Tv.setText(subtitle, false)
                config.widgetData?.sectionStart?.subtitleColor.invokeIfNotBlank { color ->
                    b.value1Tv.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_grey),
                            color,
                        )
                    )
                }
            }
            // A tap on the container prefers button1.primary and falls back to cta.primary. If
            // both are absent, null is passed to defaultTriggerCta.
            b.l1.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(
                        config.widgetData?.sectionStart?.button1?.primary
                            ?: config.widgetData?.sectionStart?.cta?.primary
                    )
                }
            })

            // With no cta.primary, the label loses all its compound drawables.
            if (config.widgetData?.sectionStart?.cta?.primary == null) {
                b.label1Tv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
            // Unlike the container, the label only ever triggers cta.primary and never button1.
            b.label1Tv.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(config.widgetData?.sectionStart?.cta?.primary)
                    }
                }
            )
            // Loads button1's image into the CTA view when present, otherwise hides the view.
            b.ctaStart.apply {
                config.widgetData?.sectionStart?.button1?.primary?.imgUrl?.let { imgUrl ->
                    bindImageUrlWithDefaults(imgUrl)
                } ?: hide()
            }
        }
        // Follows the same pattern as the start section, adding a trend icon and a change value.
        val sectionMiddleData = config.widgetData?.sectionMiddle
        if (sectionMiddleData == null) {
            b.label2Tv.hide()
            b.value2Tv.hide()
        } else {
            b.label2Tv.show()
            b.value2Tv.show()
            val title = config.widgetData?.sectionMiddle?.title
            b.label2Tv.text = title
            config.widgetData?.sectionMiddle?.titleColor.invokeIfNotBlank { color ->
                g1.k(context, R.color.indcolors_grey, color, b.label2Tv)
            }
            val sectionMiddleSubtitle = config.widgetData?.sectionMiddle?.subtitleCommon
                ?.apply { applyToTickerTextView(b.value2Tv) }
            if (sectionMiddleSubtitle == null) {
                val subtitle = config.widgetData?.sectionMiddle?.subtitle
                b.value2Tv.setText(subtitle, false)
                config.widgetData?.sectionMiddle?.subtitleColor.invokeIfNotBlank { color ->
                    b.value2Tv.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_grey),
                            color,
                        )
                    )
                }
            }

            // The trend icon is shown only when a png URL exists and is hidden otherwise.
            val trendUrl = config.widgetData?.sectionMiddle?.trendImageURL?.png
            val tView = b.img2
            if (trendUrl == null) {
                tView.hide()
            } else {
                tView.show()
                tView.loadImageUrl(trendUrl)
            }
            val changeValue = config.widgetData?.sectionMiddle?.changeValue
            val vv = b.changeValue2Tv
            vv.text = changeValue
            g1.k(context, android.R.color.white, config.widgetData?.sectionMiddle?.changeValueColor, vv)

            b.l2.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(
                        config.widgetData?.sectionMiddle?.button1?.primary
                            ?: config.widgetData?.sectionMiddle?.cta?.primary
                    )
                }
            })

            if (config.widgetData?.sectionMiddle?.cta?.primary == null) {
                b.label2Tv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
            b.label2Tv.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(config.widgetData?.sectionMiddle?.cta?.primary)
                    }
                }
            )

            b.ctaMiddle.apply {
                config.widgetData?.sectionMiddle?.button1?.primary?.imgUrl?.let { imgUrl ->
                    bindImageUrlWithDefaults(imgUrl)
                } ?: hide()
            }
        }
        // Unlike the other sections, subtitleCommon goes to value3Text. When it is absent,
        // value3Text is hidden and the plain subtitle goes to value3Tv. updateGuidelines measures
        // value3Text either way.
        val sectionEndData = config.widgetData?.sectionEnd
        if (sectionEndData == null) {
            b.label3Tv.hide()
            b.value3Tv.hide()
        } else {
            b.label3Tv.show()
            b.value3Tv.show()
            val title = config.widgetData?.sectionEnd?.title
            b.label3Tv.text = title
            val sectionEndSubtitle = config.widgetData?.sectionEnd?.subtitleCommon
                ?.apply { applyToTextView(b.value3Text) }
            if (sectionEndSubtitle == null) {
                b.value3Text.hide()
                val subtitle = config.widgetData?.sectionEnd?.subtitle
                b.value3Tv.setText(subtitle, false)
                config.widgetData?.sectionEnd?.subtitleColor.invokeIfNotBlank { color ->
                    b.value3Tv.setTextColor(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.indcolors_grey),
                            color,
                        )
                    )
                }
            }
            // The title color is applied after the subtitle here; the two touch different views,
            // so the order has no effect.
            config.widgetData?.sectionEnd?.titleColor.invokeIfNotBlank { color ->
                g1.k(context, R.color.indcolors_grey, color, b.label3Tv)
            }

            val trendUrl = config.widgetData?.sectionEnd?.trendImageURL?.png
            val tView = b.img3
            if (trendUrl == null) {
                tView.hide()
            } else {
                tView.show()
                tView.loadImageUrl(trendUrl)
            }
            val changeValue = config.widgetData?.sectionEnd?.changeValue
            val vv = b.changeValue3Tv
            vv.setText(changeValue, false)
            // Falls back to white when changeValueColor is missing or cannot be parsed.
            vv.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, android.R.color.white),
                    config.widgetData?.sectionEnd?.changeValueColor,
                )
            )

            // Same click rules as the other sections: the container prefers button1, the label
            // uses only cta.
            b.l3.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    viewListener?.defaultTriggerCta(
                        config.widgetData?.sectionEnd?.button1?.primary
                            ?: config.widgetData?.sectionEnd?.cta?.primary
                    )
                }
            })

            if (config.widgetData?.sectionEnd?.cta?.primary == null) {
                b.label3Tv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
            b.label3Tv.setOnClickListener(
                object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) {
                        viewListener?.defaultTriggerCta(config.widgetData?.sectionEnd?.cta?.primary)
                    }
                }
            )

            b.ctaEnd.apply {
                config.widgetData?.sectionEnd?.button1?.primary?.imgUrl?.let { imgUrl ->
                    bindImageUrlWithDefaults(imgUrl)
                } ?: hide()
            }
        }

        // Overwritten on every bind, so a config without a formula clears the one kept from the
        // previous bind.
        middleFormula = config.widgetData?.sectionMiddle?.formula

        endFormula = config.widgetData?.sectionEnd?.formula

        percentChangeFormula = config.widgetData?.sectionEnd?.percentChangeFormula
        val fireBaseUrl = config.widgetData?.meta?.fireBaseUrl
        val fireBasePath = config.widgetData?.meta?.fireBasePath
        // b runs on the old reference before the field is replaced, the same call it would get on
        // detach.
        firebaseRef?.b(firebaseListener)
        // Both URL and path must be non-empty; otherwise the reference becomes null and later
        // attach and detach calls are skipped.
        firebaseRef = if (!fireBaseUrl.isNullOrEmpty() && !fireBasePath.isNullOrEmpty()) {
            try {
                e_2.a(fireBaseUrl).b(fireBasePath)
            } catch (e: Exception) {
                // Any exception is wrapped in an IllegalArgumentException carrying its text and
                // passed to f_2.a().c. The reference becomes null and bind carries on.
                f_2.a().c(
                    IllegalArgumentException(
                        "Firebase DB path exception -- $e"
                    )
                )
                null
            }
        } else {
            null
        }

        // Make sure the listener is registered only once on the new reference
        firebaseRef?.b(this.firebaseListener)
        // This runs whether or not the view is attached, in the same b-then-a order that
        // onAttachedToWindow repeats later.
        firebaseRef?.a(this.firebaseListener)

        // Runs last because value3Text and the section settings it reads are only final at this
        // point.
        updateGuidelines()
    }
}
