/*
 * Holds the three network results for the rebalancing detail screen as LiveData of UiState and
 * starts all three loads as soon as it is constructed.
 */
package dorsabex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket.RebalanceRepository
import app.resource.UiState
import feature.mutualfunds.models.explore.fund.MutualFundDetails
import feature.mutualfunds.models.rebalancing.SwitchFundsResponse
import kotlinx.coroutines.launch

/**
 * fromFundId and toFundId are plain constructor parameters used only to start the fund detail
 * loads, while the summary ids and additional earning are kept for the switch request.
 */
class DorsaBexViewModel(
    val fromSummaryId: String,
    val toSummaryId: String,
    fromFundId: Int,
    toFundId: Int,
    val additionalEarning: Double,
    val repo: RebalanceRepository
) : ViewModel() {

    val switchData = MutableLiveData<UiState<SwitchFundsResponse>>()
    val fromFundDetails = MutableLiveData<UiState<MutualFundDetails>>()
    val toFundDetails = MutableLiveData<UiState<MutualFundDetails>>()

    /**
     * Each load is a separate coroutine in viewModelScope, so results can arrive in any order and
     * are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { fetchSwitchDataCoroutine(this@DorsaBexViewModel) }
        viewModelScope.launch { fetchFundDetailsCoroutine(true, this@DorsaBexViewModel, fromFundId) }
        viewModelScope.launch { fetchFundDetailsCoroutine(false, this@DorsaBexViewModel, toFundId) }
    }

}
