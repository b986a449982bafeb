// Stand-in for CameraX (camera-camera2, not served): the wait for the repeating request to start; its
// future's completer is kept until the first capture result arrives.
package camera

import futures.FutureAdapter

open class WaitForRepeatingRequest {
    var completer: FutureAdapter.Completer? = null
}
