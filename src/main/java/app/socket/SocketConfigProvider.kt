/*
 * Supplies socket session data from the repositories. The session id is a websocket token fetched
 * by blocking the calling thread. The state is the stored request config, or a default built on
 * each call.
 */
package app.socket

import app.data.coroutines.CommonRepository
import app.data.coroutines.UserRepository
import app.data.coroutines.getWebsocketToken
import kotlinx.coroutines.runBlocking
import socket.SocketSessionInfo

class SocketConfigProvider(
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository
) : SocketSessionInfo {

    override fun getSessionId(isReconnectRequired: Boolean): String? {
        // runBlocking holds the calling thread until the token fetch returns, so this should not
        // be called from the main thread.
        return runBlocking {
            userRepository.getWebsocketToken(isReconnectRequired)
        }
    }

    override fun getState(): SocketRequestConfig {
        // Falls back to a default config when the repository holds none
        val value = SocketRequestConfig(
            serverUrls = listOf("wss://socket.broker.example:443"),
            enableParallelDispatching = false,
        )
        return commonRepository.configValueHolder ?: value
    }

}
