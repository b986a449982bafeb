package bytebuffer

import java.util.logging.Logger

/**
 * Okio's AsyncTimeout as the code extends it: when the timeout fires, [closeTimedOutSocket] runs
 * (Okio's timedOut).
 */
abstract class AsyncTimeout : okio.AsyncTimeout() {

  open fun closeTimedOutSocket() {}

  override fun timedOut() = closeTimedOutSocket()
}

/** Okio's logger, which reports close failures of timed-out sockets. */
internal val logger: Logger = Logger.getLogger("okio.Okio")

/**
 * True for the AssertionError Android throws when getsockname fails on a socket that is
 * already closed (Okio's isAndroidGetsocknameError).
 */
internal fun isAndroidGetsocknameError(e: AssertionError): Boolean =
  e.cause != null && e.message?.contains("getsockname failed") == true
