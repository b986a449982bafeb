// Stand-in for HyperVerge HyperSnap SDK's session (the R8-merged class the app's code names
// app.dispatch.AppSession): the SDK is never initialised here, so its analytics session is off, and a
// tracker only logs the durations it is given.
package app.dispatch

import android.content.Context
import android.util.Log

class AppSession private constructor() {

    /** Whether the SDK's analytics session is on: never, as the SDK is not initialised here. */
    fun isEnabled(): Boolean = false

    fun getTracker(context: Context): Tracker = Tracker()

    /** The tracker of the capture's camera use. */
    fun cameraUsedForCapture(context: Context): Tracker = getTracker(context)

    /** The SDK's feature configs by name: none, as no SDK config is ever fetched here. */
    val featureConfigs: HashMap<String, FeatureConfig> = HashMap()

    /** Whether the SDK picks camera2 itself from the camera's hardware level. */
    var autoCamSelectionEnabled: Boolean = false

    /** One feature's config: whether it is on, and for camera selection the hardware levels it applies to. */
    class FeatureConfig(val isShouldEnable: Boolean, val cameraLevels: List<String>)

    class Tracker {
        private val startTimes = mutableMapOf<String, Long>()

        /** Logs how long the capture with [id] has run since this tracker first saw it. */
        fun trackDuration(id: String) {
            val now = System.currentTimeMillis()
            val start = startTimes.getOrPut(id) { now }
            Log.d("HyperSnapSession", "capture $id: ${now - start} ms")
        }

        /** Logs that the camera failed. */
        fun onCameraError() {
            Log.d("HyperSnapSession", "camera error")
        }
    }

    companion object {
        private val instance = AppSession()

        @JvmStatic
        fun getInstance(): AppSession = instance
    }
}
