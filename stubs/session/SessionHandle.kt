// Stand-in for CameraX (camera-camera2, not served): a capture session whose close is awaited; the completer
// of its close future is bound to it and completed when the session closes.
package session

import futures.FutureAdapter

open class SessionHandle {
    var completer: FutureAdapter.Completer? = null
        private set

    fun bindCompleter(completer: FutureAdapter.Completer) {
        this.completer = completer
    }
}
