/*
 * Runs the SIP screen's first load as a suspend block. It shows the loader through viewStateLive,
 * waits briefly, then has the view model submit an initial "get" request for the given ticker.
 */
package app.solnovia

import com.raltanex.common.investments.sip.model.SipInvestmentViewState
import com.raltanex.common.model.sip.FundDetail
import com.raltanex.common.model.sip.LumpsumSipInvestmentInfoRequestBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InSipInitFlowCoroutine(
    private val viewModel: InSipInvestmentViewModel,
    private val ticker: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Replaces the whole view state, so every field except showLoader takes
        // SipInvestmentViewState's defaults.
        viewModel.viewStateLive.value = SipInvestmentViewState(
            showLoader = true
        )
        delay(100L)
        // A null sourceId becomes the string "null" through toString().
        val heads = mapOf("source" to viewModel.sourceId.toString())
        val request = LumpsumSipInvestmentInfoRequestBody(
            fund_detail = mutableListOf(FundDetail(isin = ticker, amount = 0L, lastPaymentDetails = ticker))
        )
        viewModel.submitSipRequest(
            request = request,
            source = viewModel.source,
            apiVerb = "get",
            isInitialCall = true,
            heads = heads
        )
    }
}
