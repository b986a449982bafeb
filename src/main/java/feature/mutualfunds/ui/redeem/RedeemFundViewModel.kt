package feature.mutualfunds.ui.redeem

import android.app.Application
import androidx.lifecycle.MutableLiveData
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
}
