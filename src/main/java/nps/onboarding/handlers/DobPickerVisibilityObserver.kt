/*
 * Shows the start date picker when given true; otherwise sets it to GONE, so the hidden picker
 * also takes no layout space.
 */
package nps.onboarding.handlers

import android.view.View
import feature.aif.ui.other.nps.onboarding.level1.NpsOnboardingLevel1Activity

class DobPickerVisibilityObserver(
    private val activity: NpsOnboardingLevel1Activity
) : (Boolean) -> Unit {
    override fun invoke(isDobVisible: Boolean) {
        activity.binding.startDatePicker.visibility = if (isDobVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
