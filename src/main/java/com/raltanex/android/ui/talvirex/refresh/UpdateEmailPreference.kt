package com.raltanex.android.ui.talvirex.refresh

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

/**
 * Turns the automatic refresh of the connected email [emailId] on or off; the answer lands in
 * switchResult. A failure fetches the emails again, so the switch shows the stored state.
 */
suspend fun updateEmailPreference(viewModel: ManageMutualFundRefreshViewModel, emailId: Int, isChecked: Boolean) {
    viewModel.mutableSwitchResult.value = UiState.Idle
    when (val result = RemoteSource.safeApiCall { viewModel.mutualFundsRepo.updateRefreshPreferences(emailId, isChecked) }) {
        is Result.Success -> viewModel.mutableSwitchResult.value = UiState.Success(result.data)
        is Result.Error -> {
            viewModel.mutableSwitchResult.value = UiState.Failure(result.error.message)
            viewModel.fetchEmailPreferences()
        }
        Result.SuccessWithNoContent -> {
            viewModel.mutableSwitchResult.value = UiState.Failure("Something went wrong. Please try again later.")
            viewModel.fetchEmailPreferences()
        }
    }
}
