package app.cta.widget

import android.content.Context
import com.google.android.material.slider.Slider

/** Hands each slider value change of the prediction tile to [StrategyPredictionInteractiveWidgetView.onSliderChanged]. */
class SliderTouchListener(
    private val widgetView: StrategyPredictionInteractiveWidgetView,
    private val context: Context
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        StrategyPredictionInteractiveWidgetView.onSliderChanged(widgetView, context, slider, value)
    }
}
