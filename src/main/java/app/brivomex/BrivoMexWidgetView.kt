/*
 * Renders a card widget that switches between a slider state (titles, a slider, a two-option radio
 * switch and a button) and a non-slider state that shows an image button in place of the slider
 * and switch. render is the entry point: it stores the config, applies spacing and card styling,
 * wires the image buttons, then calls bindSliderState, setupSlider and setupSwitch in that order
 * before registering the slider listeners. The chosen switch option and the slider value are
 * written back into the config's widget data through setApiValue, and the prefix and suffix fields
 * decorate the dynamic second title. A switch change or the end of a slider drag sends the
 * validation CTA to viewListener, with the current api key and value added by
 * withValidationPayload.
 */
package app.brivomex

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.raltanex.common.indwidget.sliderwidget.model.SliderData
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexData
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetConfig
import com.raltanex.common.indwidget.switchsliderwidget.model.BrivoMexWidgetData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.ui.binding.BrivoMexBinding
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import app.ui.formatFloatTrimmed
import app.common.format.formatRupee
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.hideView
import app.common.view.showView
import app.config.WidgetRenderer
import app.config.applySpacingDefaults
import app.config.applyWidgetPaddingDefaults
import app.actions.WidgetCardStyler
import crash.CrashReporter
import `in`.raltanex.R

