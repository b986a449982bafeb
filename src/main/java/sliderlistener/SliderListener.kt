package sliderlistener

import com.google.android.material.slider.BaseOnSliderTouchListener

/** The name the code gives Material's generic slider touch listener (start and stop of a drag). */
typealias SliderListener<S> = BaseOnSliderTouchListener<S>
