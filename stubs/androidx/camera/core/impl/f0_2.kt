// Stand-in for CameraX (camera-core), not served here: CaptureConfig (R8 name f0_2), the settings
// of one capture request: its template, whether it uses the repeating surface, its implementation
// options and the callbacks told how it ends.
package androidx.camera.core.impl

open class f0_2 {
    var templateType: Int = -1
    var useRepeatingSurface: Boolean = false
    val implementationOptions: MutableList<Config> = ArrayList()
    val cameraCaptureCallbacks: MutableList<j_2> = ArrayList()

    /** CaptureConfig.Builder (R8 name a_2): c is the template type, e whether the repeating surface is used. */
    class a_2 {
        @JvmField var c: Int = -1
        @JvmField var e: Boolean = false
        private val options = ArrayList<Config>()
        private val callbacks = ArrayList<j_2>()

        /** addImplementationOptions */
        fun c(config: Config) {
            options.add(config)
        }

        /** addCameraCaptureCallback */
        fun b(callback: j_2) {
            callbacks.add(callback)
        }

        /** build */
        fun d(): f0_2 {
            val config = f0_2()
            config.templateType = c
            config.useRepeatingSurface = e
            config.implementationOptions.addAll(options)
            config.cameraCaptureCallbacks.addAll(callbacks)
            return config
        }
    }
}
