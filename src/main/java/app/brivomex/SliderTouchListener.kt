/*
 * Reacts to drags on the slider. Touch start gives a haptic tick. Release stores the final value
 * in the widget's data and then triggers the primary validation request through the listener.
 */
package app.brivomex

import android.view.HapticFeedbackConstants
import com.google.android.material.slider.Slider
import sliderlistener.SliderListener
import app.ui.formatFloatTrimmed

class SliderTouchListener(private val sliderView: BrivoMexWidgetView): SliderListener<Slider> {
    override fun onStartTrackingTouch(slider: Slider) {
        slider.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    }

    override fun onStopTrackingTouch(slider: Slider) {
        // Stores the value as a trimmed string under the slider's apiKey before triggerCta runs,
        // so the value is in place when the payload is built.
        sliderView.config?.widgetData?.setApiValue(
            sliderView.config?.widgetData?.slider?.apiKey,
            slider.value.formatFloatTrimmed()
        )
        // Skipped when no viewListener is set.
        sliderView.viewListener
            ?.triggerCta(
                sliderView.withValidationPayload(
                    sliderView.config?.widgetData?.validations?.validationRequest?.primary
                )
            )
    }
}
