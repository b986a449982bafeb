// Stand-in for ExoPlayer's SphericalGLSurfaceView surface holder as the bundled player code uses it: the
// current surface texture and surface, and the listeners told when the surface changes.
package videosurface

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.concurrent.CopyOnWriteArrayList

open class SurfaceHost {
    fun interface SurfaceListener {
        fun onSurfaceChanged(surface: Surface?)
    }

    var surfaceTexture: SurfaceTexture? = null
    var surface: Surface? = null
    val listeners = CopyOnWriteArrayList<SurfaceListener>()
}
