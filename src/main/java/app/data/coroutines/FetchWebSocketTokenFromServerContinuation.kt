/*
 * Requests a WebSocket token from a fixed auth endpoint through the user API and returns that
 * result, whose type allows null.
 */
package app.data.coroutines

import com.raltanex.common.model.WebSocketTokenResponse
import network.ApiResult

public object fetchWebSocketTokenFromServer {
    public suspend operator fun invoke(userRepository: UserRepository): ApiResult<WebSocketTokenResponse>? {
        val userServices = userRepository.getMUserApi()
        val userDao = userRepository.getStore()
        return userServices.getWebSocketToken("https://stock-broker.brokerapp.example/auth/ws/jwt")
    }
}
