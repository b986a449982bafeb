// Stand-in for CameraX (androidx.camera:camera-view), not served here: the view a Preview draws into.
// With no camera it shows nothing, and getBitmap() is null as it is before the first frame.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    /** Whether the preview is streaming to the screen. */
    enum class StreamState { IDLE, STREAMING }

    var scaleType: ScaleType = ScaleType.FILL_CENTER
        set(value) {
            field = value
            requestLayout()
        }

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { _, _ -> }

    val bitmap: Bitmap? get() = null
}
