/*
 * Loads everything a fund detail screen needs by starting four async calls in the receiver scope:
 * fund details, peers, action cards and graph/order data. Each result is then pushed into the view
 * model. Fund details and graph data go to handleFundDetailResult and handleGraphResult. Peers and
 * action cards become ExploreFundDetailViewState values posted on mutableViewState2. Because the
 * awaits run one after another, a slow fund-detail call holds back the later results even if they
 * have already arrived.
 */
package app.mutualfunds.explore

import actioncards.ActionCardViewItem
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.models.funddetails.ExploreFundDetailViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Starts all four requests in parallel, then handles the results in a fixed order.
suspend fun CoroutineScope.fetchAllFundDetails(viewModel: FundDetailViewModel, fundId: Int, graphPeriod: String, graphInterval: String) {
    val deffered1 = async { RemoteSource.safeApiCall(true) { viewModel.repository.getFundDetails(fundId, viewModel.queryParams) } }
    val deffered2 = async { RemoteSource.safeApiCall(true) { viewModel.repository.getPeersDetails(fundId, viewModel.queryParams) } }
    val deffered3 = async {
         // Passes null as the fund id when the query params already hold a fund_id key; otherwise
         // fundId is passed explicitly.
         RemoteSource.safeApiCall(true) { viewModel.repository.getActionCards(if(viewModel.queryParamsOrEmpty().containsKey("fund_id")) null else fundId , viewModel.queryParams) }
    }
    // This call is not wrapped in safeApiCall here, so whatever fetchFundOrderData returns goes
    // straight to handleGraphResult.
    val deffered4 = async { viewModel.repository.fetchFundOrderData(fundId, graphPeriod, graphInterval, viewModel.queryParamsOrEmpty()) }
    viewModel.handleFundDetailResult(deffered1.await())
    when (val response = deffered2.await()) {
        is Result.Success -> {
            // A missing peers list is not treated as an error: it posts an empty similar-fund list
            // instead.
            if (response.data.data?.peers != null){
                viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, similarFund = response.data.data?.peers!!))
            } else {
                viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, similarFund = arrayListOf()))
            }
        }
        is Result.SuccessWithNoContent -> {
            // A success with no body is shown to the user the same way as a failure, with a fixed
            // message.
            viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later."))
        }
        is Result.Error -> {
            viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, errorMessage = response.error.message))
        }
    }
    when (val response = deffered3.await()) {
        is Result.Success -> {
            // If actionCards is null, nothing is added and an empty list is posted.
            val newItems: MutableList<ActionCardViewItem> = arrayListOf()
            response.data.actionCards?.forEach {
                newItems.add(
                    ActionCardViewItem(
                        type = it.type,
                        icon = it.image,
                        heading = it.title ?: "",
                        headingColor = it.titleColor,
                        headingData = null,
                        subheading = it.subtitle ?: "",
                        subHeadingColor = it.subtitleColor,
                        subHeadingData = null,
                        bgColor = it.bgColor,
                        cta = it.cta
                    )
                )
            }
            // Each setValue posts a new state object with only the fields passed here set. Other
            // fields take their constructor defaults, so this emission does not carry the
            // similarFund list posted just before.
            viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, actionCards = newItems))
        }
        is Result.SuccessWithNoContent -> {
            viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, errorMessage = "Something went wrong. Please try again later."))
        }
        is Result.Error -> {
            viewModel.mutableViewState2.setValue(ExploreFundDetailViewState(showLoader = false, errorMessage = response.error.message))
        }
    }
    // Graph data is handled last, after both mutableViewState2 updates have been posted.
    viewModel.handleGraphResult(deffered4.await())
}
