/*
 * Adapts AsyncTimeout to a Socket: when a timeout fires, the socket is closed, and the timeout is
 * reported as a SocketTimeoutException that carries any cause.
 */
package bytebuffer

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

internal class TimeoutSocket(private val socket: Socket) : AsyncTimeout() {
  override fun newTimeoutException(cause: IOException?): IOException {
    val socketTimeoutException = SocketTimeoutException("timeout")
    if (cause != null) {
      socketTimeoutException.initCause(cause)
    }
    return socketTimeoutException
  }

  override fun closeTimedOutSocket() {
    try {
      socket.close()
    } catch (e: Exception) {
      // A failed close is logged, not thrown.
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      // An AssertionError is logged only when isAndroidGetsocknameError recognizes it; any other
      // is rethrown.
      if (!isAndroidGetsocknameError(e)) throw e
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    }
  }
}
