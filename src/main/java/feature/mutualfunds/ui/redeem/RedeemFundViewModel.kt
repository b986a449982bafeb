package feature.mutualfunds.ui.redeem

import mutualfunds.redeemsummary.GetRedeemFundData
import mutualfunds.redeemsummary.UnitSubmitted
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lumpsum.FolioSelectionViewModel
import app.resource.UiState

class RedeemFundViewModel(application: Application) : FolioSelectionViewModel(application) {

    var redeemFund: RedeemFund? = null
    var requestId: Int = 0                     // populated on redeem success
    var unitsToRedeem: Double = 0.0
    var redeemAllFlag: Int = 0                 // sent as "redeemAllFlag" with the redemption order

    val uiEvents = MutableLiveData<UiState<RedeemUiEffect>>()

    val mutableRedeemFundEvents = MutableLiveData<UiState<RedeemFund>>()

    /**
     * Refers to the same LiveData instance as mutableRedeemFundEvents, so both names observe
     * identical values.
     */
    val redeemFundEvents = mutableRedeemFundEvents

    /**
     * Asks for the exit load and tax of redeeming [units] of the fund from the folio; the outcome
     * reaches uiEvents (the redeem summary, or a message).
     */
    suspend fun fetchExitLoadTax(fundId: Int, folioId: String, units: Double) {
        UnitSubmitted(this, fundId, folioId, units)()
    }

    /** Places the redemption through [apiEndPoint] with [payloadJson]; the outcome reaches uiEvents. */
    fun confirmRedemption(apiEndPoint: String, payloadJson: String?) {
        viewModelScope.launch {
            feature.mutualfunds.ui.redeem.confirmRedemption(this@RedeemFundViewModel, payloadJson, apiEndPoint)
        }
    }

    /** Loads what can be redeemed of the fund from the folio; the outcome reaches redeemFundEvents. */
    suspend fun fetchRedeemFundData(fundId: Int, folioId: String) {
        GetRedeemFundData(this, fundId, folioId)()
    }
}
