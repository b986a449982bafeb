/*
 * Loads paged holdings for the rewards dashboard and publishes them as
 * RewardsDashboardDetailState. Callers set holdingsType and holdingsParams, then call loadHoldings
 * with a page number; nothing loads until then. Each call posts Loading and fetches one page. The
 * items are appended to an accumulated list that restarts on page 1. On page 1 a total-holdings
 * label row can head the list. Empty replies become EmptyState on page 1 and StopLoading on later
 * pages.
 */
package rewards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.model.RewardsDashboardDetailState
import feature.rewards.model.TechStarHoldingResponse
import feature.rewards.repo.HoldingsDataCoroutine
import feature.rewards.repo.TechStarRepository
import kotlinx.coroutines.launch

class TechStarMyHoldingsViewModel(application: Application) : AndroidViewModel(application) {

  private val apiService = lazy<TechStarRepository> {
    TechStarRepository.getInstance(getApplication<BaseApplication>().retrofitFactory)
  }

  private val holdingsLiveData = MutableLiveData<RewardsDashboardDetailState>()
  val holdings: LiveData<RewardsDashboardDetailState> = holdingsLiveData

  /**
   * Both fields are read when each request is built, so a change applies from the next
   * loadHoldings call.
   */
  var holdingsType: String? = null
  var holdingsParams: HashMap<String, String>? = null
  /**
   * Mixes label and item rows. It is cleared only when a page 1 request succeeds.
   */
  private val holdingsList = mutableListOf<MyHoldingsState>()
  val initialPage = 1

  fun loadHoldings(page: Int) {
    viewModelScope.launch {
      holdingsLiveData.setValue(RewardsDashboardDetailState.Loading)
      when (val response = RemoteSource.safeApiCall {
        HoldingsDataCoroutine(
          repository = apiService.value,
          holdingsType = holdingsType,
          page = page,
          params = holdingsParams
        ).invoke()
      }) {
        is Result.Success -> {
          // The reply itself may be null. In that case isEmpty is false, no rows are added, and
          // the current list is republished.
          val holdings = response.data as TechStarHoldingResponse?
          if (page == initialPage) holdingsList.clear()

          // Only a non-null, empty list counts as empty. Null data falls through to the else
          // branch.
          val isEmpty = holdings?.data?.isEmpty() == true
          if (isEmpty && page == initialPage) {
            holdingsLiveData.setValue(
              RewardsDashboardDetailState.EmptyState(
                holdings?.emptyImage?.png ?: "", holdings?.emptyLabel ?: ""
              )
            )
          } else if (isEmpty && page > initialPage) {
            holdingsLiveData.setValue(RewardsDashboardDetailState.StopLoading)
          } else {
            // The total holdings label heads the first page only
            if (page == initialPage && !holdings?.totalHoldings.isNullOrEmpty()) {
              holdingsList.add(MyHoldingsState.MyHoldingsLabel(holdings?.totalHoldings ?: ""))
            }
            // For example, page 1 with a total label and 3 items gives 4 rows, and page 2 with 2
            // more items gives 6.
            holdings?.data?.forEach {
              holdingsList.add(MyHoldingsState.MyHoldingsList(it))
            }
            // A copy is published so later pages do not change the list the UI already received.
            holdingsLiveData.setValue(
              RewardsDashboardDetailState.HoldingsData(holdingsList.toList().toMutableList())
            )
          }
        }
        is Result.Error -> {
          // The list is kept on error, so a retry of a later page appends to the existing rows.
          holdingsLiveData.setValue(RewardsDashboardDetailState.Error(response.error.message))
        }
        is Result.SuccessWithNoContent -> {
          holdingsLiveData.setValue(RewardsDashboardDetailState.Error(response.toString()))
        }
        else -> {}
      }
    }
  }
}
