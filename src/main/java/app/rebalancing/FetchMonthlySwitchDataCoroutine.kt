/*
 * Fetches switch calendar data for one source and target fund pair and one month, and publishes it
 * to switchCalendarLiveData as a UiState. It posts Idle while the call runs, then Success with the
 * body, Failure with the error message, or Failure with a generic text when no content came back.
 */
package app.rebalancing

import androidx.lifecycle.viewModelScope
import app.basket.MonthlySwitchDataContinuation
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import kotlinx.coroutines.launch

fun RebalancingViewModel.fetchMonthlySwitchData(sourceFundId: String, targetFundId: String, month: String) = viewModelScope.launch {
  switchCalendarLiveData.value = UiState.Idle
  when (val result = RemoteSource.safeApiCall(
      false,
      MonthlySwitchDataContinuation(repository, sourceFundId, targetFundId, month, null)
  )) {
    is Result.Success -> {
      switchCalendarLiveData.value = UiState.Success(result.data)
    }
    is Result.Error -> {
      switchCalendarLiveData.value = UiState.Failure(result.error.message)
    }
    is Result.SuccessWithNoContent -> {
      switchCalendarLiveData.value =
          UiState.Failure("Something went wrong. Please try again later.")
    }
  }
}
