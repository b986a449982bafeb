/*
 * Loads the user's credit cards from the repository and publishes the result as a UiState in
 * LiveData. A load starts from init, and loadCreditCards can be called again to refresh. A
 * non-empty card list becomes one mixed item list with cards first and any banners after them,
 * together with the viewed analytics events. A null or empty list becomes a single zero state
 * item. Failed or empty responses become Failure states.
 */
package app.creditcard2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.UiState
import com.raltanex.common.model.cc.MyCreditCardViewItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import creditcard.cta.CreditCardDetailEmptyViewItem
import creditcard.repository.CreditCardRepository
import creditcard.repository.MyCreditCardsContinuation
import kotlinx.coroutines.launch

class MyCreditCardsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is lazy so the repository is first created inside the first load, which runs from init.
     */
    private val repository: CreditCardRepository by lazy {
        CreditCardRepository.getInstance(getApplication())
    }

    /**
     * Internal and mutable so code in this module can reset the state, for example to Idle before
     * a reload.
     */
    internal val mutableState = MutableLiveData<UiState<ViewState>>()

    val state = mutableState as LiveData<UiState<ViewState>>

    init {
        // Idle is set synchronously before the coroutine starts, so the first observer sees
        // loading straight away.
        mutableState.value = UiState.Idle
        viewModelScope.launch { loadCreditCards() }
    }

    /**
     * Runs on creation; CreditCardRefreshReceiver runs it again on a refresh broadcast.
     */
    suspend fun loadCreditCards() {
        when (val result = RemoteSource.safeApiCall(false) { MyCreditCardsContinuation(repository)() }) {
            is Result.Success -> {

                val list = result.data.data?.list

                // A null list and an empty list both lead to the zero state, whatever banners the
                // response holds.
                if (!list.isNullOrEmpty()) {
                    val data = arrayListOf<Any>()
                    // Every nullable text and image field is mapped to an empty string, so the
                    // view items never hold null for these fields.
                    val creditCards = list.map { item ->
                        MyCreditCardViewItem(
                            item.bgColor.orEmpty(),
                            item.title1.orEmpty(),
                            item.logo1?.png.orEmpty(),
                            item.subtitle1.orEmpty(),
                            item.subtitle2.orEmpty(),
                            item.logo2?.png.orEmpty(),
                            item.title2.orEmpty(),
                            item.logo3?.png.orEmpty(),
                            item.subtitle3.orEmpty(),
                            item.subtitle4.orEmpty(),
                            item.cta,
                            item.statementId,
                            item.loadLottie.orEmpty()
                        )
                    }
                    // The order is cards first, then banners. For example, two cards and one
                    // banner give a three-item list with the banner last.
                    data.addAll(creditCards)
                    // Banners are only shown together with at least one card.
                    result.data.data?.banner?.let {
                        if (!it.isNullOrEmpty()) {
                            val banners = it.map { banner ->
                                CreditCardBannerViewItem(
                                    banner.cta,
                                    banner.img?.png.orEmpty()
                                )
                            }
                            data.addAll(banners)
                        }
                    }
                    mutableState.value = UiState.Success(
                        ViewState.MyCreditCardsViewStateData(
                            data,
                            result.data.data?.viewedEvents.orEmpty()
                        )
                    )
                } else {
                    // The zero state is a single item, and its image and CTA may be empty or null
                    // when the response has no zeroState.
                    mutableState.value = UiState.Success(
                        ViewState.MyCreditCardsZeroStateViewData(
                            listOf(
                                CreditCardDetailEmptyViewItem(
                                    result.data.data?.zeroState?.img?.png.orEmpty(),
                                    result.data.data?.zeroState?.cta
                                )
                            )
                        )
                    )
                }
            }
            is Result.SuccessWithNoContent -> {
                // A response with no content counts as a failure with a fixed user-facing message.
                mutableState.value = UiState.Failure(message = "Something went wrong. Please try again later.")
            }
            is Result.Error -> {
                mutableState.value = UiState.Failure(message = result.error.message)
            }
        }
    }

    sealed class ViewState {
        data class MyCreditCardsViewStateData(val data: List<Any>, val viewedEvents: List<String>) : ViewState()
        data class MyCreditCardsZeroStateViewData(val data: List<Any>) : ViewState()
    }
}
