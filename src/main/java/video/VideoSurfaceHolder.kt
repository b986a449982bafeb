package video

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * The surface a video is drawn into and the listeners told when it goes away; TaskRunnable (kind 10)
 * releases both and clears them.
 */
interface VideoSurfaceHolder {
    var surface: Surface?
    var surfaceTexture: SurfaceTexture?
    val listeners: Iterable<Listener>

    interface Listener {
        fun onSurfaceDestroyed()
    }
}
