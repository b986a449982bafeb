/*
 * Posts the chosen refresh frequency, date and notify flag for the view model's investment type,
 * and publishes the outcome through mutableSwitchResult.
 */
package app.talvirex

import app.resource.UiState
import com.raltanex.android.ui.talvirex.refresh.ManageMutualFundRefreshViewModel
import com.raltanex.common.model.EmailRefreshRequestBody
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

internal class UpdateRefreshPreferences(
    private val viewModel: ManageMutualFundRefreshViewModel,
    private val refreshFrequency: Int,
    private val refreshDate: Int?,
    private val shouldNotify: Boolean
) {
    suspend operator fun invoke() {
        // Resetting to Idle first clears any earlier Success or Failure before the new request.
        viewModel.mutableSwitchResult.setValue(UiState.Idle)

        val requestBody = EmailRefreshRequestBody(
            refreshFrequency,
            viewModel.investmentType,
            refreshDate,
            shouldNotify
        )

        val response = RemoteSource.safeApiCall { viewModel.commonRepository.postEmailRefreshPreferences(requestBody) }

        when (response) {
            is Result.Success -> {
                // Both success and error switch auto refresh off after the result is published.
                viewModel.mutableSwitchResult.setValue(UiState.Success(response.data))
                viewModel.toggleAutoRefresh(false)
            }
            is Result.Error -> {
                viewModel.mutableSwitchResult.setValue(UiState.Failure(response.error.message))
                viewModel.toggleAutoRefresh(false)

            }
            else -> {}
        }
    }

}
