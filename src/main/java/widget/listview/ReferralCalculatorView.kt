/*
 * Renders a calculator card with fixed titles and a slider whose range, step, default and colours
 * come from the widget data. render validates the slider settings first and hides the whole layout
 * when they cannot form a valid range. Otherwise it configures the slider and keeps the two slider
 * titles in step with its value through setSliderValues, both at bind time and on every change.
 */
package widget.listview

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.actions.applyMaterialCardStyle
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.config.WidgetRenderer
import app.config.applySpacing
import app.config.applyWidgetPadding
import app.ui.binding.ReferralCalculatorBinding
import app.ui.formatFloatTrimmed
import app.ui.setContent
import app.widget.config.ReferralCalculatorConfig
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import xd.f_2

class ReferralCalculatorView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0), WidgetRenderer<ReferralCalculatorConfig> {

    var listener: WidgetCallbacks? = null

    /**
     * The layout is inflated eagerly and attached to this FrameLayout inside the initializer, so
     * the binding is ready before the first render.
     */
    val binding: ReferralCalculatorBinding
        = LayoutInflater.from(context).inflate(R.layout.layout_referral_calculator, null, false).let { view ->
            ReferralCalculatorBinding.bind(view).apply { addView(root) }
        }

    override fun render(widgetConfig: ReferralCalculatorConfig) {
        applySpacing(widgetConfig)
        applyWidgetPadding(widgetConfig, 0, 0, 0, 0, this)

        setContent(
            binding = binding,
            widgetData = widgetConfig.widgetData
        ) { widgetData ->
            // Apply card styling if provided
            widgetData.widgetCardData?.let { applyMaterialCardStyle(cardStyle = it, card = cardView, clickListener = null) }

            // Set text values from data model
            widgetData.title1.applyToTextView(title1)
            widgetData.title2.applyToTextView(title2)
            widgetData.title3.applyToTextView(title3)
            widgetData.sliderTitle1.applyToTextView(sliderTitle1)
            widgetData.sliderTitle2.applyToTextView(sliderTitle2)
            widgetData.subtitle1.applyToTextView(subtitle1)

            // Apply configurable slider settings from data model
            widgetData.slider?.let { slider ->
                val maxLimit = slider.maxLimit ?: run {
                    // maxLimit has no fallback. Without it, the failure is reported and the root
                    // hidden, and return@let skips the remaining slider setup while the titles
                    // bound above stay set.
                    f_2.a().b("Slider exception -- maxLimit not provided")
                    binding.root.hide()
                    return@let
                }
                // Missing values fall back to 0, so a missing stepSize reaches the factor check
                // below as 0.
                val minLimit = slider.minLimit ?: 0f
                val defaultValue = slider.defaultValue ?: 0f
                val stepSize = slider.stepSize ?: 0f

                if (minLimit >= maxLimit) {  // range must be between 2 different values
                    f_2.a().c(IllegalStateException("Slider exception -- minLimit($minLimit) >= maxLimit($maxLimit)"))
                    binding.root.hide()
                    return@let
                }

                // stepSize is factor of both minLimit and maxLimit
                if ((minLimit % stepSize) != 0f || (maxLimit % stepSize) != 0f) {
                    // With a stepSize of 0, x % 0f is NaN, which is not 0f, so this branch hides
                    // the widget. With min 0, max 100 and step 10, both remainders are 0 and setup
                    // continues.
                    f_2.a().c(IllegalStateException("Slider exception -- stepSize($stepSize) not a factor of maxLimit($maxLimit) and minLimit($minLimit)"))
                    binding.root.hide()
                    return@let
                }

                // Update slider limits and default values
                binding.slider.apply {
                    valueFrom = minLimit
                    valueTo = maxLimit
                    // The default is kept only inside the range and on a step. For example, with
                    // range 0..100 and step 10, a default of 40 is used, but 45 falls back to
                    // minLimit 0.
                    this.stepSize = stepSize
                    // defaultValue should be in range and on a step boundary
                    value = if (defaultValue in minLimit..maxLimit && defaultValue % stepSize == 0f) defaultValue else minLimit

                    // Apply styling to slider track and thumb
                    trackActiveTintList = ColorStateList.valueOf(
                        parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), slider.trackActiveColor)
                    )
                    // Each tint passes a fixed resource colour to parseColorOrDefault as the
                    // fallback for the colour from the data.
                    trackInactiveTintList = ColorStateList.valueOf(
                        parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_grey_light), slider.trackInactiveColor)
                    )
                    thumbTintList = ColorStateList.valueOf(
                        parseColorOrDefault(ContextCompat.getColor(context, R.color.indcolors_ind_blue), slider.thumbColor)
                    )

                    // On each change, the first title shows the slider value and the second shows
                    // the prefix combined with value times multiplier. For example, value 40 with
                    // multiplier 5 gives 200, and a missing multiplier counts as 0.
                    addOnChangeListener { view, value, _ ->
                        setSliderValues(
                            view.value,
                            (slider.prefix + (value * (widgetData.slider?.multiplier?.toFloat() ?: 0f))).toString()
                        )
                    }
                    // Fills both titles once at bind time from the data's default, before the user
                    // moves the slider.
                    setSliderValues(defaultValue, (slider.prefix + (defaultValue * ((slider.multiplier ?: 0f).toFloat()))).toString())
                }
            }
        }
    }

    /**
     * The payload replaces the passed config, and any other payload type leaves the view
     * unchanged.
     */
    override fun renderWithPayload(widgetConfig: ReferralCalculatorConfig, payload: Any) {
        if (payload is ReferralCalculatorConfig) {
            render(payload)
        }
    }

    /**
     * Writes the trimmed number and the computed text into the two slider titles, then makes the
     * second title visible.
     */
    fun setSliderValues(sliderTitle1: Float, sliderTitle2: String) {
        binding.sliderTitle1.setText(sliderTitle1.formatFloatTrimmed())
        binding.sliderTitle2.setText(sliderTitle2)
        binding.sliderTitle2.show()
    }
}
