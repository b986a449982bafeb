/*
 * Fetches the redeemable details of one fund holding through RemoteSource.safeApiCall with a
 * RedeemFundDataBlock request built on the view model's repository. It maps the response into a
 * RedeemFund and reports the outcome on viewModel.redeemFundEvents. Each invoke sets Idle first,
 * then at most one outcome.
 */
package mutualfunds.redeemsummary

import androidx.activity.r_2
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import feature.mutualfunds.data.RedeemFundDataBlock
import feature.mutualfunds.ui.redeem.RedeemFund
import feature.mutualfunds.ui.redeem.RedeemFundViewModel

class GetRedeemFundData 
    (private val viewModel: RedeemFundViewModel,
     private val fundId: Int?,
     private val fundCode: String
) {
    suspend operator fun invoke() {
        viewModel.redeemFundEvents.setValue(UiState.Idle)
        // fundId must be non-null here: the !! throws NullPointerException after Idle is set but
        // before any request is sent. A result that matches none of the three branches leaves the
        // state at Idle.
        when(val result = RemoteSource.safeApiCall(true, RedeemFundDataBlock(viewModel.repository, fundId!!,
            fundCode))
        )
        {
            is Result.Success->{
                val data = result.data.data
                // folioId comes from the constructor's fundCode, while fundId comes from the
                // response id. With a null payload, every numeric field becomes 0 or 0.00,
                // fundName becomes empty and the optional labels stay null, yet Success is still
                // emitted.
                val redeemFund = RedeemFund(
                    folioId = fundCode,
                    fundId = data?.id ?: 0,
                    fundName = data?.name ?: "",
                    maxRedemptionUnits = data?.redeemableUnits ?: 0.00,
                    minRedemptionUnits = data?.minRedeemUnits ?: 0.00,
                    nav = data?.nav ?: 0.00,
                    currentValue = data?.redeemableAmount ?: 0.00,
                    totalUnits = data?.totalUnits ?: 0.00,
                    qtyMultiplier = data?.qtyMultiplier,
                    cta = data?.cta,
                    minRedeemableLabel = data?. minRedeemableLabel,
                    maxRedeemableLabel = data?.maxRedeemableLabel,
                    redeemNoteText = data?.redeemNoteText,
                    redeemNoteTextColor = data?.redeemNoteTextColor,
                    redeemNoteBgColor = data?.redeemNoteBgColor,
                    enterRedeemUnitFieldNote = data?.enterRedeemUnitFieldNote,
                    remainingLabel = data?.remainingLabel,
                    redeemCheckboxLabel = data?.redeemCheckboxLabel,
                    totalUnitLabel = data?.totalUnitLabel,
                    currentValueLabel = data?.currentValueLabel,
                    redeemAllAvailable = data?.redeemAllAvailable
                )
                viewModel.redeemFundEvents.setValue(UiState.Success(redeemFund))
            }
            is Result.Error->{
                viewModel.redeemFundEvents.setValue(UiState.Failure(result.error.message))
            }
            is Result.SuccessWithNoContent->{
                // An empty-body response is not treated as Success; the fixed message and the
                // event holder are handed to r_2.l.
                r_2.l("Something went wrong. Please try again later.", viewModel.redeemFundEvents)
            }
            else -> {}
        }
    }
}
