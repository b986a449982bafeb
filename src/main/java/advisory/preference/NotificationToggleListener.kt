/*
 * Turns a row switch change into a preference update on the sheet's activity-scoped view model and
 * then logs an analytics event. Category rows send the selected preference id, the new state,
 * "active" and the row id parsed as an Int. Channel rows use the three-argument request, passing
 * the row id as a string. On both paths the checked state maps to "active" or "inactive" for the
 * event's value.
 */
package advisory.preference

import android.widget.CompoundButton
import com.raltanex.common.model.advisory.NotificationPrefUpdateRequestBody

class NotificationToggleListener(val isCategory: Boolean, val view: PreferenceChannelBottomSheet,
                                 val id: String, val title: String) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val viewModel: AdvisoryPreferenceViewModel = view.viewModel.value
        val value = "active"
        if (isCategory) {
            // With no selected preference the request carries -1, and an id that is not a number
            // also becomes -1 (for example "sms" becomes -1).
            val categoryValue = view.viewModel.value.selectedPreferenceData.value?.id ?: -1
            val subCategoryId = id.toIntOrNull() ?: -1
            viewModel.updatePreference(
                NotificationPrefUpdateRequestBody(
                    categoryValue,
                    isChecked,
                    "active",
                    subCategoryId
                )
            )

            val finalValue = if (isChecked) value else "inactive"
            viewModel.trackEvent("Sub category toggle clicked preferences",
                Pair("Sub - Category Type ", title), Pair("value", finalValue))
        } else {
            viewModel.updatePreference(
                NotificationPrefUpdateRequestBody(
                    view.viewModel.value.selectedPreferenceData.value?.id ?: -1,
                    isChecked,
                    id
                )
            )
            val finalValue = if (isChecked) value else "inactive"
            viewModel.trackEvent("Communication channel clicked preferences",
                Pair("Comm channel", title), Pair("value", finalValue))
        }
    }
}
