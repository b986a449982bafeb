// Stand-in for CameraX (camera-core, not served here): the holder of a processing stage's output surface,
// under the name app.callbacks2.OutputSurfaceHolder that the app's R8 build gives it.
package app.callbacks2

import android.view.Surface

class OutputSurfaceHolder(@JvmField val outputSurface: Surface?)
