/*
 * Merges an asset-detail state and an email-preference state into one UiState holding the screen's
 * row list, with Success on the email side taking priority over every other case.
 */
package com.raltanex.android.ui.talvirex.refresh

import com.raltanex.common.model.EmailRefreshResponse
import app.talvirex.TrackingType
import app.resource.UiState

class RefreshStateMerger(private val viewModel: ManageMutualFundRefreshViewModel) : Function2<UiState<*>, UiState<*>, UiState<*>> {
    override fun invoke(assetDetailCaptionState: UiState<*>, emailRefreshState: UiState<*>): UiState<*> {
        return when {
            // With email data present the result is always Success; the current-value row comes
            // first only if the asset side is also Success, so an asset Idle or Failure just drops
            // that row.
            emailRefreshState is UiState.Success<*> -> {
                val items = mutableListOf<RefreshItem>()
                if (assetDetailCaptionState is UiState.Success<*>) {
                    // In progress only for NPS when the first email entry has a remainingTime; its
                    // remainingMins is then shown, otherwise null.
                    val isRefreshInProgress = viewModel.getTrackingType() == TrackingType.NPS &&
                        (emailRefreshState.data as EmailRefreshResponse).data?.firstOrNull()?.remainingTime != null
                    items.add(
                        (assetDetailCaptionState.data as RefreshItem.CurrentValueView).let {
                            RefreshItem.CurrentValueView(it.currentValue, it.changePercentage, it.changeValue, isRefreshInProgress,
                                if (isRefreshInProgress) (emailRefreshState.data as EmailRefreshResponse).data?.firstOrNull()?.remainingMins else null)
                        }
                    )
                }
                items.addAll(
                    (emailRefreshState.data as EmailRefreshResponse).data?.map {
                        RefreshItem.EmailView(it.id, it.connectedEmail ?: "", it.autoRefreshPermission ?: false,
                            it.lastAutoRefreshDate, it.nextAutoRefreshDate,
                            (it.flowType != 0 && it.connectedEmail?.endsWith("@gmail.com", true) == true),
                            it.startDate, it.id == viewModel.selectedEmailId)
                    } ?: listOf()
                )
                UiState.Success(items)
            }
            // Either side Idle means still loading; failures then report the email side's message
            // before the asset side's.
            assetDetailCaptionState is UiState.Idle || emailRefreshState is UiState.Idle -> {
                UiState.Idle
            }
            emailRefreshState is UiState.Failure -> UiState.Failure(emailRefreshState.message)
            assetDetailCaptionState is UiState.Failure -> UiState.Failure(assetDetailCaptionState.message)
            else -> UiState.Failure("Something went wrong. Please try again later.")
        }
    }
}
