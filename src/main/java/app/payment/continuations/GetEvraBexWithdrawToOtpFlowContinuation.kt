package app.payment.continuations

import feature.payment.ui.neobanktransaction.model.EvraBexWithdrawToOtpResponse
import feature.payment.ui.neobanktransaction.model.WithdrawBasket
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * Posts the withdraw basket to the continue CTA's url, which starts the OTP step. Before the page has loaded
 * both are null; like Retrofit with a null @Body, the call then fails with IllegalArgumentException, which
 * safeApiCall turns into an Error. completion is the caller's unused continuation slot.
 */
class GetEvraBexWithdrawToOtpFlowContinuation(
    private val repository: PaymentRepository,
    private val url: String?,
    private val basket: WithdrawBasket?,
    @Suppress("unused") private val completion: Continuation<*>?
) : suspend () -> Response<EvraBexWithdrawToOtpResponse> {
    override suspend fun invoke(): Response<EvraBexWithdrawToOtpResponse> {
        return repository.getEvraBexWithdrawToOtpFlow(
            url ?: throw IllegalArgumentException("@Url parameter is null."),
            basket ?: throw IllegalArgumentException("Body parameter value must not be null.")
        )
    }
}
