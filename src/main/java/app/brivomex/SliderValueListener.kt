/*
 * Passes every slider value change to the widget view after a haptic tick, whether the user made
 * the change or code set it.
 */
package app.brivomex

import android.view.HapticFeedbackConstants
import com.google.android.material.slider.Slider

class SliderValueListener(private val sliderView: BrivoMexWidgetView): Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        slider.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
        sliderView.onSliderValueChanged(value)
    }
}
