/*
 * Receives socket messages matching its subscription, plus pause and resume notices.
 */
package socket

import app.firebase.WrappedValueCallback

interface SocketObserver {
  val subscription: WrappedValueCallback
  fun onPause()
  fun onMessage(message: String)
  fun onResume()
}
