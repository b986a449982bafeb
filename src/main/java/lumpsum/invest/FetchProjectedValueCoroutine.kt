/*
 * Fetches the projected value of a lumpsum investment for selectedFund and the typed amount. On
 * success it records the projected value in pageViewTracking and shows the projection card. It can
 * then emit a second state that carries the tracking data for navigation.
 */
package lumpsum.invest

import androidx.lifecycle.viewModelScope
import app.common.format.parseLongOrZero
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.explore.SIPLumpsumInvestmentViewState
import feature.mutualfunds.models.response.LumpsumProjectionResponse
import kotlinx.coroutines.launch

fun LumpsumInvestmentViewModel.fetchProjectedLumpSumValue(
    enterAmount: String,
    shouldNavigateToProjection: Boolean
) {
    viewModelScope.launch {
        // The multiplier passed to the projection call is always 0.
        val lumpsumMultiplier = 0L
        // Without a selected fund, fund id 0 is sent. The amount text is parsed with
        // parseLongOrZero.
        when (val result = kycStore.getProjectedLumpSumBlock(
            selectedFund?.fundId ?: 0,enterAmount.parseLongOrZero(), lumpsumMultiplier )) {
            is Result.Error -> {
                viewState.value = SIPLumpsumInvestmentViewState(
                    showLoader = false,
                    errorMessage = result.error.message,
                    projectionCardVisibility = false
                )
            }

            is Result.Success -> {
                val response = result.data as LumpsumProjectionResponse
                pageViewTracking.projectedAmount = response.data.projectedValue
                viewState.value = SIPLumpsumInvestmentViewState(
                    showLoader = false,
                    lumpsumProjectionResponse = response,
                    projectionCardVisibility = true
                )
                // When navigation is requested, a second state is set right after the first. It
                // carries pageViewTracking, but not the projection response and not the card flag.
                if (shouldNavigateToProjection){
                    viewState.value = SIPLumpsumInvestmentViewState(
                       showLoader = false,
                       pageViewTracking = pageViewTracking
                    )
                }
            }

            else -> {
            }
        }
    }
}
