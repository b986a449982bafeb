package listeners

import com.google.android.material.slider.Slider

/** The name the code gives Material's touch listener of a [Slider] (start and stop of a drag). */
typealias SliderListener = Slider.OnSliderTouchListener
