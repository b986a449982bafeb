/*
 * Reacts to each limit-slider change by storing the value as the activity's maxLimit, filling it
 * into the max-limit label and re-running the activity's limit validation.
 */
package mandate.ui

import app.common.format.formatRupeeDefault
import app.ui.binding4.SliderCardBinding
import com.google.android.material.slider.Slider
import feature.payment.ui.mandate.generic.GenericAddMandateActivity

class LimitSliderListener(
    private val activity: GenericAddMandateActivity,
    private val binding: SliderCardBinding
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // fromUser is not checked, so user drags and values set in code both update maxLimit.
        activity.maxLimit = value.toDouble()
        val selectedLimit = formatRupeeDefault(value)
        binding.tvGenericAddMandateSetupMaxlimitText.apply {
            // The label's template text is kept in its tag
            this.text = (tag as? String)?.replace("{selected_limit}", selectedLimit, false)
        }
        activity.validateSetupLimit()
    }
}
