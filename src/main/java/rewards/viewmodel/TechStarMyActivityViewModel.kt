/*
 * Loads the paged activity history for the rewards dashboard and publishes it as
 * RewardsDashboardDetailState. Every loadActivities call posts Loading, requests one page with the
 * constructor's filter params, and merges the items into an accumulated list. Page 1 restarts the
 * list. An empty first page yields EmptyState, and an empty later page yields StopLoading.
 * Construction already loads page 1.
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
import feature.rewards.model.TechStarMyActivityResponse
import feature.rewards.repo.TechStarRepository
import feature.rewards.repo.txnData
import kotlinx.coroutines.launch

class TechStarMyActivityViewModel(
  application: Application,
  private val params: HashMap<String, String> = HashMap()
) : AndroidViewModel(application) {

  private val apiService = lazy<TechStarRepository> {
    TechStarRepository.getInstance(getApplication<BaseApplication>().retrofitFactory)
  }
  /**
   * Holds the items of every page loaded so far. It is cleared only when a page 1 request
   * succeeds, so errors keep the earlier items.
   */
  private val activities = mutableListOf<MyActivityState>()
  private val activityLiveData = MutableLiveData<RewardsDashboardDetailState>()
  val activity: LiveData<RewardsDashboardDetailState> = activityLiveData
  val initialPage = 1

  /**
   * Page 1 is requested as soon as the view model exists, so the screen need not start the first
   * load.
   */
  init {
    //Initial load
    loadActivities(initialPage)
  }

  fun loadActivities(page: Int) {
    viewModelScope.launch {
      activityLiveData.setValue(RewardsDashboardDetailState.Loading)

      when (val response = RemoteSource.safeApiCall {
        // The page number is sent as potId.
        txnData(
          repository = apiService.value,
          potId = page,
          filter = params
        )
      }) {
        is Result.Success -> {
          val activityData = (response.data as TechStarMyActivityResponse).data
          if (page == initialPage) activities.clear()

          // True only for a non-null, empty list. Null data falls through to the else branch and
          // republishes the current items unchanged.
          val isEmpty = activityData?.data?.isEmpty() == true
          // For example, an empty page 1 shows the empty image and label, while an empty page 3
          // sends StopLoading and keeps pages 1 and 2.
          if (isEmpty && page == initialPage) {
            activityLiveData.setValue(
              RewardsDashboardDetailState.EmptyState(
                activityData?.emptyImage?.png ?: "", activityData?.emptyLabel ?: ""
              )
            )
          } else if (isEmpty && page > initialPage) {
            activityLiveData.setValue(RewardsDashboardDetailState.StopLoading)
          } else {
            activityData?.data?.forEach {
              activities.add(MyActivityState.MyActivityList(it))
            }
            // A copy is published so later pages do not change a list the UI already holds.
            activityLiveData.setValue(
              RewardsDashboardDetailState.ActivityData(activities.toList().toMutableList())
            )
          }
        }
        is Result.Error -> {
          activityLiveData.setValue(RewardsDashboardDetailState.Error(response.error.message))
        }
        is Result.SuccessWithNoContent -> {
          activityLiveData.setValue(RewardsDashboardDetailState.Error(response.toString()))
        }
        else -> {}
      }
    }
  }
}
