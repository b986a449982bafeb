/*
 * Intercepts back presses on the onboarding form to log an analytics event for the current scheme,
 * then hands the press on to the activity.
 */
package nps.onboarding

import analytics.AnalyticsHelper
import androidx.activity.OnBackPressedCallback

class NpsTypeBackCallback(private val fragment: NpsOnboardingFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        with(fragment) {
            // schemeSelectionLiveData must already hold a value. GOVERNMENT and DEFAULT_SCHEME
            // both fall to the Govt. event.
            val action = when (viewModel.schemeSelectionLiveData.value!!.first) {
                NpsScheme.CITIZEN -> "NPS Citizen Type back clicked"
                NpsScheme.CORPORATE -> "NPS Corporate Type back clicked"
                else -> "NPS Govt. Type back clicked"
            }
            AnalyticsHelper.trackFragmentPairs(fragment, action,arrayOf<Pair<String, String?>>(), false)

            // Disabling the callback first stops it from catching the back press that the activity
            // dispatches again, which would otherwise loop.
            isEnabled = false
            activity?.onBackPressed()
        }
    }
}
