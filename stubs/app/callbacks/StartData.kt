// Stand-in for CameraX (camera-camera2, not served): Camera2CapturePipeline's 3A wait, under the name
// app.callbacks.StartData that the app's R8 build gives the pipeline; WaitFor3A keeps its future's completer
// until a capture result shows the 3A state it waits for.
package app.callbacks

import futures.FutureAdapter

class StartData private constructor() {
    class WaitFor3A {
        var completer: FutureAdapter.Completer? = null
    }
}
