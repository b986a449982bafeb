/*
 * Gson-mapped head pose settings: yaw and pitch ranges, checked only when is_required is true.
 */
package app.kyc.liveliness

import com.google.gson.annotations.SerializedName

data class HeadPoseDetection(
    @SerializedName("yaw")
    val yaw: HeadPoseRange? = null,

    @SerializedName("pitch")
    val pitch: HeadPoseRange? = null,

    @SerializedName("is_required")
    val isRequired: Boolean? = null
)
