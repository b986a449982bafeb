/*
 * Requests a sync status from the repository and maps the response onto the view model's sync,
 * CTA, analytics and summary states. The sync state is set to idle first. A successful response is
 * then stored, its page CTA and an analytics event are published, and progress is hidden before
 * the code branches on the status string. Pending, not-onboarded and no-docs statuses emit an
 * optional masthead followed by a content state, while completion starts the stock, broker and
 * card loads concurrently.
 */
package app.portfolio.analysis

import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.resource.UiState

internal suspend fun StocksPortfolioViewModel.getRenveMexSyncStatus() {
    mutableSyncState.value = UiState.Idle

    when (val result = RemoteSource.safeApiCall { repository.renveMexSyncStatusCheck() }) {
        is Result.Success -> {
            // Stored on the view model; the CTA and analytics values below read it back, with a
            // blank onboard status when the status is null.
            syncStatusResponse = result.data
            mutablePrimaryCta.value = syncStatusResponse?.data?.pageCta
            mutableAnalyticsEvent.value = StocksPortfolioViewModel.AnalyticsEvent(
                eventName = "JalleLio_INDAutoL_SyncStatus_Invoke",
                params = listOf("Onboard_status" to (syncStatusResponse?.status ?: "")),
                eventTrigger = "InvestmentsStocksPortfolio"
            )
            // Progress is hidden before any status branch, so an unrecognised status ends with
            // only HideProgress published.
            mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.HideProgress)
            when (result.data.status) {
                "in_progress" -> {
                    // A masthead is emitted only when present and always before the content state,
                    // so both arrive in that order.
                    result.data.data?.mastHead?.let {
                        mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.Masthead(it))
                    }
                    mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.SyncProgress(
                        result.data.data?.contentData,
                        result.data.data?.footerSection,
                    ))
                }
                "complete" -> {
                    // Completion marks the sync done and resets the summary to Idle before the
                    // data loads start.
                    isSyncComplete = true
                    mutableSummaryState.value = UiState.Idle
                    // Separate launches let the three requests run at the same time; the broker
                    // load in turn starts the distribution load.
                    viewModelScope.launch {
                        getPortfolioStocks()
                    }
                    viewModelScope.launch {
                        getPortfolioBrokers()
                    }
                    viewModelScope.launch {
                        getPortfolioDynamicCards()
                    }
                }
                "not_onboarded" -> {
                    result.data.data?.mastHead?.let {
                        mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.Masthead(it))
                    }

                    mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.NotOnboarded(
                        result.data.data?.contentData,
                        result.data.data?.footerSection,
                    ))
                }
                "no_docs" -> {
                    result.data.data?.mastHead?.let {
                        mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.Masthead(it))
                    }
                    mutableSyncState.value = UiState.Success(StocksPortfolioViewModel.SyncState.NoData(
                        result.data.data?.contentData,
                        result.data.data?.footerSection,
                    ))
                }
            }
        }
        is Result.SuccessWithNoContent<*> -> {
            // A response with no body is treated as a failure with a fixed message.
            mutableSyncState.value = UiState.Failure("Something went wrong. Please try again later.")
        }
        is Result.Error -> mutableSyncState.value = UiState.Failure(result.error.message)
    }
}
