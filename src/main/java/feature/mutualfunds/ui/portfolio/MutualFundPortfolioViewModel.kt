/*
 * Holds the state of the mutual fund portfolio screen and publishes each change through one
 * LiveData, replacing the whole MFFundViewState every time. loadData starts the card, action,
 * summary and filter loaders as separate coroutines. It also registers a refresh observer, which
 * onCleared removes. handleFundsResult takes fund list results: it keeps the sorted list in funds
 * and stores the filter card template that filterDetailDataCoroutine reads later.
 * handleFilterResult takes summary results. Writes to mutableState use setValue, so these methods
 * must run on the main thread.
 */
package feature.mutualfunds.ui.portfolio

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import lumpsum.FolioSelectionViewModel
import com.raltanex.core.rest.data.Result
import app.creditcard.TopCategoriesItemResponse
import feature.mutualfunds.models.response.MFMiniAppPortfolioListResponse
import feature.mutualfunds.ui.portfolio.model.MyFundItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mutualfunds.miniapp.CurrentValueComparator
import mutualfunds.miniapp.MFFundViewState
import mutualfunds.miniapp.MFMiniAppSummaryResponse
import ui.filterdetail.FilterDetailWidgetData
import app.livedata.SingleLiveEvent
import app.ui.distribution.SectionItem
import dorrevia.PortfolioCardState
import mutualfunds.miniapp.CheckAddedEventCoroutine
import mutualfunds.miniapp.MFSummaryDataCoroutine
import mutualfunds.miniapp.PortfolioActionCardsCoroutine
import mutualfunds.miniapp.RefreshPreferenceFetch

