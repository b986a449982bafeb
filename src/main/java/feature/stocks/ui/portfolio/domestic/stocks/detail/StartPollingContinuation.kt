/*
 * Runs one round of polling for a CTA: it calls the repository with the CTA and turns the reply
 * into events on the view model's uiState, where a null closePollingBottomSheet closes the sheet
 * with no follow-up action. On the first round it also resets hasLoaded, sets the poll delay from
 * the CTA and starts TimerCoroutine in viewModelScope, so the timer runs apart from this call.
 * While the reply asks for more polling and hasLoaded is still false, the next step is left to
 * delayAndShowBottomSheet.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import androidx.lifecycle.viewModelScope
import app.actions.GeneralResponse
import com.raltanex.common.model.Cta
import com.raltanex.core.rest.data.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.stockorder.TimerCoroutine

class StartPollingContinuation(
    private val isInitialPoll: Boolean,
    private val viewModel: StockDetailPageViewModel,
    private val cta: Cta?,
) {
    suspend fun CoroutineScope.invoke() {
        if (isInitialPoll) {
            viewModel.hasLoaded = false
            cta?.data?.duration?.let {
                // Duration is read as seconds, so a duration of 5 gives a pollDelayMillis of 5000.
                viewModel.pollDelayMillis = (it.toInt() * 1000).toLong()
            }
            val totalTime = cta?.data?.maxDuration ?: 30
            viewModel.viewModelScope.launch(
                start = CoroutineStart.DEFAULT,
                block = {
                    TimerCoroutine(totalTime, viewModel).invoke()
                }
            )
        }

        val response = viewModel.stocksRepository.launchCta(cta)
        when (response) {
            is Result.SuccessWithNoContent -> {
                viewModel.uiState.send(StockDetailPageViewEvents(closePollingBottomSheet = null))
            }

            is Result.Error -> {
                viewModel.uiState.send(StockDetailPageViewEvents(closePollingBottomSheet = null))
            }

            is Result.Success<*> -> {
                // A successful reply that is not a GeneralResponse is treated like no content and
                // only closes the sheet.
                val data = response.data as? GeneralResponse
                if (data == null) {
                    viewModel.uiState.send(StockDetailPageViewEvents(closePollingBottomSheet = null))
                    return
                }

                if (data.data?.pollingRequired == true && viewModel.hasLoaded.not()) {
                    viewModel.delayAndShowBottomSheet(cta)

                } else if (data.data?.action != null) {

                    // Wait for the configured delay before handing over the resulting action
                    launch(Dispatchers.IO) {
                        // Because of join, this call suspends until the delay has passed, so the
                        // action is sent only afterwards; the delay is 3000 ms when
                        // postPollingDelay is absent.
                        delay(data.data?.postPollingDelay ?: 3000L)
                    }.join()

                    val closePollingBottomSheet = data.data?.action?.primary
                    viewModel.uiState.send(
                        StockDetailPageViewEvents(
                            closePollingBottomSheet = closePollingBottomSheet
                        )
                    )
                } else {
                    // With neither polling nor an action, the expiry CTA's primary action is sent
                    // when present, and a plain close event follows in every case.
                    val expiryCta = cta!!.data?.expiryCta
                    if (expiryCta != null) {
                        viewModel.uiState.send(
                            StockDetailPageViewEvents(
                                closePollingBottomSheet = expiryCta.primary
                            )
                        )
                    }
                    viewModel.uiState.send(StockDetailPageViewEvents(closePollingBottomSheet = null))
                }
            }
        }
    }
}
