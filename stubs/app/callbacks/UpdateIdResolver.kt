// Stand-in for CameraX (camera-camera2, not served): Camera2CameraControlImpl.waitForSessionUpdateId. The
// future completes once a capture result tagged with [updateId] (or a later one) comes in.
package app.callbacks

import futures.FutureAdapter

class UpdateIdResolver(val observer: BasketIdObserver, val updateId: Long) : FutureAdapter.Resolver {
    override fun attachCompleter(completer: FutureAdapter.Completer): Any? {
        observer.sessionCallback.callbacks.add(BasketIdObserver.ResultListener { result ->
            val tag = result.request.tag
            if (tag is Long && tag >= updateId) {
                completer.set(null)
                true
            } else {
                false
            }
        })
        return "waitForSessionUpdateId:$updateId"
    }
}
