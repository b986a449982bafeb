/*
 * Requests an active or inactive update for the selected preference, using id -1 when none is
 * selected. It then tracks an analytics event right away, so the event reads the selection as it
 * was before the response replaces it.
 */
package advisory.preference

import com.raltanex.common.model.advisory.NotificationPrefUpdateRequestBody

class UpdateCategoryCoroutine(
    private val viewModel: AdvisoryPreferenceViewModel,
    private val active: Boolean
) {

    operator fun invoke() {
        viewModel.updatePreference(
            NotificationPrefUpdateRequestBody(
                viewModel.selectedPreferenceData.value?.id
                    ?: -1, active, "active"
            )
        )

        val category = viewModel.selectedPreference.value?.name ?: ""
        val value = if (active) "active" else "inactive"
        viewModel.trackEvent("Active toggle clicked preferences",
            "Category Type" to category, "value" to value)
    }
}
