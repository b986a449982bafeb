/*
 * Runs one how-it-works request for TechStarHomeViewModel and writes the outcome into its
 * howItWorksLiveData. fetch picks the request params and wraps the HowItWorksCoroutine call in
 * RemoteSource.safeApiCall. It maps Success to UiState.Success, and Error or SuccessWithNoContent
 * to UiState.Failure. Any other result leaves the live data unchanged.
 */
package rewards.viewmodel

import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.repo.HowItWorksCoroutine

class HowItWorksFetcher(private val viewModel: TechStarHomeViewModel, private val params: HashMap<String, String>?) {
  suspend fun fetch() {
    val howItWorks = viewModel.apiService.value
    // Falls back to the view model's params when none are given
    val requestParams: HashMap<String, String>? = params?.takeIf { it.isNotEmpty() } ?: viewModel.requestParams
    when (val response = RemoteSource.safeApiCall {
      HowItWorksCoroutine(
        repository = howItWorks,
        requestParams = requestParams
      ).invoke()
    }) {
      is Result.Success -> {
        viewModel.howItWorksLiveData.setValue(UiState.Success(response.data))
      }
      is Result.Error -> {
        viewModel.howItWorksLiveData.setValue(UiState.Failure(response.error.message))
      }
      is Result.SuccessWithNoContent -> {
        // An empty reply counts as a failure, and its message is the result's toString text.
        viewModel.howItWorksLiveData.setValue(UiState.Failure(response.toString()))
      }
      else -> {}
    }
  }
}
