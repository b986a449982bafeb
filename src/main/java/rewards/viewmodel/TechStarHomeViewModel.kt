/*
 * Holds the state for the rewards home screen: masthead, action cards and how-it-works. Two
 * fetcher classes do the loading, each launched in viewModelScope, and they write straight into
 * the mutable live data fields. The UI observes the read-only views. The repository, requestParams
 * and helpCtaNavLink are shared with those fetchers.
 */
package rewards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import actioncards.ActionCardViewItem
import app.resource.UiState
import com.raltanex.core.BaseApplication
import feature.rewards.model.TechStarHowItWorksResponse
import feature.rewards.model.TechStarMastHeadResponse
import feature.rewards.repo.TechStarRepository
import kotlinx.coroutines.launch

class TechStarHomeViewModel(application: Application) : AndroidViewModel(application) {

  /**
   * The repository is created on first use by a fetcher, not when the view model is built.
   */
  val apiService = lazy<TechStarRepository> {
    TechStarRepository.getInstance(getApplication<BaseApplication>().retrofitFactory)
  }

  /**
   * The mutable fields are public so the fetchers can set them. Screens should observe the
   * LiveData views below.
   */
  val mastHeadLiveData = MutableLiveData<UiState<TechStarMastHeadResponse>>()
  val mastHead: LiveData<UiState<TechStarMastHeadResponse>> = mastHeadLiveData

  val actionCardsLiveData = MutableLiveData<UiState<List<ActionCardViewItem>>>()
  val actionCards: LiveData<UiState<List<ActionCardViewItem>>> = actionCardsLiveData

  val howItWorksLiveData = MutableLiveData<UiState<TechStarHowItWorksResponse>>()
  val howItWorks: LiveData<UiState<TechStarHowItWorksResponse>> = howItWorksLiveData

  /**
   * Read by both fetchers when they build a request. Set it before calling the loaders.
   */
  var requestParams: HashMap<String, String>? = null
  var helpCtaNavLink: String? = null

  /**
   * Loads the masthead and its action cards (MastHeadFetcher) into their live data.
   */
  fun getHoldingsData() {
    // Each call starts an independent coroutine. Overlapping calls may finish in any order, and
    // the last one to finish sets the state.
    viewModelScope.launch { MastHeadFetcher(this@TechStarHomeViewModel).fetch() }
  }

  /**
   * Loads the how-it-works page into [howItWorks]. Null or empty params fall back to
   * [requestParams].
   */
  fun getHowItWorks(params: HashMap<String, String>?) {
    viewModelScope.launch { HowItWorksFetcher(this@TechStarHomeViewModel, params).fetch() }
  }
}