class BrivoMexWidgetView
constructor(context: Context) : MaterialCardView(context, null, 0), WidgetRenderer<BrivoMexWidgetConfig> {

    // Assigned only by render and read later by listeners, so clicks and slider moves always act
    // on the most recently rendered config.
    var config: BrivoMexWidgetConfig? = null
    // Text placed around the slider value in the dynamic title. It is only overwritten with
    // non-null values, so an earlier render's prefix or suffix stays in place when later data
    // leaves it out.
    private var prefix: String? = null
    private var suffix: String? = null

    // Receives every CTA the widget fires; while it is null, clicks and slider events change the
    // views but send nothing.
    var viewListener: WidgetCallbacks? = null

    private val binding: BrivoMexBinding = run {
        // Inflated with no parent and not attached; init adds the root to this card.
        val view = LayoutInflater.from(context).inflate(R.layout.view_switch_slider_widget, null, false)
        // Every child of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The barrier is looked up only to require that it exists; the result is not kept in the
        // binding.
        ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_switch_slider)
            ?: missingView(R.id.barrier_switch_slider)
        val btnBrivoMex = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.btn_switch_slider)
            ?: missingView(R.id.btn_switch_slider)
        val button2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.button2)
            ?: missingView(R.id.button2)
        val ivBrivoMexType = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_switch_slider_type)
            ?: missingView(R.id.iv_switch_slider_type)
        val radiobuttonBrivoMexFirst =
            ViewBindings.findChildViewById<RadioButton>(view, R.id.radiobutton_switch_slider_first)
                ?: missingView(R.id.radiobutton_switch_slider_first)
        val radiobuttonBrivoMexSecond =
            ViewBindings.findChildViewById<RadioButton>(view, R.id.radiobutton_switch_slider_second)
                ?: missingView(R.id.radiobutton_switch_slider_second)
        val radiogroupBrivoMex = ViewBindings.findChildViewById<RadioGroup>(view, R.id.radiogroup_switch_slider)
            ?: missingView(R.id.radiogroup_switch_slider)
        val sliderEndLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.sliderEndLabel)
            ?: missingView(R.id.sliderEndLabel)
        val sliderStartLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.sliderStartLabel)
            ?: missingView(R.id.sliderStartLabel)
        val sliderBrivoMex = ViewBindings.findChildViewById<Slider>(view, R.id.slider_switch_slider)
            ?: missingView(R.id.slider_switch_slider)
        val tvBrivoMexTitle1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_switch_slider_title1)
            ?: missingView(R.id.tv_switch_slider_title1)
        val tvBrivoMexTitle2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_switch_slider_title2)
            ?: missingView(R.id.tv_switch_slider_title2)
        // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
        BrivoMexBinding(
            view as ConstraintLayout,
            btnBrivoMex,
            button2,
            ivBrivoMexType,
            radiobuttonBrivoMexFirst,
            radiobuttonBrivoMexSecond,
            radiogroupBrivoMex,
            sliderEndLabel,
            sliderStartLabel,
            sliderBrivoMex,
            tvBrivoMexTitle1,
            tvBrivoMexTitle2
        )
    }

    // The value is truncated with toInt before formatting, so 2500.7 shows as 2500 formatted by
    // formatRupee, between prefix and suffix; a null prefix or suffix becomes an empty string.
    private fun setDynamicSliderTitle(currentValue: Float) {
        binding.tvBrivoMexTitle2.text = String.format("%s%s%s",
            prefix ?: "", currentValue.toInt().formatRupee(""), suffix ?: "")
    }

    /** Shows the slider's current value in the dynamic title. */
    fun onSliderValueChanged(value: Float) = setDynamicSliderTitle(value)

    // Each failed check logs or records the problem and hides the slider, then returns before the
    // range, colours or api value are set.
    private fun setupSlider(data: SliderData?) {
        data?.maxLimitStr.applyToTextView(binding.sliderEndLabel)
        data?.minLimitStr.applyToTextView(binding.sliderStartLabel)
        val maxLimit = data?.maxLimit
        if (maxLimit == null) {
            CrashReporter.getInstance().log(SLIDER_EXCEPTION_MESSAGE + " -- maxLimit not provided")
            binding.sliderBrivoMex.hideView()
            return
        }

        // data is non-null from here on, because a null data would have given a null maxLimit
        // above.
        val minLimit = data?.minLimit ?: 0F
        val defaultValue = data?.defaultValue ?: 0F
        val stepSize = data?.stepSize ?: 0F

        if (minLimit >= maxLimit) {
            CrashReporter.getInstance().recordException(IllegalStateException("$SLIDER_EXCEPTION_MESSAGE -- minLimit($minLimit) >= maxLimit($maxLimit)"))
            binding.sliderBrivoMex.hideView()
            return
        }


        // Both limits must be whole multiples of the step: min 100, max 1000, step 30 gives 100 %
        // 30 = 10, so the slider is hidden. A missing step defaults to 0, and any float % 0F is
        // NaN, which is unequal to 0F, so that case is hidden too.
        if (minLimit % stepSize != 0F || maxLimit % stepSize != 0F) {
            CrashReporter.getInstance().recordException(IllegalStateException("$SLIDER_EXCEPTION_MESSAGE -- stepSize($stepSize) not a factor of maxLimit($maxLimit) and minLimit($minLimit)"))
            binding.sliderBrivoMex.hideView()
            return
        }
        // valueFrom, valueTo and stepSize are all set before value so that the value is checked
        // against the new range and step.
        binding.sliderBrivoMex.apply {
            valueFrom = minLimit
            valueTo = maxLimit
            this.stepSize = stepSize
            // Range and step are set before the value. A default outside the range or off a step
            // boundary falls back to minLimit instead of being passed to the slider.
            value = if (defaultValue in minLimit..maxLimit && defaultValue % stepSize == 0F) defaultValue else minLimit
            // Each tint is built from the data's colour value, with the blue or light grey colour
            // resource passed in as the default.
            trackActiveTintList = ColorStateList.valueOf(parseColorOrDefault(ContextCompat.getColor(this@BrivoMexWidgetView.context, R.color.indcolors_ind_blue), data?.trackActiveColor))
            trackInactiveTintList = ColorStateList.valueOf(parseColorOrDefault(ContextCompat.getColor(this@BrivoMexWidgetView.context, R.color.indcolors_grey_light), data?.trackInactiveColor))
            thumbTintList = ColorStateList.valueOf(parseColorOrDefault(ContextCompat.getColor(this@BrivoMexWidgetView.context, R.color.indcolors_ind_blue), data?.thumbColor))
            // Stores the value the slider ended up with, not the raw default, so the widget data
            // matches what is shown.
            config?.widgetData?.setApiValue(
                config?.widgetData?.slider?.apiKey,
                value.formatFloatTrimmed()
            )
        }
    }

    private fun setupSwitch(data: BrivoMexData?) {
        // The listener is cleared first so that setting isChecked below does not run the change
        // handler, which would fire the validation CTA during binding.
        binding.radiogroupBrivoMex.setOnCheckedChangeListener(null)
        // Only the first two items are used; a missing item leaves its button with whatever text
        // it had.
        val firstOption = data?.items?.getOrNull(0)
        val secondOption = data?.items?.getOrNull(1)

        // The corner radius comes from the first option's selected text, 16 when absent, and the
        // stroke is 1 dp wide.
        val backgroundDrawable = DrawableFactory.createInsetLayer(
            color = parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_white), data?.bgColor),
            cornerRadius = numberToDp(firstOption?.selectedText?.radius ?: 16, context),
            strokeWidth = numberToDp(1, context).toInt(),
            strokeColor = parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey_light), data?.borderColor)
        )
        binding.radiogroupBrivoMex.background = backgroundDrawable

        // The second option is checked whenever the first is not explicitly selected, including
        // when the first item or its flag is null.
        val isFirstSelected = firstOption?.isSelected == true
        with(binding)
        {
            if (isFirstSelected) {
                radiobuttonBrivoMexFirst.isChecked = true
                radiobuttonBrivoMexSecond.isChecked = false
                firstOption?.selectedText.applyToTextView(
                    radiobuttonBrivoMexFirst,
                    skipFormatting = true
                )
                secondOption?.unselectedText.applyToTextView(
                    radiobuttonBrivoMexSecond,
                    skipFormatting = true
                )
                // The selected option's prefix and suffix override those taken from the slider
                // data in render.
                firstOption?.prefix?.let { prefix = it }
                firstOption?.suffix?.let { suffix = it }
                config?.widgetData?.setApiValue(
                    firstOption?.apiKey,
                    firstOption?.apiValue
                )
            } else {
                radiobuttonBrivoMexSecond.isChecked = true
                radiobuttonBrivoMexFirst.isChecked = false
                secondOption?.selectedText.applyToTextView(
                    radiobuttonBrivoMexSecond,
                    skipFormatting = true
                )
                firstOption?.unselectedText.applyToTextView(
                    radiobuttonBrivoMexFirst,
                    skipFormatting = true
                )
                secondOption?.prefix?.let { prefix = it }
                secondOption?.suffix?.let { suffix = it }
                config?.widgetData?.setApiValue(
                    secondOption?.apiKey,
                    secondOption?.apiValue
                )
            }
        }

        // Runs on user changes to the switch. It updates each option's isSelected flag so a later
        // render restores this choice.
        binding.radiogroupBrivoMex.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radiobuttonBrivoMexFirst.id) {
                firstOption?.isSelected = true
                secondOption?.isSelected = false
                firstOption?.selectedText.applyToTextView(
                    binding.radiobuttonBrivoMexFirst,
                    skipFormatting = true
                )
                secondOption?.unselectedText.applyToTextView(
                    binding.radiobuttonBrivoMexSecond,
                    skipFormatting = true
                )
                firstOption?.prefix?.let { prefix = it }
                firstOption?.suffix?.let { suffix = it }
                config?.widgetData?.setApiValue(
                    firstOption?.apiKey,
                    firstOption?.apiValue
                )
            } else {
                secondOption?.isSelected = true
                firstOption?.isSelected = false
                secondOption?.selectedText.applyToTextView(
                    binding.radiobuttonBrivoMexSecond,
                    skipFormatting = true
                )
                firstOption?.unselectedText.applyToTextView(
                    binding.radiobuttonBrivoMexFirst,
                    skipFormatting = true
                )
                secondOption?.prefix?.let { prefix = it }
                secondOption?.suffix?.let { suffix = it }
                config?.widgetData?.setApiValue(
                    secondOption?.apiKey,
                    secondOption?.apiValue
                )
            }

            // Re-renders the dynamic title so the new option's prefix and suffix appear around the
            // current slider value.
            setDynamicSliderTitle(binding.sliderBrivoMex.value)

            // withValidationPayload may return null, in which case triggerCta receives a null cta.
            viewListener?.triggerCta(cta = withValidationPayload(
                config?.widgetData?.validations?.validationRequest?.primary))
        }
    }

    // Adds the widget's current api key/value to the cta's request data, or returns null when that is not possible
    fun withValidationPayload(cta: Cta?): Cta? {
        // Any exception while reading or filling the payload is caught and turned into null.
        return try {
            val data = cta?.request?.data
            val key = config?.widgetData?.apiKey
            val value = config?.widgetData?.getApiValue()

            // Requires an api CTA with request data and a non-empty key and value.
            if (cta == null || !cta.isValidApiCta() || data == null || key.isNullOrEmpty() || value.isNullOrEmpty()) {
                null
            } else {
                // Changes the passed CTA's request data in place and returns that same object, so
                // the key stays in its data for later calls.
                cta.request?.data?.put(key, value)
                cta
            }
        } catch (_: Exception) {
            null
        }
    }

    // Swaps titles, button text and button action between the slider and non-slider variants of
    // the data, and shows either the slider and switch or the type image.
    fun bindSliderState(data: BrivoMexWidgetData) {
        if (data.isSliderState) {
            data.title1.applyToTextView(binding.tvBrivoMexTitle1)
            data.title2.applyToTextView(binding.tvBrivoMexTitle2)
            data.button1?.primary?.title.applyToTextView(
                binding.btnBrivoMex,
                skipFormatting = true
            )
            // A new debounced listener replaces the previous one on each bind, so the button
            // always fires the CTA of the state bound last.
            binding.btnBrivoMex.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(it : View) {
                    viewListener?.triggerCta(cta = data.button1?.primary)
                }
            })
            binding.sliderBrivoMex.showView()
            binding.radiogroupBrivoMex.showView()
            binding.ivBrivoMexType.hideView()
        } else {
            data.title1NonSliderState.applyToTextView(binding.tvBrivoMexTitle1)
            data.title2NonSliderState.applyToTextView(binding.tvBrivoMexTitle2)
            data.button1NonSliderState?.primary?.title.applyToTextView(
                binding.btnBrivoMex,
                skipFormatting = true
            )
            binding.btnBrivoMex.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(it: View) {
                    viewListener?.triggerCta(
                        cta = data.button1NonSliderState?.primary
                    )
                }
            })
            binding.sliderBrivoMex.hideView()
            binding.radiogroupBrivoMex.hideView()
            binding.ivBrivoMexType.showView()
        }
    }

    // binding is declared above this block, so it is already inflated when its root is added here.
    init {
        addView(binding.root)
        cardElevation = numberToDp(2, context)
        radius = numberToDp(12, context)
    }

    override fun render(to: BrivoMexWidgetConfig) {
        // A config without widget data is ignored and leaves the previous config and views
        // untouched.
        val data = to.widgetData ?: return
        config = to
        applySpacingDefaults(to)
        applyWidgetPaddingDefaults(to, view = this)
        data.apply {
            slider?.let {
                // The inner lambda parameter shadows the field, so the field is written through
                // the qualified this.
                it.prefix?.let { prefix -> this@BrivoMexWidgetView.prefix = prefix }
                it.suffix?.let { suffix -> this@BrivoMexWidgetView.suffix = suffix }
            }
            cardConfig?.let {
                WidgetCardStyler.applyMaterialCardStyle(it, this@BrivoMexWidgetView, null)
            }
            binding.ivBrivoMexType.bindImageUrlWithDefaults(button3?.primary?.imgUrl)
            binding.button2.bindImageUrlWithDefaults(button2?.primary?.imgUrl)
            // The type image's CTA is always sent; for the "edit-to-switch" type the widget also
            // moves to the slider state and rebinds from the same data.
            binding.ivBrivoMexType.setOnClickListener(object : DebouncedClickListener(500L)
            {
                override fun onDebouncedClick(it: View)
                {
                    viewListener?.triggerCta(cta = button3?.primary)
                    if (button3?.primary?.type == "edit-to-switch") {
                        toggleSliderState(true)
                        bindSliderState(this@apply)
                    }
                }
            })
            binding.button2.setOnClickListener(object : DebouncedClickListener(500L)
            {
                override fun onDebouncedClick(it: View)
                {
                    viewListener?.triggerCta(cta = button2?.primary)
                }
            })
            bindSliderState(this)
            // setupSlider runs before setupSwitch, so the slider's api value is stored before the
            // selected option's, and the option's prefix and suffix win over the slider's.
            setupSlider(slider)
            setupSwitch(brivoMexData)

            // The lazy listeners are single instances, so removing before adding keeps repeated
            // renders from registering them twice. On a repeat render they are still attached
            // while setupSlider assigns the value.
            binding.sliderBrivoMex.apply {
                removeOnSliderTouchListener(sliderStartStopListener)
                addOnSliderTouchListener(sliderStartStopListener)
                removeOnChangeListener(sliderValueListener)
                addOnChangeListener(sliderValueListener)
            }
        }
    }

    override fun renderWithPayload(
        to: BrivoMexWidgetConfig,
        payload: Any
    ) {
        // The target config is ignored; only a payload that is itself a config causes a full
        // render.
        if (payload is BrivoMexWidgetConfig) {
            render(payload)
        }
    }

    private val sliderStartStopListener by lazy {
        object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                // No action needed
            }

            /**
             * Validation is sent once when the drag ends, not on every step of the drag.
             */
            override fun onStopTrackingTouch(slider: Slider) {
                viewListener?.triggerCta(
                    cta = withValidationPayload(config?.widgetData?.validations?.validationRequest?.primary)
                )
            }
        }
    }

    private val sliderValueListener by lazy {
        object : Slider.OnChangeListener {
            override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean)
            {
                // Each value change, from the user or from code, is stored trimmed under the
                // slider's api key and shown in the dynamic title.
                config?.widgetData?.setApiValue(
                    config?.widgetData?.slider?.apiKey,
                    value.formatFloatTrimmed()
                )
                setDynamicSliderTitle(value)
            }
        }
    }

    companion object {
        /**
         * Prefix for every slider error that setupSlider logs or records.
         */
        private const val SLIDER_EXCEPTION_MESSAGE: String = "Slider exception"
    }
}
