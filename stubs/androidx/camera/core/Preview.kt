// Stand-in for CameraX (camera-core): the preview use case, shown in a PreviewView.
package androidx.camera.core

import android.util.Size
import androidx.camera.core.impl.MutableConfig

class Preview private constructor(config: MutableConfig, val targetResolution: Size?) : UseCase(config) {
    /** Where frames would be drawn (a PreviewView's surfaceProvider). */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(width: Int, height: Int)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    class Builder {
        private var targetResolution: Size? = null

        fun setTargetResolution(resolution: Size): Builder = apply { targetResolution = resolution }

        fun build(): Preview = Preview(MutableConfig(), targetResolution)
    }
}
