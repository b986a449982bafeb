package app.slider

import com.google.android.material.slider.Slider
import com.raltanex.common.indwidget.sliderwidget.SliderWidgetView
import app.ui.vibrate
import app.common.format.parseIndianNumber
import feature.mutualfunds.ui.newexplore.ExploreCalculatorViewHolder

/**
 * target must match kind: a SliderWidgetView for kind 0, otherwise an ExploreCalculatorViewHolder,
 * or the cast throws.
 */
class SliderValueChangeListener(
    val target: Any,
    val kind: Int,
) : Slider.OnChangeListener {
    /** The explore calculator's listener (kind 1). */
    constructor(holder: ExploreCalculatorViewHolder) : this(holder, 1)

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        handleValueChange(slider, value, fromUser)
    }

    fun handleValueChange(
        slider: Slider,
        value: Float,
        fromUser: Boolean,
    ) {
        // kind 0 serves a slider widget; any other kind serves the explore calculator
        when (kind) {
            // The widget hands the slider's current value to its listener, as its own change lambda does.
            0 -> (target as SliderWidgetView).sliderListener?.onValue(slider.value)
            else -> {
                val holder = target as ExploreCalculatorViewHolder
                vibrate(holder.itemView.context, 20L)
                // Reads slider.value rather than the value argument and truncates it to a whole
                // number before formatting.
                holder.setAmountLabel(slider.value.toInt().toString().parseIndianNumber(true))
            }
        }
    }
}
