package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawPageConfig
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Fetches the withdraw-money page config for flow (the flow picks the URL) with queryParams as the query.
 * completion is the caller's unused continuation slot.
 */
class GetEvraBexWithdrawMoneyDetailContinuation(
    private val repository: PaymentRepository,
    private val flow: String,
    private val queryParams: Map<String, String>,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> Response<EvraBexWithdrawPageConfig> {
    override suspend fun invoke(): Response<EvraBexWithdrawPageConfig> {
        return repository.getEvraBexWithdrawMoneyDetail(flow, queryParams)
    }
}
