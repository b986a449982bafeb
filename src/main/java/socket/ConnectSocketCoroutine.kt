/*
 * Connects the socket client held by the given SocketManager, on demand.
 */
package socket

internal class ConnectSocketCoroutine(private val manager: SocketManager) {
    fun run() {
        manager.socketClient.connect()
    }
}
