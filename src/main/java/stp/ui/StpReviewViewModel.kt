/*
 * Holds the review screen's state in three LiveData streams: the review item list, the CTA and the
 * order result. Review loading is handed to FetchOrderReviewDataCoroutine, which also fills
 * ctaLiveData and toolTip. createOrder publishes Idle, then the outcome on orderLiveData, and
 * stores basketId on success. Work runs in viewModelScope, on the main thread that setValue needs.
 */
package stp.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.format.parseIntOrDefault
import app.resource.UiState
import com.raltanex.common.model.CtaTransactions
import com.raltanex.common.model.sip.LumpsumSipCreateOrderResponse
import com.raltanex.core.rest.data.Result
import feature.mutualfunds.models.stp.ToolTipData
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel

class StpReviewViewModel(application: Application) :
    FolioSelectionViewModel(application) {
    private val listLazy = lazy { MutableLiveData<UiState<List<Any>>>() }
    val listLiveData get() = listLazy.value
    /**
     * The getter returns the lazy's single instance, so listData and listLiveData are the same
     * object; the same holds for ctaData and orderData.
     */
    val listData = listLiveData
    val ctaLazy = lazy { MutableLiveData<UiState<CtaTransactions>>() }
    val ctaLiveData get() = ctaLazy.value
    val ctaData = ctaLiveData
    private val orderLazy = lazy { MutableLiveData<UiState<LumpsumSipCreateOrderResponse>>() }
    val orderLiveData get() = orderLazy.value
    val orderData = orderLiveData
    /**
     * Stays 0 until an order succeeds with non-null data.
     */
    var basketId = 0
    var toolTip: ToolTipData? = null
    fun createOrder(orderJson: String) {
        // Idle is set before launching, so observers show progress before the request starts.
        orderLiveData.setValue(UiState.Idle)
        viewModelScope.launch {
            when (val result = kycStore.createOrder(orderJson)) {
                is Result.Success -> {
                    val data = result.data.data
                    if (data != null) {
                        basketId = parseIntOrDefault(0, data.basketId)
                        // Publishes the whole response, not only its data.
                        orderLiveData.setValue(UiState.Success(result.data))
                    } else {
                        // A Success without data is treated as a failure with the generic message.
                        orderLiveData.setValue(UiState.Failure("Something went wrong. Please try again later."))
                    }
                }
                is Result.Error -> {
                    orderLiveData.setValue(UiState.Failure(result.error.message))
                }
                is Result.SuccessWithNoContent ->
                    orderLiveData.setValue(UiState.Failure("Something went wrong. Please try again later."))
            }
        }
    }

    /**
     * Places the fund switch that the review's CTA describes in its request body; the answer
     * arrives in orderLiveData like any other order.
     */
    fun fetchFundSwitchResponse(orderJson: String) = createOrder(orderJson)

    /**
     * Loads the review of moving [amount] from fund [fundId] to [toFundId]; a missing folio is
     * sent empty.
     */
    fun getPartialWithdrawReview(fundId: String, toFundId: String, amount: String, folioNo: String?) {
        viewModelScope.launch {
            FetchOrderReviewDataCoroutine(this@StpReviewViewModel, fundId, toFundId, amount, folioNo.orEmpty())()
        }
    }
}
