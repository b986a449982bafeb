/*
 * Loads the credit card rewards page once, when the view model is created, and publishes the
 * outcome as a UiState through the read-only state LiveData. The state starts at Idle, then
 * loadRewards turns the repository Result into one of three outcomes. A non-empty reward list
 * becomes a CreditCardRewardsViewData. A missing or empty list becomes a zero-state item. No
 * content or an error becomes a Failure.
 */
package app.creditcard2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.common.model.rewards.MyRewardsAdapterView
import com.raltanex.core.rest.data.Result
import creditcard.cta.CreditCardDetailEmptyViewItem
import creditcard.repository.CreditCardRepository
import feature.creditcard.models.CreditCardRewardsPageData
import feature.creditcard.models.CreditCardRewardsPageResponse
import kotlinx.coroutines.launch

class CreditCardRewardsViewModel(application: Application)
    : AndroidViewModel(application) {
    /**
     * A Lazy rather than a delegate, so the repository instance is fetched on the first
     * repository.value read inside loadRewards.
     */
    val repository = lazy { CreditCardRepository.getInstance(getApplication()) }

    val mutableState = MutableLiveData<UiState<CreditCardRewardsState>>()
    val state: LiveData<UiState<CreditCardRewardsState>> = mutableState

    /**
     * Set only when the response has a non-empty list; zero-state and failure results leave the
     * previous value in place.
     */
    var rewardsPageData: CreditCardRewardsPageData? = null

    /**
     * The two success shapes the rewards screen renders: a reward grid with a title, or a single
     * empty-view item.
     */
    sealed class CreditCardRewardsState {
        data class CreditCardRewardsViewData(
            val list: List<Any>,
            val title: String
        ) : CreditCardRewardsState()
        data class CreditCardRewardsZeroStateViewData(val list: List<Any>) : CreditCardRewardsState()
    }

    init {
        // Set before the load is launched, so observers first see Idle and show progress until a
        // result arrives.
        mutableState.value = UiState.Idle
        viewModelScope.launch { loadRewards() }
    }

    /** Fetches the rewards page and posts its list, zero state or failure to mutableState. */
    suspend fun loadRewards() {
        run {
            when (val it = repository.value.getCreditCardRewards()) {
                is Result.Success -> {
                    // The success payload must be a CreditCardRewardsPageResponse, otherwise the
                    // cast throws.
                    val data = it.data as CreditCardRewardsPageResponse
                    // A null page, a null list and an empty list all fall through to the
                    // zero-state branch.
                    if (!data.data?.list.isNullOrEmpty()) {
                        rewardsPageData = data.data
                        val list = ArrayList<Any>()
                        // Each reward is wrapped in MyRewardsAdapterView.MyRewardsList, the item
                        // type the rewards delegate is keyed to render.
                        list.addAll(rewardsPageData?.list?.map { MyRewardsAdapterView.MyRewardsList(it) } ?: emptyList())
                        // A fixed title is used when the page carries none.
                        val title = data.data?.title ?: "Acme Stock Rewards"
                        mutableState.value =
                            UiState.Success(
                                CreditCardRewardsState.CreditCardRewardsViewData(
                                    list, title
                                )
                            )
                    } else {
                        // A missing zero-state image becomes an empty string, while a missing cta
                        // stays null and is passed through as is.
                        val img = data.data?.zeroState?.img?.png ?: ""
                        val cta = data.data?.zeroState?.cta
                        val list = listOf(CreditCardDetailEmptyViewItem(img, cta))
                        mutableState.value =
                            UiState.Success(
                                CreditCardRewardsState.CreditCardRewardsZeroStateViewData(
                                    list
                                )
                            )
                    }
                }

                is Result.SuccessWithNoContent -> {
                    // A response with no body is reported with the same generic message as a
                    // failure.
                    mutableState.value = UiState.Failure("Something went wrong. Please try again later.")
                }

                is Result.Error -> {
                    val failureMessage = it.error.message
                    mutableState.value = UiState.Failure(failureMessage)
                }
            }
        }
    }
}
