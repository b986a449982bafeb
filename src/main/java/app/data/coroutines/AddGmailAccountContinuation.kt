/*
 * Connects a Gmail account by sending the ID and access tokens to the user API, picking the
 * endpoint by screen type. The continuation class wraps the same call as a no-argument suspend
 * function.
 */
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
        // This is an exact, case-sensitive match: only "ITR" selects connectGmailV2, and any other
        // value, including "itr", goes to connectGmail.
        val isItrScreen = screenType == "ITR"
        val userServices = userRepository.getMUserApi()

        return if (isItrScreen) {
            userServices.connectGmailV2(GmailConnectRequest(idToken, accessToken))
        } else {
            userServices.connectGmail(GmailConnectRequest(idToken, accessToken))
        }
    }
}

/**
 * [addGmailAccount] as the call [com.raltanex.core.rest.data.api.RemoteSource.safeApiCall] makes.
 */
class AddGmailAccountContinuation(
    private val screenType: String,
    private val userRepository: UserRepository,
    private val idToken: String,
    private val accessToken: String
) : suspend () -> ApiResult<BaseResponse> {
    /**
     * The !! turns a null result into a NullPointerException.
     */
    override suspend fun invoke(): ApiResult<BaseResponse> =
        addGmailAccount(screenType, userRepository, idToken, accessToken)!!
}
