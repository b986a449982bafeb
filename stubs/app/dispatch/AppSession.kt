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

    /** Whether the SDK's analytics are on: never, as the SDK is not initialised here. */
    fun isAnalyticsEnabled(): Boolean = false

    /** The SDK's analytics session; it only logs the events it is given. */
    fun getAnalytics(context: Context): Analytics = Analytics()

    /** The app's listener for the SDK's screen events; none unless the app sets one. */
    var eventListener: EventListener? = null

    /** Told when an SDK screen fails; none unless the app sets one. */
    var errorMonitor: ErrorMonitor? = null

    /** Logs sensor events of a selfie capture; none unless the app sets one. */
    var sensorDataLogger: SensorDataLogger? = null

    class Analytics {
        fun logDocCaptureBackPressed() {
            Log.d("HyperSnapSession", "doc capture back pressed")
        }

        fun logDocUploadClicked(timeTaken: Long) {
            Log.d("HyperSnapSession", "doc upload clicked after $timeTaken ms")
        }

        fun logDocRetake(config: co.hyperverge.hypersnapsdk.objects.HVDocConfig?, timeTaken: Long) {
            Log.d("HyperSnapSession", "doc retake after $timeTaken ms")
        }

        fun logSelfieRetake(config: co.hyperverge.hypersnapsdk.objects.HVFaceConfig?, timeTaken: Long) {
            Log.d("HyperSnapSession", "selfie retake after $timeTaken ms")
        }
    }

    interface EventListener {
        fun onFlipCameraClicked()
        fun onCloseClicked()
        fun onRetakeClicked()
    }

    interface ErrorMonitor {
        fun onError()
    }

    interface SensorDataLogger {
        fun logEvent(timestamp: Long, event: String)
    }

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
