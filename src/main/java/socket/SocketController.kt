/*
 * Socket pause and resume control combined with the app's event callbacks.
 */
package socket

import app.events.EventCallback
import app.events.ExtendedEventCallback

interface SocketController : EventCallback, ExtendedEventCallback {
  fun pauseSocket()
  fun resumeSocket(reSubscribeToFeeds: Boolean)
}
