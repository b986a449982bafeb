/*
 * Handles a tap on a preference category. It logs an analytics event with the category title, then
 * looks up the stored preference by the category id. If one is found, it selects that preference
 * and switches the view state to open the bottom sheet.
 */
package advisory.preference

import kotlin.Pair

class CategoryClickLambda(private val fragment: AdvisoryPreferencesFragment) :
    (AdvisoryItem.AdvisoryCategory) -> Unit {
    override fun invoke(category: AdvisoryItem.AdvisoryCategory) {
        with(fragment.viewModel) {
            trackEvent(
                "Notification Preference category clicked",
                Pair(
                    "Category Type",
                    category.title
                )
            )

            // An id with no stored preference leaves both the selection and the state unchanged.
            val preference = preferences[category.id]
            if (preference != null) {
                selectedPreferenceData.value = preference
                stateData.value = ViewState.OpenBottomSheet
            }
        }
    }
}
