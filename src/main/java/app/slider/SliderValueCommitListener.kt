/*
 * When touch is released, writes the slider value through formatFloatTrimmed into the widget
 * config's apiValue, then calls clearWidgets on the view listener. Touch start does nothing.
 */
package app.slider

import com.google.android.material.slider.Slider
import com.raltanex.common.indwidget.sliderwidget.SliderWidgetView
import app.ui.formatFloatTrimmed
import listeners.SliderListener

class SliderValueCommitListener(
    val widget: SliderWidgetView,
) : SliderListener {
    override fun onStartTrackingTouch(slider: Slider) {
    }

    override fun onStopTrackingTouch(slider: Slider) {
        widget.widgetConfig?.widgetData?.apiValue =
            slider.value.formatFloatTrimmed()
        widget.viewListener?.clearWidgets()
    }
}
