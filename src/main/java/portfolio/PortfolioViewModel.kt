/*
 * Loads one portfolio's funds once, when the view model is created, and publishes the outcome
 * through a single LiveData. The init coroutine sets Idle, runs the PortfolioFundsBlock request
 * through RemoteSource.safeApiCall, and then branches on the result. On success it posts a
 * Summary, followed by either Empty or FundData. On error it posts Failure. Summary and fund
 * results share one LiveData, which keeps only its latest value, so an observer that subscribes
 * after loading sees only the fund state.
 */
package portfolio

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.ui.portfolio.PortfolioUiState
import feature.mutualfunds.ui.portfolio.model.FundItem
import feature.mutualfunds.data.PortfolioFundsBlock
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel
import dorrevia.PortfolioCardState
import app.resource.UiState
import utils.DateUtils

internal class PortfolioViewModel(
    private val portfolioId: Int,
    application: Application
) : FolioSelectionViewModel(application) {

    /**
     * Kept private so only this class writes it; views read it through state.
     */
    private val mutableState = MutableLiveData<UiState<PortfolioUiState>>()
    val state: LiveData<UiState<PortfolioUiState>>
        get() = mutableState

    init {
        viewModelScope.launch {
            mutableState.value = UiState.Idle
            // The request uses the inherited kycStore's api and this portfolio id, and it runs
            // only this once, since nothing else in the class reloads.
            when (val result = RemoteSource.safeApiCall(PortfolioFundsBlock(kycStore.api, portfolioId))) {
                is Result.Success -> {

                    val portfolioListResponse = result.data

                    // let runs even when overallSummary is null, so a Summary is still posted,
                    // with null figures and "-" as the start date.
                    portfolioListResponse.overallSummary.let {
                        val startDate = it?.startDate
                        // A missing or unparseable start date shows as "-"; otherwise the parsed
                        // date is reformatted by DateUtils.formatDate.
                        val updateAt = if (startDate != null) {
                            val parsedDate = DateUtils.parseDate(startDate, null)
                            if(parsedDate!=null) {
                               DateUtils.formatDate(parsedDate)
                            }else{
                                "-"
                            }
                        } else {
                            "-"
                        }
                        mutableState.value = UiState.Success(
                            PortfolioUiState.Summary(
                                totalCurrentValue = it?.currentValue,
                                investedSince = updateAt,
                                xirr = it?.overallXirr,
                                investedValue = it?.investedAmount,
                                totalGainLoss = it?.currentGain,
                                totalGainLossPercent = it?.gainPercentage
                            )
                        )
                    }

                    val funds = portfolioListResponse.funds
                    // A null or empty fund list replaces the summary state with Empty.
                    if (funds.isNullOrEmpty()) {
                        mutableState.value = UiState.Success(

                            PortfolioUiState.Empty(null)
                        )
                    } else {
                        val fundItemList: MutableList<FundItem> = ArrayList()
                        funds.forEach {
                            // Missing text fields become empty strings, a missing current value
                            // becomes 0.0 and a missing fund id becomes 0, so only the nullable
                            // fields stay null.
                            fundItemList += FundItem(
                                summaryId = it.userPortfolioSummaryId,
                                name = it.name ?: "",
                                adviser = it.advisor ?: "",
                                fundType = it.fundType ?: "",
                                planType = it.planType ?: "",
                                risk = it.risk ?: "",
                                category = it.category ?: "",
                                currentValue = it.currentValue ?: 0.0,
                                investedAmount = it.investedAmount,
                                changeAmount = it.currentGain,
                                changePercent = it.gainPercentage,
                                startDate = it.startDate?.let { date ->
                                    DateUtils.parseDate(date, null)?.time
                                } ?: Long.MAX_VALUE,
                                oneYearReturns = it.returns?.oneYear,
                                flag = it.flag ?: "",
                                fundId = it.investNow?.fundIdId ?: 0,
                                rating = it.rating,
                                switchActionRequired = it.switchActionRequired
                            )
                        }

                        // The comparator puts later start dates first, and funds with no date or
                        // an unparseable one carry Long.MAX_VALUE, so they lead: dates 100, 200
                        // and missing sort as missing, 200, 100.
                        if (fundItemList.size > 1) {
                            fundItemList.sortWith(FundStartDateComparator<FundItem>())
                        }

                        // Each fund becomes one FundViewItem card in the sorted order, and the
                        // count sent with the cards is the number of funds.
                        val portfolioCardStateList: MutableList<PortfolioCardState> = mutableListOf()
                        portfolioCardStateList.addAll(fundItemList.map {
                            PortfolioCardState.FundViewItem(
                                it
                            )
                        })
                        mutableState.value = UiState.Success(
                            PortfolioUiState.FundData(
                                portfolioCardStateList,
                                fundItemList.size
                            )
                        )
                    }
                }
                is Result.Error -> {
                    // Errors pass on only their message; any Result other than Success or Error
                    // falls to the empty branch and leaves the state at Idle.
                    mutableState.value = UiState.Failure(result.error.message)
                }
                else -> {}
            }
        }
    }
}
