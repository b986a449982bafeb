/*
 * Loads a fund's detail page and graph and publishes the results as LiveData states.
 * loadFundDetails shows the loader and builds one cold flow for each request. It combines the two
 * flows and passes the pair to the detail and graph handlers, in that order. The handlers also
 * copy fund values into the page view tracking request, and reloadFundDetails redraws only the
 * graph. The remaining members pass calls through to loads inherited from the tab view model.
 */
package app.mutualfunds.explore

import android.app.Application
import app.resource.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.FundDetailsFetch
import feature.mutualfunds.models.funddetails.BottomSheetMFDetails
import feature.mutualfunds.models.funddetails.ExploreFundDetailResponse
import feature.mutualfunds.models.funddetails.ExploreFundDetailViewState
import feature.mutualfunds.models.funddetails.ExploreFundGraphResponse
import feature.mutualfunds.ui.newexplore.CaldaRioTabViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FundDetailViewModel(app: Application) :
    CaldaRioTabViewModel(app) {

    val seenFundIds = HashSet<String>()

    /** The analytics event names the detail tabs have already reported. */
    val shownMessages = HashSet<String?>()

    /**
     * The mutable holder stays public, but observers are meant to use the read-only LiveData view
     * below.
     */
    val mutableMessage = MutableLiveData<String>()
    val message = mutableMessage as LiveData<String>

    /**
     * Each handler writes a whole new state object. An observer therefore gets the detail state
     * and then the graph state, and each one carries only its own part.
     */
    val mutableViewState2 = MutableLiveData<ExploreFundDetailViewState>()
    val viewState2 = mutableViewState2 as LiveData<ExploreFundDetailViewState>

    private val mutableCtas = MutableLiveData<UiState<List<BottomSheetMFDetails>>>()
    val ctas = mutableCtas as LiveData<UiState<List<BottomSheetMFDetails>>>

    /** The detail page data of the fund, as a flow that emits the one result of the request. */
    fun fetchMutualFundDetails(fundId: Int): Flow<Result<ExploreFundDetailResponse>> = flow {
        // The request runs only when the flow is collected, and the flow emits one result.
        emit(RemoteSource.safeApiCall(true, FundDetailsFetch(repository, fundId, queryParamsOrEmpty(), null)))
    }

    /**
     * The graph of the fund, as a flow that emits the one result of the request. No start or end
     * date is sent, so the server's default range is drawn.
     */
    fun fetchMutualFundGraphDetails(fundId: Int): Flow<Result<ExploreFundGraphResponse>> = flow {
        // Empty start and end dates are what the method passes when no interval is chosen.
        emit(repository.fetchFundOrderData(fundId, "", "", queryParamsOrEmpty()))
    }

    fun loadFundDetails(fundId: Int) {
        // The loader state is set at once on the calling thread, before any request starts.
        mutableViewState2.value = ExploreFundDetailViewState(showLoader = true)
        viewModelScope.launch {
            coroutineScope {
                // withContext only builds the cold flow here. The request itself runs on
                // collection, on the IO dispatcher because of flowOn.
                val fundFlow = withContext(Dispatchers.IO) { fetchMutualFundDetails(fundId) }
                    .flowOn(Dispatchers.IO)

                val fundGraphFlow = withContext(Dispatchers.IO) { fetchMutualFundGraphDetails(fundId) }
                    .flowOn(Dispatchers.IO)

                // combine waits until both flows have emitted. Each flow emits once, so collect
                // receives a single pair.
                fundFlow.combine(fundGraphFlow) { fundResponse,fundGraphResponse ->
                    fundResponse to fundGraphResponse
                }
                    .distinctUntilChanged()
                    .collect { (fundDetailsResult,fundDetailsGraphResult) ->
                        handleFundDetailResult(fundDetailsResult)
                        // The graph is handled after the details, so the graph state is the last
                        // value written.
                        handleGraphResult(fundDetailsGraphResult)
                    }
            }
        }
    }

    /**
     * A successful result is cast to the detail response. Its non-null cta details are then
     * published, followed by the detail state. Any result type other than the three checked here
     * leaves the state unchanged.
     */
    fun handleFundDetailResult(result: Result<*>,) {
        if (result is Result.Success<*>) {
            val res = result.data as ExploreFundDetailResponse
            if (res.data != null) {
                val detailTabCtas: MutableList<BottomSheetMFDetails> = arrayListOf()
                val ctas = res.data?.ctas
                // Ctas whose details are null are skipped, so the list holds only the present
                // details, possibly none.
                ctas?.forEach{
                    it.details?.let { detailedCta->
                        detailTabCtas.add(detailedCta)
                    }
                }
                // The cta list is published before the detail state.
                mutableCtas.value = UiState.Success(detailTabCtas)
                mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, fundDetail = res.data!!)
                res.data?.let {
                    // The fund id and name are copied into the tracking request, which is reported
                    // later as the page view.
                    val (id,name) = it.id to it.name
                    pageViewTrackingRequest.fundId = id
                    pageViewTrackingRequest.fundName = name
                }
                res.data?.wishlist

            } else {
                // A success without data is shown with the same generic error as an empty
                // response.
                mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")

            }
        } else if (result is Result.SuccessWithNoContent) {
            mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")

        } else if (result is Result.Error) {
            // The error state uses the message from the returned error.
            mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, errorMessage = result.error.message)
        }
    }

    /**
     * Method: handleGraphResult
     * Description: Handles various fund graph result from graph data call
     * @param result
     */

    fun handleGraphResult(result: Result<*>) {
        // Works like the detail handler, but for graph data. For a new fund offer, marked by isNfo
        // being true, it writes no state and leaves the tracking request as it is.
        if (result is Result.Success<*>) {
            val res = result.data as ExploreFundGraphResponse
            if (res.data != null) {
                val isNFO = res.data?.isNfo
                if (isNFO != true) {
                    mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, graphData = res.data!!)
                    res.data?.let { fundData ->
                        // fills the tracking request with the graph values loaded with the page
                        viewModelScope.launch {
                            // The monthly return and the past fund investment amount, as a string,
                            // complete the tracking request begun by the detail handler.
                            pageViewTrackingRequest.run {
                                fundReturn = fundData.fundMonthlyReturn
                                fundInvestmentVal = fundData.pastInvestment.fundAmount.toString()
                            }
                        }
                    }
                }
            } else {
                mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")
            }
        } else if (result is Result.SuccessWithNoContent) {
            mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later.")
        } else if (result is Result.Error) {
            mutableViewState2.value = ExploreFundDetailViewState(showLoader = false, errorMessage = result.error.message)
        }
    }


    // The loads under the names the detail screen, its masthead and its receivers call.
    var fundId: Int
        get() = detailId
        set(value) { detailId = value }

    val fundDetailEvent get() = trackingRequest

    /**
     * The functions below are thin pass-throughs. The refresh of fund details reloads whatever id
     * is stored in detailId.
     */
    fun fetchPrimaryData(fundId: Int) = loadFundDetails(fundId)
    fun refreshSections() = fetchDetailWidgets()
    fun refreshWidgets() = fetchFolioWidgets()
    fun refreshFundDetails() = loadFundDetails(detailId)
    fun refreshPortfolio() = fetchFolioWidgets()
    fun refreshWatchlist(fundId: Int) = loadFundDetails(fundId)
    /**
     * The transaction widgets load is started inside a coroutine on the view model scope.
     */
    fun loadFundExtras() {
        viewModelScope.launch { fetchTransactionWidgets() }
    }

    /**
     * Draws the graph again for the interval from [startDate] to [endDate] (null: the server's
     * default range); [navGraph] picks the NAV graph over the investment graph when given.
     */
    fun reloadFundDetails(navGraph: Boolean?, fundId: Int, startDate: String?, endDate: String?) {
        // The shared query parameters are copied, so adding nav_graph does not change the map
        // other requests use.
        val params = HashMap(queryParamsOrEmpty())
        // nav_graph is sent as "true" or "false" only when a choice is given.
        navGraph?.let { params["nav_graph"] = it.toString() }
        viewModelScope.launch {
            // The result goes straight to the graph handler, and no loader state is set first.
            handleGraphResult(repository.fetchFundOrderData(fundId, startDate ?: "", endDate ?: "", params))
        }
    }
}
