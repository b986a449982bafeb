/*
 * View model for the claim screens. It holds the inputs the fetch extension functions read and one
 * LiveData pair per request. Each mutable field is written by its matching fetch extension, and
 * the UI observes the read-only property that returns the same object. Every fetch sets Idle
 * before its request and then Success or Failure.
 */
package rewards.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.resource.UiState

import com.raltanex.core.BaseApplication

import feature.rewards.model.TechStarActionableCardData
import feature.rewards.model.TechStarLockedCardResponse
import feature.rewards.model.TechStarPostDragResponse
import feature.rewards.model.TechStarsClaimedCardResponse
import feature.rewards.repo.TechStarRepository
import kotlinx.coroutines.launch

class TechStarClaimViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The repository is created on first access from the application's retrofitFactory. The cast
     * fails if the application is not a BaseApplication.
     */
    val repository: Lazy<TechStarRepository> = lazy {
        TechStarRepository.getInstance((getApplication() as BaseApplication).retrofitFactory)
    }

    var userId: String = ""

    /**
     * claimedCardDetailsFetch reads this id, so assign it before that fetch starts.
     */
    var claimedCardId: String = ""

    /**
     * When this is null, the claimed card request is sent with an empty map instead.
     */
    var extraParams: HashMap<String, String>? = null

    val actionableCardDataMutable = MutableLiveData<UiState<TechStarActionableCardData>>()
    val actionableCardData: LiveData<UiState<TechStarActionableCardData>>
        get() = actionableCardDataMutable

    val claimedCardDataMutable = MutableLiveData<UiState<TechStarsClaimedCardResponse>>()
    val claimedCardData: LiveData<UiState<TechStarsClaimedCardResponse>>
        get() = claimedCardDataMutable

    val lockedCardDataMutable = MutableLiveData<UiState<TechStarLockedCardResponse>>()
    val lockedCardData: LiveData<UiState<TechStarLockedCardResponse>>
        get() = lockedCardDataMutable

    val dragResponseMutable = MutableLiveData<UiState<TechStarPostDragResponse>>()
    val dragResponse: LiveData<UiState<TechStarPostDragResponse>>
        get() = dragResponseMutable

    /** Loads the actionable card for these query params into [actionableCardData]. */
    fun fetchActionableData(params: Map<String, String>) {
        // The launch runs in viewModelScope, so a fetch still in progress is cancelled when the
        // view model is cleared.
        viewModelScope.launch { getActionableCardData(params) }
    }

    /** Posts the drag completion request body; the reply arrives in [dragResponse]. */
    fun dragComplete(body: String?) {
        // The body is passed on as the drag id, so a null or empty value posts Failure without
        // making a request.
        viewModelScope.launch { notifyDragCompletion(body) }
    }
}
