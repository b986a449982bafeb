/*
 * Reads the scheme and tier flag from schemeSelection, logs an analytics event for them, and
 * builds the payload that goes to repo.addOnboardingData. The outcome is reported through
 * errorMessage.
 */
package nps.onboarding

import analytics.trackOwnerPairs
import android.app.Application
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import `in`.raltanex.R
import app.resource.UiState

/**
 * Submits the level 2 onboarding choices for the selected NPS scheme.
 */
internal suspend fun NpsSelectSchemeViewModel.submitOnboardingCoroutine(
    riskProfile: String?,
    equity: String?,
    corpDebts: String?,
    govtBonds: String?,
    aif: String?,
){

    val payload = mutableMapOf<String, Any>()
    // If no selection, no scheme or no tier flag exists, the function returns before logging or
    // sending anything, and errorMessage keeps its old value.
    val pair = schemeSelection.value ?: return

    val selectedScheme = pair.first ?: return
    val hasTierSelection = schemeSelection.value?.second ?: return

    // A true tier flag picks the "Auto Choice" label. For example, CORPORATE with true gives "NPS
    // Corporate Auto Choice Type Submit", and CORPORATE with false gives the Active Choice label.
    val analyticsEvent = when (selectedScheme) {
        NpsScheme.GOVERNMENT, NpsScheme.DEFAULT_SCHEME ->
            "NPS Govt. Type Submit"

        NpsScheme.CORPORATE -> if (hasTierSelection)
            "NPS Corporate Auto Choice Type Submit"
        else
            "NPS Corporate Active Choice Type Submit"

        NpsScheme.CITIZEN -> if (hasTierSelection)
            "NPS Citizen Auto Choice Type Submit"
        else
            "NPS Citizen Active Choice Type Submit"
    }

    trackOwnerPairs(analyticsEvent)

    payload["level"] = 2

    // DEFAULT_SCHEME sends no model_type, choice or risk_profile, only the level and any
    // allocation values.
    if (selectedScheme != NpsScheme.DEFAULT_SCHEME) {
        payload["model_type"] = selectedScheme.value
    }

    // For GOVERNMENT the riskProfile argument goes under "choice", not "risk_profile".
    if (selectedScheme == NpsScheme.GOVERNMENT) {

        riskProfile?.let { payload["choice"] = it }

    } else if (selectedScheme != NpsScheme.DEFAULT_SCHEME) {

        riskProfile?.let { payload["risk_profile"] = it }

        // CORPORATE or CITIZEN with a true flag sends choice 1, and with false sends 2.
        val choiceValue = if (hasTierSelection) 1 else 2

        payload["choice"] = choiceValue
    }

    equity?.let { payload["equity"] = it }
    corpDebts?.let { payload["corp_debts"] = it }
    govtBonds?.let { payload["govt_bonds"] = it }
    aif?.let { payload["aif"] = it }

    // Resetting to Idle before the call keeps observers from seeing an earlier outcome while the
    // request runs.
    errorMessage.value = UiState.Idle


    when (val result = RemoteSource.safeApiCall {
        repo.addOnboardingData(payload)
    }) {

        is Result.Error -> {
            errorMessage.value =
                UiState.Failure(result.error.message)
        }

        is Result.SuccessWithNoContent -> {
            errorMessage.value =
                UiState.Failure("Something went wrong. Please try again later.")
        }

        is Result.Success -> {
            // The server's message is preferred, and the data_success string resource is used when
            // it is null.
            errorMessage.value = UiState.Success(
                result.data.message ?: getApplication<Application>()
                    .getString(R.string.data_success)
            )
        }
    }
}
