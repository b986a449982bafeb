/*
 * Pages rewards from the repository into one accumulated list and publishes its state through
 * LiveData. Each fetchRewards call posts Loading and then a result. Page 0 resets the list and may
 * put a banner first, later pages append rewards, and an empty later page posts StopLoading.
 */
package rewards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.common.indwidget.ralvitia.model.ZeroStateWidget
import com.raltanex.common.model.rewards.MyRewardsAdapterView
import com.raltanex.common.model.rewards.TechStarRewards
import com.raltanex.core.BaseApplication
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.rewards.model.RewardsDashboardDetailState
import feature.rewards.model.TechStarMyRewardsResponse
import kotlinx.coroutines.launch
import feature.rewards.repo.rewardsData
import feature.rewards.repo.TechStarRepository

class TechStarMyRewardsViewModel(application: Application):AndroidViewModel(application) {

    /**
     * Passed to rewardsData as they stand, possibly null, and read when fetchRewards runs.
     */
    var userId:String? = null
    var queryParams:HashMap<String,String>? = null

    /**
     * Built on first use from the application's retrofitFactory; the cast fails unless the
     * Application is a BaseApplication.
     */
    private val repository:Lazy<TechStarRepository> = lazy {
        (getApplication<Application>() as BaseApplication).let{ application ->
            TechStarRepository.getInstance(application.retrofitFactory)
        }
    }
    /**
     * Kept across calls so pages accumulate; only a page-0 success clears it.
     */
    private val rewardItems = ArrayList<MyRewardsAdapterView>()

    private val mutableState = MutableLiveData<RewardsDashboardDetailState>()
    val state = mutableState

    fun fetchRewards(page:Int){
        viewModelScope.launch {
            mutableState.value = RewardsDashboardDetailState.Loading
            when(val result = RemoteSource.safeApiCall(false) { rewardsData(repository.value,userId,page,
                queryParams
            ) }){
                is Result.Success->{
                    val receivedRewards = result.data as TechStarMyRewardsResponse
                    if (page == 0)
                        rewardItems.clear()
                    val rewardsData = receivedRewards.data
                    if (rewardsData?.rewards.isNullOrEmpty()){
                        if (page == 0){
                            // With no rewards on page 0, the banner, if any, is the only item.
                            // UpdatePage gets a copy, or null when there is no banner either.
                            rewardsData?.bannerData?.let { MyRewardsAdapterView.MyRewardsBanner(ZeroStateWidget("zero_state",it)) }?.let { rewardItems.add(it) }
                            val items = if (!rewardItems.isNullOrEmpty()) rewardItems.toList().toMutableList() else null
                            mutableState.value = RewardsDashboardDetailState.UpdatePage(items)
                        }
                        else{
                            // An empty later page keeps earlier items and only signals that paging
                            // has stopped.
                            mutableState.value = RewardsDashboardDetailState.StopLoading
                        }
                    }else{
                        if (page == 0){
                            rewardsData?.bannerData?.let { MyRewardsAdapterView.MyRewardsBanner(ZeroStateWidget("zero_state",it)) }?.let { rewardItems.add(it) }
                        }
                        if (receivedRewards.data?.rewards.isNullOrEmpty().not())
                            for (rewardItem in receivedRewards.data?.rewards as MutableList<TechStarRewards>){
                                rewardItems.add(MyRewardsAdapterView.MyRewardsList(rewardItem))
                            }
                        // Publishes a copy, so later appends don't change lists that observers
                        // already hold. For example, page 0 with a banner and 3 rewards gives 4
                        // items, and then page 1 with 2 rewards gives 6.
                        mutableState.value = RewardsDashboardDetailState.RewardsData(rewardItems.toList().toMutableList())
                    }
                }
                is Result.Error ->{
                    mutableState.value = RewardsDashboardDetailState.Error(result.error.message)
                }
                is Result.SuccessWithNoContent->{
                    // A success with no content is reported as an Error carrying the result's
                    // string form.
                    mutableState.value = RewardsDashboardDetailState.Error(result.toString())
                }
            }
        }
    }
}
