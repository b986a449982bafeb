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
