// Stand-in for HyperVerge HyperSnap SDK: the settings of a face capture (passed to HVFaceActivity).
package co.hyperverge.hypersnapsdk.objects

import org.json.JSONObject
import java.io.Serializable

class HVFaceConfig : Serializable {
    var shouldHandleRetries = true
        private set
    var disableFaceDetection = false
        private set
    var livenessEndpoint: String? = null
        private set
    var shouldUseEnhancedCameraFeatures = false
        private set
    var shouldReturnFullImageUrl = false
        private set
    var livenessAPIParameters: String? = null
        private set
    var livenessAPIHeaders: String? = null
        private set

    fun setShouldHandleRetries(value: Boolean) { shouldHandleRetries = value }

    fun setDisableFaceDetection(value: Boolean) { disableFaceDetection = value }

    fun setLivenessEndpoint(value: String) { livenessEndpoint = value }

    fun setShouldUseEnhancedCameraFeatures(value: Boolean) { shouldUseEnhancedCameraFeatures = value }

    fun setShouldReturnFullImageUrl(value: Boolean) { shouldReturnFullImageUrl = value }

    fun setLivenessAPIParameters(value: JSONObject) { livenessAPIParameters = value.toString() }

    fun setLivenessAPIHeaders(value: JSONObject) { livenessAPIHeaders = value.toString() }

    /** Whether the capture uses the back camera; the front one unless set. */
    private var useBackCamera = false

    fun getShouldUseBackCamera(): Boolean = useBackCamera

    fun setShouldUseBackCamera(value: Boolean) { useBackCamera = value }
}
