/*
 * Holds the rebalancing summary screen's state: on creation it fetches the folio data for the
 * switch fund into gardaToState, and handleGardaTo reads that state to flag or start a retry, set
 * summaryState, or place an order at once. Orders run through placeOrder into orderState, read
 * through order. selectedDay, set from the SIP date dialog, decides whether a built investment
 * carries a start date.
 */
package app.gardato

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket.RebalanceRepository
import app.resource.UiState
import utils.DateUtils
import feature.mutualfunds.data.MutualFundRepository
import feature.mutualfunds.models.gardato.GardaToResponse
import feature.mutualfunds.models.rebalancing.Investment
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import feature.mutualfunds.models.response.CreateOrderResponse
import java.util.Calendar
import kotlinx.coroutines.launch

class RebalancingSummaryViewModel(
    val switchFundsResponse: SwitchFundsResponse,
    val repo: RebalanceRepository,
    val mutualFundRepo: MutualFundRepository
) : ViewModel() {
    private val switchFundId by lazy {
        // Falls back to an empty id when the response has no switch fund id.
        switchFundsResponse.data?.switchFundDetails?.id?.toString() ?: ""
    }

    val gardaToState: MutableLiveData<UiState<GardaToResponse>> = MutableLiveData<UiState<GardaToResponse>>()
    val summaryState: MutableLiveData<GardaToState> = MutableLiveData()
    /**
     * Set when folio handling is requested before a fetch succeeds; fetchGardaTo checks it
     * and reruns the handling.
     */
    var retryPending = false
    val summary: LiveData<GardaToState> = summaryState

    val orderState = MutableLiveData<UiState<CreateOrderResponse>>()

    /**
     * -1 means no SIP day is chosen, so buildInvestment leaves startDate null.
     */
    var selectedDay: Int = -1

    val order: LiveData<UiState<CreateOrderResponse>> = orderState

    init {
        // The fetch starts as soon as the view model exists, so gardaToState is usually Idle or
        // settled by the time handleGardaTo runs.
        viewModelScope.launch { fetchGardaTo(switchFundId) }
    }

    fun buildInvestment(sipXsipDay: String?): Investment? {
        // Moves one month ahead and then sets the day, e.g. on March 10 with selectedDay 5 this
        // gives April 5; when selectedDay is -1 the result is unused.
        val calendar = Calendar.getInstance().also {
            it.add(Calendar.MONTH, 1)
            it.set(Calendar.DATE, selectedDay)
        }

        // Returns null when the response has no data, and then no order can be built.
        return switchFundsResponse.data?.let {
            Investment(
                fromSchemeCode = it.currentFundDetails?.id ?: -1,
                fromFolioNo = it.currentFundDetails?.fromFolioNo ?: "",
                units = it.switchUnits ?: 0.0,
                amount = it.switchAmount ?: 0.0,
                schemeCode = it.switchFundDetails?.id ?: -1,
                startDate = if (selectedDay != -1)
                    // SIP in next month. Convert to desired format.
                    DateUtils.formatDate(calendar.time)
                else null,
                gardaTo = sipXsipDay
            )
        }
    }

    fun handleGardaTo() {
        when (val currentState = gardaToState.value) {
            is UiState.Idle -> {
                // A fetch is already running, so only mark that its result should be handled.
                retryPending = true
            }
            is UiState.Failure -> {
                retryPending = true
                // Refetch; on success fetchGardaTo sees retryPending and calls this method again.
                viewModelScope.launch { fetchGardaTo(switchFundId) }
            }
            is UiState.Success -> {
                val folioTokens = currentState.data.data

                summaryState.value = if (!folioTokens.isNullOrEmpty()) {
                    GardaToState.GardaToIdle
                } else {
                    // With no folio tokens an order is placed directly; if no investment can be
                    // built, no order starts but the state still becomes loading.
                    buildInvestment(null)?.let { viewModelScope.launch { placeOrder(it) } }
                    GardaToState.GardaToLoading
                }
            }
            else -> {}
        }
    }
}
