/*
 * Keeps the observer list under the shared LOCK and ties list membership to socket subscriptions.
 * Adding a new observer subscribes it, and removing one unsubscribes only when no other observer
 * shares its source. The class must be a SocketManager, because unsubscribeFromSocket casts this
 * to reach its scope and client.
 */
package socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SocketObservable {
  protected val observers = ArrayList<SocketObserver>()

  fun addObserver(observer: SocketObserver?) {
    if (observer == null) return
    synchronized(LOCK) {
      // Blank sources are ignored on add and remove, and adding an observer that is already listed
      // does nothing.
      if ((observer.subscription.source as String).isBlank()) return
      if (!observers.contains(observer)) {
        observers.add(observer)
        subscribeToSocket(observer)
      }
    }
  }

  fun removeObserver(observer: SocketObserver?) {
    if (observer == null) return
    synchronized(LOCK) {
      if ((observer.subscription.source as String).isBlank()) return

      val index = observers.indexOf(observer)
      if (index >= 0) {
        observers.remove(observer)
        unsubscribeFromSocket(observer)
      }
      return
    }
  }

  /**
   * removeObserver calls this after the observer is removed, so a count of zero means it was the
   * last listener for that source.
   */
  fun unsubscribeFromSocket(observer: SocketObserver) {
    // Another observer still listens to the same subscription
    val count = observers
      .count {
        (it.subscription.source as String) == (observer.subscription.source as String)
      }
    if (count > 0) return
    val manager2 = this as SocketManager
    synchronized(LOCK) {
      manager2.scope.launch(Dispatchers.Default) {
        manager2.socketClient.onFailure(observer.subscription)
      }
    }
  }

  abstract fun subscribeToSocket(observer: SocketObserver)

  init {
    for (observer in observers) {
      removeObserver(observer)
    }
    observers.clear()
  }

  companion object {
    internal val LOCK = Any()
  }
}
