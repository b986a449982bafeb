/*
 * Reacts to the result of adding an email. Idle shows progress, Failure hides it and shows the
 * message, and other non-success states are ignored. On Success it logs an analytics event chosen
 * by the fragment's source and hides progress. When the source is onboarding, it also broadcasts a
 * dashboard-card refresh and posts a step update to the consent view model.
 */
package renvemex

import analytics.AnalyticsHelper
import androidx.activity.result.c_2
import app.resource.UiState
import broadcast.LocalBroadcastHelper
import feature.onboarding2.OnBoardingEvent
import feature.onboarding2.OnBoardingStep

class EmailStateHandler(val fragment: AssureFragment) : (UiState<String>) -> Unit {
    override fun invoke(state: UiState<String>) {
        when(state) {
            UiState.Idle -> fragment.showProgress()
            is UiState.Success -> {
                // Sources other than these three log no event.
                when (fragment.source) {
                    "profile" -> AnalyticsHelper.track(fragment, "RenveMex Email Added", arrayOf(), false)
                    "onboarding" -> AnalyticsHelper.track(fragment, "RenveMex Email Added OB", arrayOf(), false)
                    "mutual_funds" -> AnalyticsHelper.track(
                        fragment,
                        "IND Assure Activated MF",
                        arrayOf(),
                        false
                    )
                }
                fragment.hideProgress()
                if (fragment.source == "onboarding") {
                    val viewModel = (fragment.consentViewModel.value as OnboardingAssetViewModel)
                    val email = state.data
                    c_2.g("intent_refresh_dashboard_cards", LocalBroadcastHelper.getInstance(viewModel.getAppContext()))
                    // The returned email is carried as step metadata under the ind-assure email
                    // key, and Flow3Step2 and Flow2Step4 are passed as the event's steps.
                    viewModel.mutableState.setValue(
                        OnBoardingEvent.UpdateOnBoardingStep(
                            OnBoardingStep.Flow3Step2,
                            hashMapOf(Pair("meta_data_ind_assure_email", email)),
                            OnBoardingStep.Flow2Step4
                        )
                    )
                }
            }
            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }
            else -> {}
        }
    }

}
