// Stand-in for CameraX (camera-view), not served here: the SurfaceView implementation's surface
// request callback (R8 name e_2). h is the surface request it serves, g the target size and l the
// pending listener told once the surface is no longer in use (app.tasks2.SurfaceRequestCallback).
package androidx.camera.view

import android.util.Size
import androidx.camera.core.SurfaceRequest

class e_2 {
    @JvmField var h: SurfaceRequest? = null
    @JvmField var g: Size? = null
    @JvmField var l: Any? = null
}
