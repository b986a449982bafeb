/*
 * Loads the related fixed deposit for a chosen amount, tenure and payout frequency and posts it to
 * the view model's detail stream as a RelatedFD event. It posts Idle first, then calls
 * RelatedFdBlock through safeApiCall and maps the response with defaults for missing fields, or
 * posts Failure with the error message.
 */
package app.investment.period

import app.fixeddeposit.RelatedFdBlock
import app.resource.UiState
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource
import fixeddeposit.models.digital.RelatedFdDetailsResponse
import kotlin.math.roundToLong
import logging.Logger2

class FetchRequiredFdDetails(
    private val viewModel: FdDetail2ViewModel,
    private val fdId: Int,
    private val amount: Int?,
    private val tenure: Int?,
    private val frequency: Int?,
    private val flag: Boolean) {

    /**
     * Sets LiveData.value directly, so it must run on the main thread. If amount, tenure or
     * frequency is null it returns before any call and the stream stays at Idle.
     */
    suspend fun invoke(){
        viewModel.mutableDetailEvents.value = UiState.Idle
        val amount = this.amount ?: return
        val tenure = this.tenure ?: return
        val frequency = this.frequency ?: return
        when (
            val fdDetailBlockResponse = RemoteSource.safeApiCall {
                // The block takes the id, amount, payout frequency, tenure and tax-saver flag in
                // the order of the catalogue call; callers pass the payout frequency third.
                RelatedFdBlock(
                    viewModel.fdsRepository,
                    fdId,
                    amount,
                    tenure,
                    frequency,
                    flag
                )()
            }
        ) {
            is Result.Success -> {
                Logger2.log("Fd Digital")
                // A missing data block or effective rate also ends the call with the stream left
                // at Idle, since the event needs a rate.
                val response = (fdDetailBlockResponse.data as RelatedFdDetailsResponse).data?:return
                val effectiveRate = response.effective_rate?:return
                val message = response.payout_msg?:""
                val fdId = response.id ?: 0
                val icon = response.icon ?: ""
                // Rounds to the nearest whole number, so 10499.6 becomes 10500; a missing value
                // becomes 0.
                val maturityValue = response.maturityValue?.roundToLong() ?: 0L
                val totalInterest = response.totalInterest ?: 0.0
                val indcoinText = response.indCoinsText ?: ""
                val infoBanner = response.infoBanner

                viewModel.mutableDetailEvents.value = UiState.Success(
                    FdDetailEvent.RelatedFD(
                        effectiveRate =  effectiveRate,
                        message = message,
                        fdId = fdId?: 0,
                        icon = icon,
                        maturityValue,
                        totalInterest,
                        indcoinText,
                        infoBanner
                    )
                )
            }

            is Result.Error -> {
                viewModel.mutableDetailEvents.value = UiState.Failure(fdDetailBlockResponse.error.message)
            }

            else -> {}
        }
    }

}
