/*
 * Requests exit load and tax data for redeeming a number of units of one fund through
 * ExitLoadTaxFetch, then publishes the result on viewModel.uiEvents. Each call resets the state to
 * Idle first, and an error becomes Failure with its message.
 */
package mutualfunds.redeemsummary

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.ExitLoadTaxFetch
import feature.mutualfunds.ui.redeem.RedeemFundViewModel
import feature.mutualfunds.ui.redeem.RedeemUiEffect

class UnitSubmitted 
    (private val viewModel: RedeemFundViewModel,
     private val fundId: Int,
     private val fundCode: String,
     private val units: Double
) {

    suspend operator fun invoke() {
        viewModel.uiEvents.setValue(UiState.Idle)
        when(val result = RemoteSource.safeApiCall(true, ExitLoadTaxFetch(viewModel.repository,
            fundId.toString(), fundCode, units
        )))
        {
            is Result.Error->{
                viewModel.uiEvents.setValue(UiState.Failure(result.error.message))
            }
            is Result.Success->{
                val res = result.data.exitLoadData
                // A successful response without exitLoadData gives no summary, and the fixed
                // message goes to r_2.l instead. Otherwise the summary reads viewModel.redeemFund
                // and unitsToRedeem as they stand at that moment, so both must be set before
                // invoke.
                if (res == null){
                    r_2.l("No exit load data available!", viewModel.uiEvents)
                }else{
                    viewModel.uiEvents.setValue( UiState.Success((
                            RedeemUiEffect.ShowRedeemSummary(viewModel.redeemFund,viewModel.unitsToRedeem,res)) ))
                }

            }
            else->{}
        }
    }
}
