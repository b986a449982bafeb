// Stand-in for CameraX (camera-core, not served): SurfaceOutputImpl, whose close future's completer is kept
// until the output is closed.
package processing

import futures.FutureAdapter

open class SurfaceOutputHandle {
    var closeCompleter: FutureAdapter.Completer? = null
}
