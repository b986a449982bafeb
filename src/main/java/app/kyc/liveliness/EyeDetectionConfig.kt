/*
 * Gson-mapped eye detection settings; both fields stay null when absent from the JSON.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class EyeDetectionConfig(
    @SerializedName("detection_threshold")
    val detectionThreshold: Float? = null,
    @SerializedName("is_required")
    val isRequired: Boolean? = null
)
