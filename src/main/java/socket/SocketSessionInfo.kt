/*
 * Supplies a socket session id, with a fallback flag, and request config.
 */
package socket

import app.socket.SocketRequestConfig

interface SocketSessionInfo {
	fun getSessionId(fallback: Boolean): String?
	fun getState(): SocketRequestConfig
}
