package app.data.coroutines

import com.raltanex.common.model.CommonGetOtpRequestBody

/**
 * Requests an OTP for the named flow over the given channel.
 */
public object flowOtp {
    public suspend operator fun invoke(
        repository: CommonRepository,
        flowName: String,
        channel: String,
        body: CommonGetOtpRequestBody
    ): ApiResult? {
        val apiServices = repository.getInvestmentApi()
        return apiServices.getFlowOtp(flowName, channel, body)
    }
}

/**
 * The same request as flowOtp as a call object; a blank [resend] asks for the first OTP.
 */
class FlowOtpContinuation(
    private val repository: CommonRepository,
    private val flowName: String,
    private val resend: String,
    private val body: CommonGetOtpRequestBody
) {
    suspend operator fun invoke() = repository.getInvestmentApi().getFlowOtp(flowName, resend, body)
}
