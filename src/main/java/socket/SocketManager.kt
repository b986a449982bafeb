/*
 * A singleton that joins a socket client, supplied as the ResultListener, to the observers kept by
 * SocketObservable. Incoming results go to each observer whose subscription source equals the
 * message source, either inline or on Dispatchers.Default. Error callbacks become analytics events
 * through the application, if one was supplied. Pause and resume set the shared
 * AppSocketManager.initialized flag and notify observers, and resume can resend every subscription
 * first. Instances come only from the ThreadSafeLazy companion, because the constructor is
 * private.
 */
package socket

import androidx.activity.u_2
import app.events.ResultListener
import app.firebase.WrappedValueCallback
import app.session2.ThreadSafeLazy
import app.socket.SocketManager as AppSocketManager
import com.raltanex.core.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.format.logDebug

class SocketManager private constructor(initArgs: Pair<ResultListener, BaseApplication?>) :
  SocketObservable(),
  SocketController {

  private val application = initArgs.second
  internal val scope = u_2.d()
  /**
   * The client is also used by ConnectSocketCoroutine and by unsubscribeFromSocket.
   */
  internal val socketClient = initArgs.first

  override fun onProgress(droppedCount: Int, pendingCount: Int) {
    sendAnalyticsEvent(
      "WEBSOCKET_EVENTS_ERROR", "droppedCount" to droppedCount.toString(),
      "pendingCount" to pendingCount.toString()
    )
  }

  override fun onEvent(code: String, msg: String) {
    sendAnalyticsEvent(
      "WEBSOCKET_ERROR", "code" to code,
      "msg" to msg
    )
  }

  override fun pauseSocket() {
    // The shared flag is cleared before observers hear of the pause.
    AppSocketManager.initialized.set(false)
    for (observer in observers) {
      observer.onPause()
    }
  }

  override fun resumeSocket(reSubscribeToFeeds: Boolean) {
    AppSocketManager.initialized.set(true)
    // Subscriptions are resent before any observer gets onResume.
    if (reSubscribeToFeeds) {
      for (observer in observers) {
        subscribeToSocket(observer)
      }
    }
    for (observer in observers) {
      observer.onResume()
    }
  }

  override fun onResult(message: WrappedValueCallback, text: String, dispatchInBackground: Boolean) {
    logDebug(
      "SNN Nts log -- onMessage SocketManager - ${Thread.currentThread()} - observers(${observers.size})"
    )
    // Each background message is its own coroutine on the multi-threaded Default dispatcher, so
    // two messages may reach observers concurrently or out of order.
    if (dispatchInBackground) {
      scope.launch(Dispatchers.Default) {
        dispatchMessage(message, text)
      }
    } else {
      dispatchMessage(message, text)
    }
  }

  override fun subscribeToSocket(observer: SocketObserver) {
    synchronized(LOCK) {
      // Sources equal to "NO_SUBSCRIPTION_USAGE" are never sent to the client; a source that isn't
      // a String makes the cast throw.
      if ((observer.subscription.source as String) != "NO_SUBSCRIPTION_USAGE") {
        scope.launch(Dispatchers.Default) {
          socketClient.onSuccess(observer.subscription)
        }
      }
    }
  }

  private fun dispatchMessage(message: WrappedValueCallback, text: String) {
    for (observer in observers) {
      // Exact string match, so one message reaches every observer that shares its source.
      if ((observer.subscription.source as String) == (message.source as String)) {
        observer.onMessage(text)
      }
    }
  }

  private fun sendAnalyticsEvent(
    eventName: String,
    vararg propKeyValues: Pair<String, String>
  ) {
    // With a null application the event is dropped.
    application?.trackEventWithDefaults(
      eventName, mapOf(*propKeyValues)
    )
  }

  companion object SocketManagerFactory :
    ThreadSafeLazy<SocketManager, Pair<ResultListener, BaseApplication?>>(
      ::SocketManager
    )
}
