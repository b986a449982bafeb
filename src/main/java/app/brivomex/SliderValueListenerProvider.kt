/*
 * Each call returns a new SliderValueListener tied to the widget view it was built with.
 */
package app.brivomex

import com.google.android.material.slider.Slider

class SliderValueListenerProvider(
    private val sliderView: BrivoMexWidgetView
): () -> Slider.OnChangeListener {
    override fun invoke(): Slider.OnChangeListener {
        return SliderValueListener(
            sliderView = sliderView
        )
    }
}
