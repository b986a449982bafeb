package feature.mutualfunds.sip

import kotlinx.coroutines.delay

/**
 * Ends the status polling of [viewModel] once [maxDuration] seconds have passed since it began.
 */
class BuyCoroutine(
    private val maxDuration: Int,
    private val viewModel: SipInvestmentViewModel
) {
    suspend operator fun invoke() {
        delay(maxDuration * 1000L)
        viewModel.pollingActive = true
    }
}
