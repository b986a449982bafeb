// Stand-in for CameraX (camera-core), not served here: SurfaceRequest.Result (R8 name b_2), how a surface
// request ended (a result code) and the surface it was about.
package androidx.camera.core

import android.view.Surface

class b_2(val resultCode: Int, val surface: Surface?)
