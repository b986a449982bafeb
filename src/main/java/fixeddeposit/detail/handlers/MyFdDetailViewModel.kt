/*
 * Loads the analysis page for one fixed deposit and deletes deposits, publishing each outcome as a
 * UiState through LiveData. A page load first publishes the raw response as a success. It then
 * rebuilds viewItems in the order given by pageOrder, fetching the cashflow section through a
 * second, nested request. Every section insertion republishes the whole list, so observers of
 * analysis can see several success states in one load. A failing cashflow request can replace an
 * earlier success with a failure, while deletion reports only through deleteState.
 */
package fixeddeposit.detail.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fixeddeposit.FdsRepository
import app.resource.UiState
import com.raltanex.common.model.BaseResponse
import com.raltanex.core.rest.data.Result
import fixeddeposit.models.CashFlowViewItem
import fixeddeposit.models.FdAnalysisViewState
import fixeddeposit.models.myfddetail.FdPortfolioCashflowResponse
import kotlinx.coroutines.launch

class MyFdDetailViewModel(
    private val fdsRepository: FdsRepository
): ViewModel() {

    /**
     * Holds Idle during a load, then one or more Success values or a Failure.
     */
    private val mutableAnalysis = MutableLiveData<UiState<FdAnalysisViewState>>()
    val analysis: LiveData<UiState<FdAnalysisViewState>>
        get() = mutableAnalysis

    /**
     * Written only by onDeleteClicked, and each call passes through Idle before its result.
     */
    private val mutableDeleteState = MutableLiveData<UiState<BaseResponse>>()
    val deleteState: LiveData<UiState<BaseResponse>>
        get() = mutableDeleteState

    var fdId: Int? = null
    /**
     * Shared by every load and insertion; it is cleared when the page request succeeds, not when a
     * load starts.
     */
    private val viewItems: ArrayList<CashFlowScreenItem> = arrayListOf()

    fun getFdAnalysisPageData(fdId: Int?) {
        // A null id leaves both the state and viewItems untouched.
        fdId ?: return
        mutableAnalysis.value = UiState.Idle

        // viewModelScope runs on the main dispatcher, which the value assignments below require,
        // and cancels the requests when the ViewModel is cleared.
        viewModelScope.launch {
            when (
                val result = fdsRepository.getFdAnalysisPageDataApi(fdId.toString())
            ) {
                is Result.Success -> {
                    // The raw response is published first, and each section inserted below
                    // replaces it with the built list.
                    mutableAnalysis.value = UiState.Success(FdAnalysisViewState(result.data))
                    val data = result.data
                    viewItems.clear()
                    // Unknown page types are skipped, and a missing pageOrder leaves the list
                    // empty.
                    data.data?.pageOrder?.forEachIndexed { index, type ->
                        when (type) {
                            "CASHFLOW" -> {
                                // Because this is a nested launch, the cashflow section arrives
                                // after the other sections inserted in this loop, and insertItem
                                // has to restore its position.
                                viewModelScope.launch {
                                    when (
                                        val cashFlowResult = fdsRepository.getFdCashflowTimelineApi(fdId)
                                    ) {
                                        is Result.Success -> {
                                            val response = cashFlowResult.data
                                            val payoutYearList = response.data?.payoutYear
                                            // An empty or missing payout list adds no cashflow
                                            // section and publishes nothing further.
                                            if (payoutYearList.isNullOrEmpty().not()) {
                                                val cashFlowViewItems = arrayListOf<CashFlowViewItem>()
                                                response.data?.payoutYear?.forEach {
                                                    cashFlowViewItems.add(
                                                        convertToCashFlowViewItem(
                                                            it,
                                                            response.data?.paymentTerm.orEmpty()
                                                        )
                                                    )
                                                }
                                                val cashflowItem = CashFlowScreenItem.CashflowItem(cashFlowViewItems)
                                                insertItem(index, cashflowItem)
                                            }
                                        }
                                        is Result.SuccessWithNoContent -> {
                                            // This overwrites any success already published, so
                                            // the whole page shows a failure even though other
                                            // sections loaded.
                                            mutableAnalysis.value = UiState.Failure("Something went wrong. Please try again later.")
                                        }
                                        is Result.Error -> {
                                            mutableAnalysis.value = UiState.Failure(cashFlowResult.error.message)
                                        }
                                    }
                                }
                            }
                            "PERFORMANCE_SUMMARY" -> {
                                data.data?.performance?.let {
                                    val cashflowItem = CashFlowScreenItem.SimilarRatesItem(it)
                                    insertItem(index, cashflowItem)
                                }
                            }
                            "INVESTMENT_DETAILS" -> {
                                data.data?.investmentDetails?.let {
                                    val cashflowItem = CashFlowScreenItem.InvestmentDetailsItem(it)
                                    insertItem(index, cashflowItem)
                                }
                            }
                        }
                    }
                }
                is Result.SuccessWithNoContent -> {
                    mutableAnalysis.value = UiState.Failure("Something went wrong. Please try again later.")
                }
                is Result.Error -> {
                    mutableAnalysis.value = UiState.Failure(result.error.message)
                }
            }
        }
    }

    // Places the item at its page-order position, or at the end if the list is still shorter.
    private fun insertItem(index: Int, item: CashFlowScreenItem) {
        // For pageOrder CASHFLOW, PERFORMANCE_SUMMARY, INVESTMENT_DETAILS, the two direct items
        // are appended at sizes 0 and 1, and the cashflow item for index 0 is then inserted before
        // them because 2 > 0.
        if (viewItems.size > index) {
            viewItems.add(index, item)
        } else {
            viewItems.add(item)
        }
        // A new list copy is published, so later changes to viewItems do not alter what observers
        // already received.
        mutableAnalysis.value = UiState.Success(FdAnalysisViewState(fdAnalysisView = viewItems.filterNotNull().toMutableList()))
    }

    // Yearly payment terms read the payouts from the pay list, all others from the monthly payouts.
    private fun convertToCashFlowViewItem(
        payoutYear: FdPortfolioCashflowResponse.FdPortfolioCashflowData.PayoutYear,
        paymentTerm: String
    ): CashFlowViewItem {
        // Missing fields become 0, except disable, which defaults to true, and show, which
        // defaults to 1.
        val toPayoutViewItem = { item: FdPortfolioCashflowResponse.FdPortfolioCashflowData.PayoutItem ->
            CashFlowViewItem.PayoutViewItem(
                item.month ?: 0,
                item.disable ?: true,
                item.paid ?: 0,
                item.amount ?: 0.0,
                item.year ?: 0,
                item.show ?: 1
            )
        }
        // The match is exact and case-sensitive, and any other term reads payoutMonth.
        val payouts = if (paymentTerm == "Yearly") {
            payoutYear.paylist?.map(toPayoutViewItem) ?: emptyList()
        } else {
            payoutYear.payoutMonth?.map(toPayoutViewItem) ?: emptyList()
        }
        return CashFlowViewItem(
            payoutYear.labelYear ?: 0,
            paymentTerm,
            payouts,
            payoutYear.startYear ?: 0,
            payoutYear.endYear ?: 0,
            payoutYear.currentEntry ?: 0
        )
    }

    /**
     * Returns the launched Job. A null id is sent to the repository as -1.
     */
    fun onDeleteClicked(fdId: Int?) = viewModelScope.launch {
        mutableDeleteState.value = UiState.Idle
        when (
            val result = fdsRepository.deleteFixedDepositApi(fdId ?: -1)
        ) {
            is Result.Success, Result.SuccessWithNoContent -> {
                mutableDeleteState.value = UiState.Success(BaseResponse(""))
            }
            is Result.Error -> {
                mutableDeleteState.value = UiState.Failure(result.error.message)
            }
        }
    }
}
