/*
 * Renders a configurable slider widget: render reads a SliderWidgetConfig, styles the title, logo
 * and input row, checks the slider's limits and step, and then either hides the whole widget or
 * sets the slider's range, value and colours. Each slider value change goes to sliderListener and
 * to setDynamicTitleIfValid. That method rewrites the input text with the watcher detached, then
 * builds the title from an optional formula and title template. setUpViews runs once from init, so
 * binding exists before render runs. render can run many times, so it clears or swaps listeners
 * before adding them.
 */
package com.raltanex.common.indwidget.sliderwidget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.raltanex.common.indwidget.sliderwidget.model.SliderWidgetConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import crash.CrashReporter
import databinding.SliderWidgetBinding
import app.common.format.formatRupee
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluator
import `in`.raltanex.R
import widgets3.FocusChangeDispatcher
import app.slider.SliderValueCallback
import app.slider.SliderValueCommitListener
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.ui.formatFloatTrimmed
import app.ui.setContent
import app.ui.toFloatOr
import app.common.view.DebouncedClickListener
import app.common.view.SimpleTextWatcher
import app.common.view.hide
import app.config.WidgetRenderer
import app.config.applyPaddingDefaults
import app.config.applySpacingDefaults
import androidx.core.content.ContextCompat

@Suppress("ReturnCount", "ComposeUnstableCollections")
class SliderWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WidgetRenderer<SliderWidgetConfig> {

    /**
     * Assigned in setUpViews during init, so it is ready before any render call.
     */
    lateinit var binding: SliderWidgetBinding
    var widgetConfig: SliderWidgetConfig? = null
    var viewListener: WidgetCallbacks? = null
    var sliderListener: SliderValueCallback? = null
    /**
     * Holds the step from the last render that got past the maxLimit check, 0f when the config
     * gives none. It is set before the limit checks, so it keeps that value even when the widget
     * then hides.
     */
    var stepSize: Float? = null
    private val formulaEvaluatorUtil: FormulaEvaluator by lazy { FormulaEvaluator() }
    /**
     * One lazy instance, so removeTextChangedListener always finds the same object that was added.
     */
    private val watcher: SimpleTextWatcher by lazy {
        SliderInputWatcher(this)
    }

    /** The input's text watcher, for the watcher itself to detach and re-attach around its edits. */
    internal fun watcherOf(): SimpleTextWatcher = watcher

    init {
        setUpViews(context)
    }

