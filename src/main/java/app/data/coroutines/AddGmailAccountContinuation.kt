package app.data.coroutines

import com.raltanex.common.model.BaseResponse
import com.raltanex.common.model.GmailConnectRequest
import network.ApiResult

public object addGmailAccount {
    public suspend operator fun invoke(
        screenType: String,
        userRepository: UserRepository,
        idToken: String,
        accessToken: String
    ): ApiResult<BaseResponse>? {
        // Only the exact, case-sensitive "ITR" selects connectGmailV2. Every other value,
        // including "itr", uses connectGmail.
        val isItrScreen = screenType == "ITR"
        val userServices = userRepository.getMUserApi()

        return if (isItrScreen) {
            userServices.connectGmailV2(GmailConnectRequest(idToken, accessToken))
        } else {
            userServices.connectGmail(GmailConnectRequest(idToken, accessToken))
        }
    }
}
