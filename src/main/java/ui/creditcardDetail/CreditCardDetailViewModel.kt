/*
 * Loads one credit card statement's detail page from CreditCardRepository and publishes it as a
 * flat list of view items through viewState. getCardDetails records the id and calls
 * getCreditCardDetail, which fetches the page and stores it in pageData and title before calling
 * buildViewItems, which reads pageData, so that order must hold. A page with items yields the
 * normal view data, a page without items yields a zero-state list, and failures become Failure
 * states. statementId, eventName and eventProps share storage with cardId, query and params.
 */
package ui.creditcardDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltanex.common.model.cc.MyCreditCardViewItem
import com.raltanex.common.model.rewards.MyRewardsAdapterView
import com.raltanex.core.rest.data.Result
import creditcard.cta.CCTransactionBottomSheetData
import creditcard.cta.CreditCardDetailEmptyViewItem
import creditcard.cta.CreditCardDetailMastheadViewItem
import creditcard.cta.loadCategoryTransactions
import feature.creditcard.models.CreditCardDetailPageData
import kotlinx.coroutines.launch
import creditcard.repository.CreditCardRepository
import app.resource.UiState

class CreditCardDetailViewModel(
    private val creditCardRepository: CreditCardRepository
) : ViewModel() {
    internal val repository: CreditCardRepository get() = creditCardRepository
    /**
     * Last page received, kept even when it has no items; buildViewItems reads its masthead and
     * months.
     */
    var pageData: CreditCardDetailPageData? = null
    var cardId: Long = 0L

    /** The statement the screen shows; the same id as [cardId], under the name the screen uses. */
    var statementId: Long
        get() = cardId
        set(value) {
            cardId = value
        }
    var query: String? = null
    var params: Map<String, String>? = null

    /** The analytics event of the category sheet on show; tracked as [query] and [params] on dismiss. */
    var eventName: String?
        get() = query
        set(value) {
            query = value
        }
    var eventProps: Map<String, String>?
        get() = params
        set(value) {
            params = value
        }

    private val _viewState = MutableLiveData<UiState<CreditCardDetailViewState>>()
    val viewState: LiveData<UiState<CreditCardDetailViewState>> = _viewState

    /** The writable view state, for SelectMonthStatementSheet's reload of another statement. */
    internal val mutableViewState: MutableLiveData<UiState<CreditCardDetailViewState>> get() = _viewState

    val mutableEvents = MutableLiveData<UiState<CCTransactionBottomSheetData?>>()
    val events: LiveData<UiState<CCTransactionBottomSheetData?>> = mutableEvents
    var title: String = ""

    /** Loads the detail page of statement [id], which becomes the current [statementId]. */
    fun getCardDetails(id: Long) {
        statementId = id
        getCreditCardDetail(id)
    }

    /** Loads the transactions of the top category [code] of the current card into [events]. */
    suspend fun getTransactionList(code: String) = loadCategoryTransactions(this, code)

    fun getCreditCardDetail(id: Long) {
        // Each call starts a new coroutine tied to the view model's lifetime, so it is cancelled
        // when the view model is cleared; overlapping calls each set the view state, and the last
        // to finish wins.
        viewModelScope.launch {
            when (val result = creditCardRepository.getCreditCardDetail(id)) {
                is Result.Success -> {
                    val data = result.data.data
                    // Null data, null items or an empty list all take the zero-state branch, e.g.
                    // items = [] shows only the masthead and the empty item.
                    if (data?.items?.isNotEmpty() == true) {
                        pageData = data
                        title = data?.mastheadDetails?.card?.title1 ?: ""
                        val list = mutableListOf<Any>()
                        list.addAll(buildViewItems())
                        pageData?.items?.let { list.addAll(it) }
                        _viewState.value = UiState.Success(
                            CreditCardDetailViewState.CreditCardDetailViewData(
                                list
                            )
                        )
                    } else {
                        pageData = data
                        title = data?.mastheadDetails?.card?.title1 ?: ""
                        val list = mutableListOf<Any>()
                        list.addAll(buildViewItems())
                        // When data or its zeroState is null, the empty item gets an empty image
                        // url and a null cta.
                        list.add(CreditCardDetailEmptyViewItem(data?.zeroState?.img?.png ?: "", data?.zeroState?.cta))
                        _viewState.value = UiState.Success(
                            CreditCardDetailViewState.CreditCardDetailZeroStateViewData(
                                list
                            )
                        )
                    }

                }

                is Result.Error -> _viewState.value = UiState.Failure(result.error.message)

                is Result.SuccessWithNoContent -> {
                    // A response without a body is shown as a failure with a fixed message rather
                    // than as an empty page.
                    _viewState.value = UiState.Failure("Something went wrong. Please try again later.")
                }
            }
        }
    }

    /**
     * Always returns exactly one masthead item; each missing card field falls back to an empty
     * string, a white background or null, so even a null pageData still yields a masthead.
     */
    private fun buildViewItems(): ArrayList<Any> {
        val list = ArrayList<Any>()
        val masthead = pageData?.mastheadDetails
        val myCardCard = masthead?.card
        val currentCard = MyCreditCardViewItem(
            bgColor = myCardCard?.bgColor ?: "#FFFFFF",
            title1 = myCardCard?.title1.orEmpty(),
            logo1 = myCardCard?.logo1?.png.orEmpty(),
            subtitle1 = myCardCard?.subtitle1.orEmpty(),
            subtitle2 = myCardCard?.subtitle2.orEmpty(),
            logo2 = myCardCard?.logo2?.png.orEmpty(),
            title2 = myCardCard?.title2.orEmpty(),
            subtitle3 = myCardCard?.subtitle3.orEmpty(),
            cta = myCardCard?.cta,
            statementId = myCardCard?.statementId
        )

        // Null rewards give an empty list; each reward is wrapped as its own list entry.
        val cardRewards = masthead?.rewards?.map {
            MyRewardsAdapterView.MyRewardsList(
                it
            )
        }.orEmpty()
        list.add(
            CreditCardDetailMastheadViewItem(
                title = masthead?.title.orEmpty(),
                subtitle1 = masthead?.subtitle1.orEmpty(),
                subtitle2 = masthead?.subtitle2.orEmpty(),
                ctaRight = try {
                    // Picks the filter of the first month whose isSelected is true: for months [A
                    // false, B true, C true] it is B's filter, and with no selected month or a
                    // thrown exception it is empty.
                    pageData?.months?.firstOrNull { it.isSelected == true }?.filter ?: ""
                } catch (e: Exception) {
                    ""
                },
                card = currentCard,
                rewards = cardRewards
            )
        )
        return list
    }

    /**
     * Both states carry the same list shape; the subclass tells the screen whether the page has
     * items or only the zero state.
     */
    sealed class CreditCardDetailViewState {
        data class CreditCardDetailViewData(
            val data: List<Any>
        ) : CreditCardDetailViewState()

        data class CreditCardDetailZeroStateViewData(
            val data: List<Any>
        ) : CreditCardDetailViewState()
    }
}