class MutualFundPortfolioViewModel(application: Application) :
    FolioSelectionViewModel(application) {
        internal val mutableState: MutableLiveData<MFFundViewState> = MutableLiveData()
        /**
         * state is the same object as mutableState, so observers see every write, and its type
         * still lets outside code write to it.
         */
        val state: MutableLiveData<MFFundViewState> = mutableState

        val sortChangeLiveData = MutableLiveData<Triple<String?, String?, Boolean>>()

        val topCardLiveData = MutableLiveData<TopCategoriesItemResponse?>()

        var filterJob: Job? = null
        var refreshJob: Job? = null


        var defaultSortKey: String? = "AbsRet"
        var sortKey: String? = null
        var sortData: MyFundItem.SortData? = null
        /**
         * Holds the full fund list from the latest non-empty result, sorted with
         * CurrentValueComparator. filterDetailDataCoroutine sums its current values to get the
         * portfolio total.
         */
        internal val funds = ArrayList<MyFundItem>()
        internal val pendingItems = ArrayList<SectionItem?>()
        internal var toggle: MFMiniAppPortfolioListResponse.Toggle? = null
        internal var filterCard: FilterDetailWidgetData? = null
        var filterEnabled: Boolean? = null
        /**
         * Holds the attention cards shown above the funds. Each loadData call clears it first.
         */
        internal val headerItems: ArrayList<SectionItem> = ArrayList()
        var selectedSortOption: PortfolioUiState.MFSummaryData? = null

        private val refreshPreferences =
            userStore.getCachedLiveData("/user/refresh-preferences/1")

        /**
         * Only successful refresh results change the state; errors and other result types are
         * ignored.
         */
        private val refreshObserver = Observer<Result<*>> {
            if (it is Result.Success) {
                mutableState.value = MFFundViewState(fundPortfolioState = PortfolioUiState.RefreshStatus(it.data))
            }
        }

        var filterMap: HashMap<String, List<String>>? = null

        override fun onCleared() {
            refreshPreferences.removeObserver(refreshObserver)
        }
        /**
         * Any result other than Success, Error or SuccessWithNoContent leaves the state as it was.
         */
        fun handleFundsResult(result: Result<*>) {
            if (result is Result.Success<*>) {
                // The success payload is cast without a check, so a payload of any other type
                // throws here.
                val response = result.data as MFMiniAppPortfolioListResponse
                // An empty or missing list shows the Empty state with the tracking link and
                // returns early. In that case filterEnabled, filterCard and topCard keep their
                // earlier values, and the added-event check is not started.
                if (response.data?.funds.isNullOrEmpty()) {
                    mutableState.value =
                        MFFundViewState(
                            fundPortfolioState = PortfolioUiState.Empty(
                                response.data?.trackingNavlink?.android
                            )
                        )

                    this.funds.clear()
                    return
                } else {
                    val responseFunds = ArrayList<MyFundItem>()
                    toggle = response.data?.toggle
                    response.data?.funds?.forEach { responseFunds.add(it) }
                    response.data?.filters?.let { it.toMutableList() }
                    if (responseFunds.size > 1) {
                        responseFunds.sortWith(CurrentValueComparator())
                    }
                    // funds is refilled in place rather than reassigned, so any code holding this
                    // list sees the new contents.
                    this.funds.apply {
                        clear()
                        addAll(responseFunds)
                    }
                    val transformedData =
                        PortfolioUiState.FundAnyData(
                            responseFunds.run {
                                val combinedList = ArrayList<Any>()
                                combinedList.addAll(this)
                                combinedList.apply {
                                    // When header cards exist, they go first as one AttentionCards
                                    // item, so the list has one more item than fundCount. For
                                    // example, 5 funds with headers give 6 items and a fundCount
                                    // of 5.
                                    if (this@MutualFundPortfolioViewModel.headerItems.size > 0) {
                                        add(
                                            0,
                                            PortfolioCardState.AttentionCards(this@MutualFundPortfolioViewModel.headerItems)
                                        )
                                    }
                                }
                            },
                            response.data?.toggle,
                            fundCount = this.funds.size,
                            false
                        )
                    mutableState.value =
                        MFFundViewState(
                            fundPortfolioState = transformedData,
                        )
                }
                filterEnabled = response.data?.filter_card?.enabled
                filterCard = response.data?.filter_card?.data
                // postValue, unlike the setValue calls, may be called from any thread and is
                // delivered later on the main thread.
                topCardLiveData.postValue(response.data?.topCard)
                // Starts only after the funds, filter flags and top card above have been updated.
                viewModelScope.launch {
                    CheckAddedEventCoroutine(this@MutualFundPortfolioViewModel).run()
                }
            } else if (result is Result.Error) {
                mutableState.value =
                    MFFundViewState(
                        errorMessage = result.error.message
                    )
            } else if (result is Result.SuccessWithNoContent) {
                // A success with no body is shown as an error with a fixed message.
                mutableState.value =
                    MFFundViewState(
                        errorMessage = "Something went wrong. Please try again later."
                    )
            }
        }

        /**
         * Loads the fund list from the given url and publishes it the same way as the default list.
         */
        suspend fun loadFundsFromUrl(url: String) {
            // Suspends for the fetch and then publishes through handleFundsResult, which sets
            // LiveData directly. The caller must therefore resume on the main thread, as
            // viewModelScope coroutines do.
            handleFundsResult(kycStore.getMFMiniAppPortfolioFunds(url))
        }

        fun handleFilterResult(result: Result<*>) {
            if (result is Result.Success<*>) {
                // Like handleFundsResult, this expects the success data to be of this response
                // type and throws otherwise.
                val listResponse = PortfolioUiState.MFSummaryData((result.data as MFMiniAppSummaryResponse))

                mutableState.value =
                    MFFundViewState(
                        fundPortfolioState = listResponse,
                    )
            } else if (result is Result.Error) {
                mutableState.value =
                    MFFundViewState(
                        errorMessage = result.error.message
                    )
            } else if (result is Result.SuccessWithNoContent) {
                mutableState.value =
                    MFFundViewState(
                        errorMessage = "Something went wrong. Please try again later."
                    )
            }
        }

        fun loadData() {
            // Cleared before the loaders start, so attention cards from an earlier load are not
            // shown twice.
            headerItems.clear()

            // These loaders run at the same time, and the order in which they finish is not fixed.
            viewModelScope.launch {
               FetchHorizontalCardsContinuation(this@MutualFundPortfolioViewModel).invoke(this)
            }
            viewModelScope.launch {
                PortfolioActionCardsCoroutine(this@MutualFundPortfolioViewModel).run()
            }
            viewModelScope.launch {
                MFSummaryDataCoroutine(this@MutualFundPortfolioViewModel).run()
            }
            this@MutualFundPortfolioViewModel.fetchFilters()
            // observeForever has no lifecycle owner, so the observer stays registered until
            // onCleared removes it.
            refreshPreferences.observeForever(refreshObserver)
        }

        fun fetchFilters() {
            viewModelScope.launch {
                RefreshPreferenceFetch(this@MutualFundPortfolioViewModel)()
            }
        }

        internal val loadingFlag: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

        /**
         * Publishes a state that carries only the given code, dropping any portfolio state or
         * error message held before.
         */
        fun postStatusCode(httpCode: Int) {
            mutableState.value =
                MFFundViewState(
                    currentPage = httpCode,
                )
        }
    }
