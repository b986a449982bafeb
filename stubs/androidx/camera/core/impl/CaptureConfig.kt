// Stand-in for CameraX (camera-core), not served here: CaptureConfig (R8 name f0_2), the settings
// of one capture request: its template, whether it uses the repeating surface, its implementation
// options and the callbacks told how it ends.
package androidx.camera.core.impl

open class CaptureConfig {
    var templateType: Int = -1
    var useRepeatingSurface: Boolean = false
    val implementationOptions: MutableList<Config> = ArrayList()
    val cameraCaptureCallbacks: MutableList<CameraCaptureCallback> = ArrayList()

    /** CaptureConfig.Builder (R8 name a_2): c is the template type, e whether the repeating surface is used. */
    class a_2 {
        @JvmField var c: Int = -1
        @JvmField var e: Boolean = false
        private val options = ArrayList<Config>()
        private val callbacks = ArrayList<CameraCaptureCallback>()

        /** addImplementationOptions */
        fun c(config: Config) {
            options.add(config)
        }

        /** addCameraCaptureCallback */
        fun b(callback: CameraCaptureCallback) {
            callbacks.add(callback)
        }

        /** build */
        fun d(): CaptureConfig {
            val config = CaptureConfig()
            config.templateType = c
            config.useRepeatingSurface = e
            config.implementationOptions.addAll(options)
            config.cameraCaptureCallbacks.addAll(callbacks)
            return config
        }
    }
}