    private fun setUpViews(context: Context) {
        // Inflated without a parent and then added as this FrameLayout's only child.
        binding = SliderWidgetBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        binding.etSliderWidgetInput.onFocusChangeListener =
            FocusChangeDispatcher(this, 2)

        // A tap anywhere on the input row moves focus to the EditText, at most once per 500 ms.
        binding.layoutSliderWidgetInput.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                binding.etSliderWidgetInput.requestFocus()
            }
        })
    }

    @Suppress("LongMethod")
    override fun render(widgetConfig: SliderWidgetConfig) {
        // Stored first, because setDynamicTitleIfValid reads widgetConfig for the formula and
        // title settings.
        this.widgetConfig = widgetConfig

        applySpacingDefaults(widgetConfig)

        applyPaddingDefaults(context, binding.root, widgetConfig.widgetPaddingData)

        // Title & logo
        widgetConfig.widgetData?.title.applyToTextView(binding.tvTitle)

        val logo = widgetConfig.widgetData?.logo
        binding.ivLogo.bindImageUrl(logo, context)

        // Slider input section
        val sliderInput = widgetConfig.widgetData?.sliderInput
        binding.layoutSliderWidgetInput.setContent(sliderInput) { input ->
            val bgHex =
                parseColorOrDefault(
                    Color.TRANSPARENT,
                    input.background?.bgColor
                )

            // The corner radius defaults to 8 when the config gives none, and is converted with
            // numberToDp.
            val radius = numberToDp(input.background?.radius ?: 8, context)

            background =
                DrawableFactory.createInsetLayer(
                    color = bgHex,
                    cornerRadius = radius
                )

            input.prefix?.applyToTextView(binding.tvSliderWidgetInputPrefix)
            input.suffix?.applyToTextView(binding.tvSliderWidgetInputSuffix)

            input.prefilledValue?.applyToTextView(binding.etSliderWidgetInput)

            // ✅ Always set max char limit
            val maxLength = widgetConfig.widgetData?.sliderInput?.maxLength ?: 15
            // Assigning filters replaces any earlier filters, so a re-render never stacks length
            // limits.
            binding.etSliderWidgetInput.filters =
                arrayOf(InputFilter.LengthFilter(maxLength))

            // Removing before adding keeps exactly one watcher on the input across repeated
            // renders.
            binding.etSliderWidgetInput.removeTextChangedListener(watcher)

            binding.etSliderWidgetInput
                .addTextChangedListener(watcher)
        }

        // Clears the listeners left by an earlier render so each value change is handled once.
        binding.slider.clearOnSliderTouchListeners()
        binding.slider.clearOnChangeListeners()
        binding.slider.addOnSliderTouchListener(
            SliderValueCommitListener(this)
        )

        // Notify the listener and refresh the title on every value change
        binding.slider.addOnChangeListener { slider, _, _ ->
            sliderListener?.onValue(slider.value)
            setDynamicTitleIfValid(slider.value)
        }

        // Slider config
        val sliderData = widgetConfig.widgetData?.slider
        val maxLimit = sliderData?.maxLimit
        // Without a max the slider cannot be set up. The widget hides and returns before apiValue
        // is written.
        if (sliderData == null || maxLimit == null) {
            CrashReporter.getInstance().log("Slider exception -- maxLimit not provided")
            binding.root.hide()
            return
        }

        val minLimit = sliderData.minLimit ?: 0f
        val defaultValue = sliderData.defaultValue ?: 0f
        val stepSize = sliderData.stepSize ?: 0f
        this.stepSize = stepSize

        when {
            // Equal limits also fail here, e.g. min 10 and max 10 hide the widget.
            minLimit >= maxLimit -> {
                CrashReporter.getInstance().recordException(
                    IllegalStateException(
                        "Slider exception -- minLimit($minLimit) >= maxLimit($maxLimit)"
                    )
                )
                binding.root.hide()
                return
            }

            // A step of 0 skips this check. Example: step 5 with min 0 and max 100 passes, but min
            // 3 fails because 3 % 5 = 3.
            stepSize > 0f && ((minLimit % stepSize) != 0f || (
                maxLimit % stepSize
                ) != 0f) -> {
                CrashReporter.getInstance().recordException(
                    IllegalStateException(
                        "Slider exception -- stepSize($stepSize) not a factor of maxLimit($maxLimit)" +
                            " and minLimit($minLimit)"
                    )
                )
                binding.root.hide()
                return
            }
        }

        binding.slider.apply {
            // The range and step are set before value, so the value is assigned against the new
            // bounds.
            valueFrom = minLimit
            valueTo = maxLimit
            this.stepSize = stepSize
            // A default outside the range or off a step boundary falls back to minLimit.
            value = if (defaultValue in minLimit..maxLimit && (stepSize == 0f || defaultValue % stepSize == 0f)) {
                defaultValue
            } else {
                // Example: min 0, max 100, step 5 and default 12 give 12 % 5 = 2, so the slider
                // starts at 0.
                minLimit
            }
            // Each colour falls back to the named resource colour when the config value is missing
            // or cannot be parsed.
            trackActiveTintList = ColorStateList.valueOf(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                    sliderData.trackActiveColor
                )
            )
            trackInactiveTintList = ColorStateList.valueOf(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_grey_light),
                    sliderData.trackInactiveColor
                )
            )
            thumbTintList = ColorStateList.valueOf(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_blue),
                    sliderData.thumbColor
                )
            )
        }

        // The end labels show the config's strings, not the numeric limits.
        sliderData.maxLimitStr.applyToTextView(binding.sliderEndLabel)
        sliderData.minLimitStr.applyToTextView(binding.sliderStartLabel)

        // Sync EditText
        setDynamicTitleIfValid(binding.slider.value)
        // apiValue holds the initial slider value as a trimmed string.
        widgetConfig.widgetData?.apiValue = binding.slider.value.formatFloatTrimmed()
    }

    /**
     * Mirrors the value into the input as a rupee string, then sets tvTitle from the plain value
     * or a formula result, optionally wrapped in a title template. A dynamicTitle of false stops
     * after the input update, and a null flag does not.
     */
    private fun setDynamicTitleIfValid(value: Float) {
        var dynamicValue = value.formatFloatTrimmed()

        // ✅ 1. Remove watcher
        binding.etSliderWidgetInput.removeTextChangedListener(watcher)

        // ✅ 2. Set value with formatting
        binding.etSliderWidgetInput.setText(
            formatRupee("", value)
        )

        // ✅ 3. Move cursor to end
        binding.etSliderWidgetInput.setSelection(
            binding.etSliderWidgetInput.text?.length ?: 0
        )

        // ✅ 4. Re-add watcher
        binding.etSliderWidgetInput.addTextChangedListener(watcher)

        // Dynamic title calculation
        if (widgetConfig?.widgetData?.dynamicTitle == false) return

        val formula = widgetConfig?.widgetData?.slider?.amtLimitFormula
        val formulaKey = widgetConfig?.widgetData?.slider?.amtLimitFormulaKey

        if (formula.isNullOrEmpty() || formulaKey.isNullOrEmpty()) {
            binding.tvTitle.text = dynamicValue
            return
        }

        // Every case-sensitive occurrence of the key is replaced. For example, formula "x*2" with
        // key "x" at value 5000 becomes "5000*2".
        val updatedFormula = formula.replace(formulaKey, dynamicValue, false)
        // Any evaluation failure falls back to -1
        val result: Number = try {
            // A null engine makes the cast of null fail, and a non-numeric result fails the cast
            // as well. Both are caught and give -1.
            formulaEvaluatorUtil.scriptEngine?.eval(updatedFormula) as Number
        } catch (e: Exception) {
            -1
        }
        // From here on dynamicValue holds the formula result, or "-1" after a failure.
        dynamicValue = result.toFloatOr(-1f).formatFloatTrimmed()
        val titleComposer = widgetConfig?.widgetData?.titleComposer

        // The template's composerKey is replaced by the formula result. A template with no text
        // falls back to the raw slider value, not the formula result.
        if (titleComposer?.isValid() == true) {
            titleComposer.composerKey?.let { key ->
                dynamicValue = titleComposer.text?.let { textTemplate ->
                    textTemplate.replace(key, dynamicValue, false)
                } ?: value.formatFloatTrimmed()
            }
        }

        binding.tvTitle.text = dynamicValue
    }

    /**
     * Only a SliderWidgetConfig payload is rendered, in place of the widgetConfig argument. Any
     * other payload leaves the view unchanged.
     */
    override fun renderWithPayload(widgetConfig: SliderWidgetConfig, payload: Any) {
        if (payload is SliderWidgetConfig) {
            render(payload)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
