/*
 * Works as a function object, and each call returns a new SliderTouchListener tied to the given
 * widget view.
 */
package app.brivomex

import com.google.android.material.slider.Slider
import sliderlistener.SliderListener

class SliderTouchListenerProvider(
    private val sliderView: BrivoMexWidgetView
): () -> SliderListener<Slider> {
    override fun invoke(): SliderListener<Slider> {
        return SliderTouchListener(
            sliderView = sliderView
        )
    }
}
