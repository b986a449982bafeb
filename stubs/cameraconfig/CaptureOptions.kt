// Stand-in for CameraX camera2 interop's Camera2ImplConfig (camera-camera2, not served), under the
// name cameraconfig.CaptureOptions that the app's R8 build gives it: capture request settings as
// configuration options, each CaptureRequest key under its own option.
package cameraconfig

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.Config

class CaptureOptions(val config: Config) : Config {
    companion object {
        /** createCaptureRequestOption */
        @JvmStatic
        fun keyFor(key: CaptureRequest.Key<*>): Config.Option<Any> =
            Config.Option.create("camera2.captureRequest.option." + key.name, Any::class.java)
    }
}
