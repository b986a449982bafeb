package com.raltanex.android.ui.talvirex.refresh

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

/**
 * Starts a fresh sync of the funds found through the connected email [gConnectId]. isRefreshing is
 * on while it runs; the answer lands in switchResult.
 */
suspend fun refreshNpsJob(viewModel: ManageMutualFundRefreshViewModel, gConnectId: String) {
    viewModel.mutableRefreshing.value = true
    viewModel.mutableSwitchResult.value =
        when (val result = RemoteSource.safeApiCall { viewModel.mutualFundsRepo.refreshMailSync(listOf(gConnectId)) }) {
            is Result.Success -> UiState.Success(result.data)
            is Result.Error -> UiState.Failure(result.error.message)
            Result.SuccessWithNoContent -> UiState.Failure("Something went wrong. Please try again later.")
        }
    viewModel.mutableRefreshing.value = false
}
