package app.data.coroutines

import com.raltanex.common.model.CommonVerifyOtpRequestBody

    /*Verify flow OTP*/
    suspend fun CommonRepository.verifyFlowOtpCoroutine(flowId:String, verify_otp_request: CommonVerifyOtpRequestBody) =
        investmentApi.verifyFlowOtp(flowId, verify_otp_request)
