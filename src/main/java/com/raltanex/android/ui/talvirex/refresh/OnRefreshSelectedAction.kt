/*
 * Handles a refresh request: for MF it posts a ShowEmails event with the current email
 * preferences, and for NPS it starts refreshNpsJob in viewModelScope with the first connected
 * email's gConnectId.
 */
package com.raltanex.android.ui.talvirex.refresh

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.talvirex.TrackingType
import app.resource.UiState

class OnRefreshSelectedAction(private val viewModel: ManageMutualFundRefreshViewModel) {
    operator fun invoke() {
        // For MF the email data is null unless the email result is currently Success.
        when(viewModel.getTrackingType()) {
            TrackingType.MF -> {
                viewModel.mutableEmailState.value = RefreshEmailState.ShowEmails(
                    viewModel.investmentType,
                    (viewModel.emailRefreshResult.value as? UiState.Success)?.data
                )
            }
            TrackingType.NPS -> {
                viewModel.viewModelScope.launch {
                    // If the email result is not Success or has no entries, toString on the null
                    // id passes the text "null".
                    refreshNpsJob(viewModel, ((viewModel.emailRefreshResult.value as? UiState.Success)?.data?.data?.firstOrNull()?.gConnectId).toString())
                }
            }
        }
    }
}
