/*
 * Requests a websocket token from the user API, wrapped in RemoteSource.safeApiCall so that
 * callers such as getWebsocketToken receive a Result to branch on.
 */
package app.data.coroutines

import com.raltanex.common.model.WebSocketTokenResponse
import com.raltanex.core.rest.data.Result
import com.raltanex.core.rest.data.api.RemoteSource

suspend fun UserRepository.fetchTokenResponse(): Result<WebSocketTokenResponse> {
    return RemoteSource.safeApiCall { userApi.getWebsocketToken() }
}
